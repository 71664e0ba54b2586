/*
 * Opens a three-row class_1707 Menu of type class_3917.field_17326 over the container returned by
 * the player's method_7274, titled "block.minecraft.ender_chest". After opening it plays sound
 * field_14952 at the player and records statistic field_15424. It then calls
 * class_4838.method_24733 with true. The menu stays valid only while the block of the item from
 * method_6047 is a class_2336.
 */
package dev.alvoria.convenientcontainers.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_2248;
import net.minecraft.class_2336;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3917;
import net.minecraft.class_4838;
import net.minecraft.class_747;

import org.jetbrains.annotations.NotNull;

public class EnderChestGui extends ServersideGui {
    public EnderChestGui(@NotNull class_3222 player) {
        super(player);
    }

    @Override
    public void show() {
        var stack = player.method_6047();
        assert !stack.method_7960();

        // The container is fetched once, and that same reference is captured by the factory
        // lambda; no new container is made here.
        var container = player.method_7274();

        player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new EnderChestGui.Menu(class_3917.field_17326, syncId,
                        playerInventory, container, 3),
                class_2561.method_43471("block.minecraft.ender_chest")
        ));

        player.method_51469().method_43129(null, player, class_3417.field_14952, class_3419.field_15245, 1.0f,
                1.0f);
        // These calls run after method_17355, so they happen whether or not the factory was used.
        player.method_7281(class_3468.field_15424);
        class_4838.method_24733(player.method_51469(), player, true);
    }

    public static class Menu extends class_1707 {

        public Menu(class_3917<?> type, int syncId, class_1661 inventory, class_1263 container, int rows) {
            super(type, syncId, inventory, container, rows);
        }

        @Override
        public boolean method_7597(class_1657 player) {
            // Re-evaluated on every validity check against the current method_6047 item.
            return class_2248.method_9503(player.method_6047().method_7909()) instanceof class_2336;
        }
    }
}
