/*
 * Shared helpers and tests for opening workstation menus from the hand. stack builds a stack from
 * an item id and a count. use puts the stack in a hand and runs it through class_3225's
 * method_14256, as a server interaction would; opened does this for the main hand and requires
 * success. captureErr records what an action prints to standard error. The other test classes
 * import these helpers statically, and the tests here check the entry point, the five workstations
 * and uses that must be left alone.
 */
package dev.alvoria.convenientcontainers;

import architectury_inject_convenientcontainers_common_2bdc722d298e47b1a95559949c4c460a_c58f6c28edd9932af448ed3a4e7a18581aa844b09b23330fcb8646bfba38130bconvenientcontainerscommon104devjar.PlatformMethods;

import dev.alvoria.convenientcontainers.fabric.ConvenientContainersFabric;
import dev.alvoria.convenientcontainers.gui.CartographyTableGui;
import dev.alvoria.convenientcontainers.gui.CraftingTableGui;
import dev.alvoria.convenientcontainers.gui.GrindstoneGui;
import dev.alvoria.convenientcontainers.gui.LoomGui;
import dev.alvoria.convenientcontainers.gui.SmithingTableGui;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConvenientContainersTest {
    static class_1799 stack(String id, int count) {
        return new class_1799(class_1802.BY_ID.get(id), count);
    }

    /** The player puts the stack in the hand and uses it, as the server does. */
    static class_1269 use(class_3222 player, class_1799 stack, class_1268 hand) {
        player.method_6122(hand, stack);
        return new class_3225().method_14256(player, player.method_73183(), stack, hand);
    }

    static class_3222 opened(class_1799 stack) {
        class_3222 player = new class_3222(new class_1937(), "Alex");
        // Success is required here, so callers can read the open menu straight away.
        assertEquals(class_1269.field_5812, use(player, stack, class_1268.field_5808));
        return player;
    }

    static String captureErr(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The print stream flushes on every line, so everything printed is in the buffer before it
        // is read.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            // The old stream is restored even when the action throws, so later tests still print
            // normally.
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void entryPointLogsLoadedOnFabric() {
        // The line logged by init is expected on standard error, and the target reported must be
        // fabric.
        assertTrue(captureErr(() -> new ConvenientContainersFabric().onInitialize()).contains("Convenient Containers loaded"));
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    void workstationsOpenFromTheMainHand() {
        // Each row holds an item id, the menu class it must open and the stat that opening counts
        // once.
        Object[][] rows = {
                {"crafting_table", CraftingTableGui.Menu.class, "interact_with_crafting_table"},
                {"smithing_table", SmithingTableGui.Menu.class, "interact_with_smithing_table"},
                {"cartography_table", CartographyTableGui.Menu.class, "interact_with_cartography_table"},
                {"grindstone", GrindstoneGui.Menu.class, "interact_with_grindstone"},
                {"loom", LoomGui.Menu.class, "interact_with_loom"},
        };
        for (Object[] row : rows) {
            class_3222 player = opened(stack((String) row[0], 1));
            assertInstanceOf((Class<?>) row[1], player.field_7512);
            // The title key is "block.minecraft." followed by the item id.
            assertEquals("block.minecraft." + row[0], player.menuTitle.getString());
            assertEquals(1, player.stats.get(row[2]));
            assertTrue(player.field_7512.method_7597(player));
            // The hand is switched to a different workstation (grindstone for the loom row, loom
            // for the others). The menu must then turn invalid, which shows that validity follows
            // the held item and not just any workstation.
            player.method_6122(class_1268.field_5808, stack(row[0].equals("loom") ? "grindstone" : "loom", 1));
            assertFalse(player.field_7512.method_7597(player), (String) row[0]);
        }
    }

    @Test
    void ordinaryUseIsLeftAlone() {
        // An anvil in the off hand, and items that are not workstations in the main hand, must all
        // give pass. They leave the inventory menu open and count no stats.
        Object[][] uses = {{"anvil", class_1268.field_5810}, {"stone", class_1268.field_5808}, {"diamond", class_1268.field_5808}};
        for (Object[] row : uses) {
            class_3222 player = new class_3222(new class_1937(), "Alex");
            assertEquals(class_1269.field_5811, use(player, stack((String) row[0], 1), (class_1268) row[1]));
            assertSame(player.inventoryMenu, player.field_7512);
            assertTrue(player.stats.isEmpty());
        }
    }
}
