/*
 * Checks the ender chest and shulker box menus that open from the held item. box builds a shulker
 * box stack whose container component holds the given stacks in order. assertOpened checks the
 * effects every opening must have: the title, a stat counted once, a single open sound and one
 * recorded piglin call on the level. The tests then check that each menu reads and writes its
 * backing contents directly, and when the menu stops being valid.
 */
package dev.alvoria.convenientcontainers;

import dev.alvoria.convenientcontainers.gui.EnderChestGui;
import dev.alvoria.convenientcontainers.gui.ShulkerBoxGui;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5536;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import static dev.alvoria.convenientcontainers.ConvenientContainersTest.opened;
import static dev.alvoria.convenientcontainers.ConvenientContainersTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContainerGuiTest {
    static class_1799 box(class_1799... stored) {
        class_1799 box = stack("shulker_box", 1);
        // Air entries keep their positions in the component. The listing read back later leaves
        // empty stacks out.
        box.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(stored)));
        return box;
    }

    static void assertOpened(class_3222 player, String title, String stat, String sound) {
        assertEquals(title, player.menuTitle.getString());
        assertEquals(1, player.stats.get(stat));
        assertEquals(List.of(sound), player.method_51469().sounds);
        // Opening must touch the level's piglin counter exactly once, beside the one open sound.
        assertEquals(1, player.method_51469().piglinCalls);
    }

    @Test
    void enderChestShowsAndKeepsThePlayersOwnContents() {
        class_3222 player = new class_3222(new class_1937(), "Alex");
        // Three diamonds go into the player's method_7274 container before opening, so the menu
        // must show that player's own contents.
        player.method_7274().method_5447(0, stack("diamond", 3));
        assertEquals(class_1269.field_5812, ConvenientContainersTest.use(player, stack("ender_chest", 1), class_1268.field_5808));
        EnderChestGui.Menu menu = assertInstanceOf(EnderChestGui.Menu.class, player.field_7512);
        assertOpened(player, "block.minecraft.ender_chest", "open_enderchest", "ender chest opened");
        assertEquals(27, menu.slots.size());
        assertEquals("3 diamond", menu.slots.get(0).method_7677().toString());
        // Writing into menu slot 26 lands in slot 26 of that container at once, with no closing
        // step needed.
        menu.slots.get(26).method_7673(stack("stone", 5));
        assertEquals("5 stone", player.method_7274().method_5438(26).toString());
        assertTrue(menu.method_7597(player));
        player.method_7346();
        // Closing adds the close sound after the open sound.
        assertEquals("ender chest closed", player.method_51469().sounds.get(1));
    }

    @Test
    void shulkerBoxEditsTheHeldBoxsContents() {
        class_1799 held = box(stack("diamond", 5), stack("air", 0), stack("stone", 3));
        // The copy is taken before opening, so it shows whether the menu's edits reach anything
        // but the held box.
        class_1799 copy = held.method_7972();
        class_3222 player = opened(held);
        ShulkerBoxGui.Menu menu = assertInstanceOf(ShulkerBoxGui.Menu.class, player.field_7512);
        assertOpened(player, "block.minecraft.shulker_box", "open_shulker_box", "shulker box opened");
        assertEquals(27, menu.slots.size());
        // Slot 2 shows the stone, so the air at index 1 kept its place.
        assertEquals("3 stone", menu.slots.get(2).method_7677().toString());

        menu.slots.get(20).method_7673(stack("loom", 1));
        // Setting slot 20 writes straight back into the held box's component. The empty slots in
        // between are left out of the listing.
        assertEquals("[5 diamond, 3 stone, 1 loom]", held.method_58694(class_9334.field_49622).method_59714().toString());
        menu.slots.get(0).method_7677().method_7934(2);
        // The copy still lists the first contents, so only the held box was edited.
        assertEquals("[5 diamond, 3 stone]", copy.method_58694(class_9334.field_49622).method_59714().toString());
        assertTrue(menu.method_7597(player));

        class_1799 other = stack("stone", 4);
        class_1799 emptyBox = box();
        // A box clicked inside this menu's slot claims the click (true) but moves nothing: the
        // stone stays at 4 and the box stays empty.
        assertTrue(emptyBox.method_7909().method_31566(emptyBox, other, menu.slots.get(0), class_5536.field_27014, player, null));
        assertEquals(4, other.method_7947());
        assertTrue(emptyBox.method_58694(class_9334.field_49622).method_59714().isEmpty());

        // The menu stays valid while the hand holds a box equal to the edited one, even a copy. It
        // is no longer valid once the held box carries the old, now different contents.
        player.method_6122(class_1268.field_5808, held.method_7972());
        assertTrue(menu.method_7597(player));
        player.method_6122(class_1268.field_5808, box(stack("diamond", 5), stack("air", 0), stack("stone", 3)));
        assertFalse(menu.method_7597(player));
        player.method_7346();
        assertEquals("shulker box closed", player.method_51469().sounds.get(1));
    }
}
