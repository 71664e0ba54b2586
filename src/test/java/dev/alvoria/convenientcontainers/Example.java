/*
 * Command-line entry that takes exactly one item id and puts one of that item in a new player's
 * main hand. It uses the item through class_3225's method_14256, then prints whether the result
 * was success or pass, which menu opened and its title, and the stats, sounds and piglin calls
 * recorded. A missing, extra or unknown argument prints the known ids instead.
 */
package dev.alvoria.convenientcontainers;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

/**
 * The start, run under the loader stand-in, which has loaded the mod: a player holding the named
 * item in the main hand uses it, as the server would, and what that did is printed.
 */
public final class Example {
    public static void main(String[] args) {
        class_1792 item = args.length == 1 ? class_1802.BY_ID.get(args[0]) : null;
        // field_8162 is refused like an unknown id, and "air" is left out of the list that is
        // printed.
        if (item == null || item == class_1802.field_8162) {
            System.out.println("Unknown item. Known: " + String.join(", ",
                    class_1802.BY_ID.keySet().stream().filter(id -> !id.equals("air")).toList()));
            return;
        }
        class_1937 level = new class_1937();
        class_3222 player = new class_3222(level, "Alex");
        player.method_6122(class_1268.field_5808, new class_1799(item, 1));

        class_1269 result = new class_3225().method_14256(player, level, player.method_6047(), class_1268.field_5808);

        System.out.println("Using " + item + ": " + (result == class_1269.field_5812 ? "success" : "pass"));
        // The menu is still the inventory menu when nothing was opened.
        if (player.field_7512 == player.inventoryMenu) {
            System.out.println("Open menu: none of the mod's; ordinary use went ahead");
        } else {
            // Replacing '$' prints a nested menu class as Outer.Menu.
            System.out.println("Open menu: " + player.field_7512.getClass().getName().replace('$', '.')
                    + ", titled " + player.menuTitle.getString());
        }
        System.out.println("Stats: " + player.stats);
        System.out.println("Sounds: " + level.sounds);
        System.out.println("Piglin calls: " + level.piglinCalls);
    }
}
