/*
 * Checks the two click paths of shulker boxes. method_31565 takes stacks out of a carried box into
 * a slot, and method_31566 puts a carried stack into a box lying in a slot. slot wraps a stack in
 * a one-slot class_1277, contents lists a box's non-empty stored stacks, and NAME is an extra
 * component that makes two otherwise equal stacks differ.
 */
package dev.alvoria.convenientcontainers;

import java.util.Arrays;

import net.minecraft.class_1277;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5536;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

import static dev.alvoria.convenientcontainers.ContainerGuiTest.box;
import static dev.alvoria.convenientcontainers.ConvenientContainersTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ItemMixinTest {
    static final class_3222 PLAYER = new class_3222(new class_1937(), "Alex");
    static final class_9334<String> NAME = new class_9334<>();

    static class_1735 slot(class_1799 stack) {
        class_1735 slot = new class_1735(new class_1277(1), 0);
        slot.method_7673(stack);
        return slot;
    }

    static String contents(class_1799 box) {
        return box.method_58694(class_9334.field_49622).method_59714().toString();
    }

    /** The carried box is right- or left-clicked onto the slot, as the game's menu click calls it. */
    static boolean takeOut(class_1799 box, class_1735 slot, class_5536 click) {
        return box.method_7909().method_31565(box, slot, click, PLAYER);
    }

    @Test
    void rightClickingABoxOntoASlotTakesItemsOut() {
        class_1799 box = box(stack("diamond", 20), stack("stone", 5), stack("diamond", 30));
        class_1735 slot = slot(stack("diamond", 40));
        // The slot needs 24 more diamonds to reach 64. They come from the last diamond stack,
        // which drops from 30 to 6, while the first 20 are untouched.
        assertTrue(takeOut(box, slot, class_5536.field_27014));
        assertEquals(64, slot.method_7677().method_7947());
        assertEquals("[20 diamond, 5 stone, 6 diamond]", contents(box));

        class_1799 named = stack("diamond", 5);
        named.method_57379(NAME, "Shiny");
        box = box(stack("diamond", 30), named);
        class_1799 copy = box.method_7972();
        slot = slot(stack("diamond", 40));
        // The named diamonds do not match the slot's plain ones, so the 24 come from the plain 30
        // and the named stack keeps its 5 and its name.
        assertTrue(takeOut(box, slot, class_5536.field_27014));
        assertEquals("[6 diamond, 5 diamond]", contents(box));
        assertEquals("Shiny", box.method_58694(class_9334.field_49622).method_59714().get(1).method_58694(NAME));
        // The copy keeps 30 and 5, so the box was changed without touching its copy.
        assertEquals("[30 diamond, 5 diamond]", contents(copy));
        class_1735 forNamed = slot(stack("air", 0));
        // Taking into an empty slot moves the stored stack with its component intact.
        assertTrue(takeOut(box(named), forNamed, class_5536.field_27014));
        assertEquals("Shiny", forNamed.method_7677().method_58694(NAME));

        class_1735 empty = slot(stack("air", 0));
        assertFalse(takeOut(box, empty, class_5536.field_27014));
        // A box with nothing stored gives false.
        assertFalse(takeOut(box(), empty, class_5536.field_27014));
        class_1799 diamonds = box(stack("diamond", 64), stack("diamond", 64));
        // A left click does nothing and returns false; only a right click takes items out.
        assertFalse(takeOut(diamonds, empty, class_5536.field_27013));
        assertTrue(empty.method_7677().method_7960());
        // Into an empty slot, a right click moves one whole stored stack of 64 and leaves the
        // other in the box.
        assertTrue(takeOut(diamonds, empty, class_5536.field_27014));
        assertEquals("64 diamond", empty.method_7677().toString());
        assertEquals("[64 diamond]", contents(diamonds));
    }

    @Test
    void rightClickingAStackOntoABoxPutsWhatFitsIn() {
        class_1799 box = box();
        class_1799 stone = stack("stone", 10);
        // Left click again returns false and leaves the 10 stone in hand.
        assertFalse(box.method_7909().method_31566(box, stone, slot(box), class_5536.field_27013, PLAYER, null));
        assertEquals(10, stone.method_7947());
        // A right click moves all 10 into the empty box and empties the carried stack.
        assertTrue(box.method_7909().method_31566(box, stone, slot(box), class_5536.field_27014, PLAYER, null));
        assertEquals(0, stone.method_7947());
        assertEquals("[10 stone]", contents(box));

        // Slots 0 to 25 hold 64 diamonds each and slot 26 holds 60 stone.
        class_1799[] stored = new class_1799[27];
        Arrays.fill(stored, stack("diamond", 64));
        stored[26] = stack("stone", 60);
        class_1799 full = box(stored);
        class_1799 copy = full.method_7972();
        class_1799 more = stack("stone", 10);
        assertTrue(full.method_7909().method_31566(full, more, slot(full), class_5536.field_27014, PLAYER, null));
        // Only 4 stone fit, filling slot 26 to 64. The 6 left stay carried, and the click still
        // returns true.
        assertEquals(6, more.method_7947());
        assertEquals("64 stone", full.method_58694(class_9334.field_49622).method_59714().get(26).toString());
        assertEquals("60 stone", copy.method_58694(class_9334.field_49622).method_59714().get(26).toString());

        class_1799 inner = box(stack("stone", 1));
        // A box that holds items is refused: false, its count stays 1, and the target box keeps
        // its 10 stone.
        assertFalse(box.method_7909().method_31566(box, inner, slot(box), class_5536.field_27014, PLAYER, null));
        assertEquals(1, inner.method_7947());
        assertEquals("[10 stone]", contents(box));
    }
}
