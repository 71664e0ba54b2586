/*
 * Reads component class_9334.field_49622 from the stack returned by method_6047 into a 27-slot
 * class_1277 and opens a class_1733 Menu over it. It then plays sound field_14825, records
 * statistic field_15418 and calls class_4838.method_24733. The Menu registers a listener that
 * rebuilds the component from the class_1277 after every slot change and sets it on that same
 * stack. The menu stays valid while the hand item's block is a class_2480 and method_31577 matches
 * the hand stack against the stack captured at open.
 */
package dev.alvoria.convenientcontainers.gui;

import dev.alvoria.convenientcontainers.mixin.ItemContainerContentsAccessor;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1712;
import net.minecraft.class_1733;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2371;
import net.minecraft.class_2480;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_4838;
import net.minecraft.class_747;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

public class ShulkerBoxGui extends ServersideGui {
    public ShulkerBoxGui(@NotNull class_3222 player) {
        super(player);
    }

    @Override
    public void show() {
        class_1799 stack = player.method_6047();
        assert !stack.method_7960();

        // Copy the stored items into an inventory that the menu edits
        class_9288 contents = stack.method_58694(class_9334.field_49622);
        // With assertions disabled a missing component is not caught here, and the getItems call
        // on null throws a NullPointerException.
        assert contents != null;
        class_2371<class_1799> items = ((ItemContainerContentsAccessor) (Object) contents).getItems();
        class_1277 newContainer = new class_1277(27);
        // All 27 slots are filled: indices at or past items.size() get field_8037, so 5 stored
        // entries leave 22 empty slots; entries past index 26 are never read.
        for (int index = 0; index < 27; index++) {
            newContainer.method_5447(index, index >= items.size() ? class_1799.field_8037 : items.get(index).method_7972());
        }

        // Open the menu
        player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new ShulkerBoxGui.Menu(syncId, playerInventory, newContainer,
                        stack),
                stack.method_7964()
        ));

        player.method_51469().method_43129(null, player, class_3417.field_14825, class_3419.field_15245, 1.0f,
                1.0f);

        player.method_7281(class_3468.field_15418);
        class_4838.method_24733(player.method_51469(), player, true);
    }

    public static class Menu extends class_1733 {
        /**
         * The stack captured when the menu opened; method_7597 compares against it.
         */
        class_1799 stack;

        public Menu(int syncId, class_1661 playerInventory, class_1277 inventory, class_1799 stack) {
            super(syncId, playerInventory, inventory);
            this.stack = stack;

            this.method_7596(new class_1712() {
                @Override
                public void method_7635(class_1703 handler, int slot, class_1799 itemStack) {
                    // Write the edited inventory back onto the held shulker box
                    class_9288 newContents =
                            class_9288.method_57493(inventory.method_54454());
                    stack.method_57379(class_9334.field_49622, newContents);
                }

                @Override
                public void method_7633(class_1703 handler, int property, int value) {
                }
            });
        }

        public boolean method_7597(class_1657 player) {
            class_1799 handStack = player.method_6047();
            // Both tests must pass, so a different item whose block is a class_2480 but which
            // fails method_31577 against the captured stack closes the menu.
            return class_2248.method_9503(handStack.method_7909()) instanceof class_2480 &&
                    class_1799.method_31577(handStack, stack);
        }
    }
}
