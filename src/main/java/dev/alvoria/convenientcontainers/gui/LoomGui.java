/*
 * Opens a Menu built on class_1726 titled with the translation key "block.minecraft.loom" and
 * records statistic class_3468.field_19253. The Menu's class_3914 context applies each getter to
 * the player's method_73183 and method_24515. The menu stays valid only while the block of the
 * item from method_6047 is a class_2406.
 */
package dev.alvoria.convenientcontainers.gui;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1726;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2406;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3914;
import net.minecraft.class_747;

import org.jetbrains.annotations.NotNull;

public class LoomGui extends ServersideGui {
    public LoomGui(@NotNull class_3222 player) {
        super(player);
    }

    @Override
    public void show() {
        var stack = player.method_6047();
        // The assert takes effect only when assertions are enabled; otherwise an empty stack is
        // not rejected.
        assert !stack.method_7960();

        player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new LoomGui.Menu(syncId, playerInventory,
                        playerEntity),
                class_2561.method_43471("block.minecraft.loom")
        ));

        player.method_7281(class_3468.field_19253);
    }

    public static class Menu extends class_1726 {

        public Menu(int syncId, class_1661 inventory, class_1657 player) {
            super(syncId, inventory, new class_3914() {
                @Override
                public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter) {
                    // The position is read at each call, and a null getter result becomes
                    // Optional.empty().
                    return Optional.ofNullable(getter.apply(player.method_73183(), player.method_24515()));
                }
            });
        }

        @Override
        public boolean method_7597(class_1657 player) {
            // Re-evaluated on every validity check against the current method_6047 item.
            return class_2248.method_9503(player.method_6047().method_7909()) instanceof class_2406;
        }
    }
}
