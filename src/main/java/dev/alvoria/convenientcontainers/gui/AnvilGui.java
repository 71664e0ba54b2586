/*
 * Opens a Menu built on class_1706 for the class_3222 held by ServersideGui, titled with
 * method_7964 of the stack from method_6047, and records statistic class_3468.field_21778. The
 * Menu resolves its class_3914 context from the player rather than from a fixed position. It stays
 * valid only while the block of the item from method_6047 is a class_2199. Its method_24923
 * override charges the cost read through AnvilMenuAccessor and clears the input slots. On a random
 * roll below 0.12f it also swaps the stack from method_6047 one step along a chain of three items.
 */
package dev.alvoria.convenientcontainers.gui;

import dev.alvoria.convenientcontainers.ConvenientContainers;
import dev.alvoria.convenientcontainers.mixin.AnvilMenuAccessor;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3914;
import net.minecraft.class_747;

import org.jetbrains.annotations.NotNull;

public class AnvilGui extends ServersideGui {
    public AnvilGui(@NotNull class_3222 player) {
        super(player);
    }

    @Override
    public void show() {
        class_1799 stack = player.method_6047();
        // The assert runs only when the JVM has assertions enabled; without them an empty stack
        // goes on to method_17355 unchecked.
        assert !stack.method_7960();

        // The lambda is a factory that builds a fresh Menu from the sync id, inventory and player
        // it is handed, so no Menu exists until method_17355 calls it.
        player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new AnvilGui.Menu(syncId, playerInventory, playerEntity),
                stack.method_7964()
        ));

        player.method_7281(class_3468.field_21778);
    }

    public static class Menu extends class_1706 {

        public Menu(int syncId, class_1661 inventory, class_1657 player) {
            super(syncId, inventory, new class_3914() {
                @Override
                public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter) {
                    // The getter is applied to method_73183 and method_24515 at the moment of each
                    // call, so the context follows the player's current position;
                    // Optional.ofNullable turns a null result into Optional.empty().
                    return Optional.ofNullable(getter.apply(player.method_73183(), player.method_24515()));
                }
            });
        }

        @Override
        protected void method_24923(class_1657 playerEntity, class_1799 itemStack) {
            // Any player that is not a class_3222 returns here before anything is charged, cleared
            // or played.
            if (!(playerEntity instanceof class_3222 player)) {
                return;
            }

            AnvilMenuAccessor accessor = ((AnvilMenuAccessor) this);

            // The cost is negated and passed to method_7316 only when field_7477 of method_31549
            // is false; when it is true nothing is deducted.
            if (!player.method_31549().field_7477) {
                player.method_7316(-accessor.getCost().method_17407());
            }
            this.field_22480.method_5447(0, class_1799.field_8037);
            int repairItemCountCost = accessor.getRepairItemCountCost();
            // If the material count exceeds the cost, the cost is subtracted: cost 3 with 5 items
            // leaves 2. With exactly 3 items, or with a cost of 0, slot 1 is emptied instead.
            if (repairItemCountCost > 0) {
                class_1799 repairMaterial = this.field_22480.method_5438(1);
                if (!repairMaterial.method_7960() && repairMaterial.method_7947() > repairItemCountCost) {
                    repairMaterial.method_7934(repairItemCountCost);
                    this.field_22480.method_5447(1, repairMaterial);
                } else {
                    this.field_22480.method_5447(1, class_1799.field_8037);
                }
            } else {
                this.field_22480.method_5447(1, class_1799.field_8037);
            }
            player.method_51469()
                    .method_43129(null, player, class_3417.field_14559, class_3419.field_15245, 1.0f, 1.0f);
            // The cost is set to 0 only after it has been charged above, so the deduction uses the
            // full value.
            accessor.getCost().method_17404(0);

            // The swap needs method_56992 to be false and a random float below 0.12f.
            if (!player.method_56992() && player.method_59922().method_43057() < 0.12f) {
                class_1799 anvil = player.method_6047();
                class_1792 item = anvil.method_7909();

                player.method_51469()
                        .method_43129(null, player, class_3417.field_14665, class_3419.field_15245, 1.0f, 1.0f);

                class_1792 newItem;

                // The chain runs field_8782 to field_8750 to field_8427 to field_8162; only the
                // last step also closes the screen with method_7346.
                if (item == class_1802.field_8782) {
                    newItem = class_1802.field_8750;
                } else if (item == class_1802.field_8750) {
                    newItem = class_1802.field_8427;
                } else if (item == class_1802.field_8427) {
                    // The anvil breaks, so the screen can't stay open
                    newItem = class_1802.field_8162;
                    player.method_7346();
                } else {
                    // The anvil doesn't match our expectation
                    ConvenientContainers.LOGGER.warn("{} somehow used an anvil without holding one",
                            player.method_5477().getString());
                    // This return skips the stack change, but both sounds have already played.
                    return;
                }

                // A single item is replaced in hand slot field_5808; field_8162 becomes the empty
                // stack field_8037 rather than a stack of that item.
                if (anvil.method_7947() == 1) {
                    player.method_6122(class_1268.field_5808,
                            newItem == class_1802.field_8162 ? class_1799.field_8037 : new class_1799(newItem, 1));
                } else {
                    // For a larger stack one item is removed and one of the next item is given, or
                    // dropped with method_7328 if method_7270 returns false: 4 of field_8782 leave
                    // 3 in hand plus 1 field_8750.
                    anvil.method_7939(anvil.method_7947() - 1);
                    if (newItem != class_1802.field_8162) {
                        class_1799 newStack = new class_1799(newItem, 1);
                        if (!player.method_7270(newStack)) {
                            player.method_7328(newStack, false);
                        }
                    }
                }
            }
        }

        @Override
        public boolean method_7597(class_1657 player) {
            // The check reads method_6047 each time it runs, so switching to an item whose block
            // is not a class_2199 makes the menu invalid.
            return class_2248.method_9503(player.method_6047().method_7909()) instanceof class_2199;
        }
    }
}
