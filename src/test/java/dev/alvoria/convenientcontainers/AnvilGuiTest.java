/*
 * Exercises the anvil menu that opens from an anvil held in the main hand. takeResult opens the
 * menu and fixes the player's random roll, creative flag and levels. It puts a diamond sword and
 * some diamonds in the two inputs, presets the cost and repair count, and then takes the output.
 * It also checks what must hold after any take: the cost is back to 0 and the first input is
 * empty. The two tests then check what taking costs, what it uses up, and how the held anvil
 * wears, breaks or hands out a worn copy.
 */
package dev.alvoria.convenientcontainers;

import dev.alvoria.convenientcontainers.gui.AnvilGui;
import dev.alvoria.convenientcontainers.mixin.AnvilMenuAccessor;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static dev.alvoria.convenientcontainers.ConvenientContainersTest.captureErr;
import static dev.alvoria.convenientcontainers.ConvenientContainersTest.opened;
import static dev.alvoria.convenientcontainers.ConvenientContainersTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AnvilGuiTest {
    /** Opens the anvil from the hand, fills its inputs and takes the result at that cost and repair count. */
    static class_3222 takeResult(class_1799 held, float random, boolean creative, int cost, int repairCount, int secondCount) {
        class_3222 player = opened(held);
        AnvilGui.Menu menu = assertInstanceOf(AnvilGui.Menu.class, player.field_7512);
        // The roll is fixed so that wear is decided in advance. The tests show that 0.11 wears the
        // held anvil and 0.12 does not, so the wear chance lies between the two.
        player.random = () -> random;
        player.method_31549().field_7477 = creative;
        // Ten levels make the charge visible: a cost of 4 leaves 6 levels, and in creative all 10
        // remain.
        player.experienceLevel = 10;
        menu.slots.get(0).method_7673(stack("diamond_sword", 1));
        menu.slots.get(1).method_7673(stack("diamond", secondCount));
        // With a repair count of 3 and five diamonds, taking uses 3 and leaves 2. A count of 3
        // against exactly three diamonds, or a count of 0, empties the second input.
        menu.field_7776 = repairCount;
        ((AnvilMenuAccessor) menu).getCost().method_17404(cost);
        menu.slots.get(2).take(player);
        // This holds for every case the tests pass in, creative or not and worn or not.
        assertEquals(0, ((AnvilMenuAccessor) menu).getCost().method_17407());
        assertTrue(menu.slots.get(0).method_7677().method_7960());
        return player;
    }

    @Test
    void takingTheResultChargesAndUsesUpTheInputs() {
        class_3222 player = takeResult(stack("anvil", 1), 0.5f, false, 4, 3, 5);
        assertEquals("block.minecraft.anvil", player.menuTitle.getString());
        // Opening counts the anvil stat exactly once.
        assertEquals(1, player.stats.get("interact_with_anvil"));
        assertEquals(6, player.experienceLevel);
        assertEquals(2, player.field_7512.slots.get(1).method_7677().method_7947());
        // At a roll of 0.5 only the use sound plays; the wear sound is added only when the anvil
        // wears.
        assertEquals(List.of("anvil used"), player.method_51469().sounds);
        assertEquals("anvil", player.method_6047().method_7909().toString());

        // Creative keeps all ten levels at the same cost of 4.
        assertEquals(10, takeResult(stack("anvil", 1), 0.5f, true, 4, 3, 5).experienceLevel);
        assertTrue(takeResult(stack("anvil", 1), 0.5f, false, 4, 3, 3).field_7512.slots.get(1).method_7677().method_7960());
        assertTrue(takeResult(stack("anvil", 1), 0.5f, false, 4, 0, 3).field_7512.slots.get(1).method_7677().method_7960());
    }

    @Test
    void theHeldAnvilWearsOneStepBelowTheChance() {
        // Wear moves one step at a time. A plain anvil becomes chipped, and a chipped one becomes
        // damaged while a second, worn sound follows the use sound.
        assertEquals("chipped_anvil", takeResult(stack("anvil", 1), 0.11f, false, 1, 0, 1).method_6047().method_7909().toString());
        class_3222 damaged = takeResult(stack("chipped_anvil", 1), 0.11f, false, 1, 0, 1);
        assertEquals("damaged_anvil", damaged.method_6047().method_7909().toString());
        assertEquals(List.of("anvil used", "anvil worn"), damaged.method_51469().sounds);

        // A damaged anvil that wears breaks. The hand is left empty and the open menu falls back
        // to the inventory menu.
        class_3222 broken = takeResult(stack("damaged_anvil", 1), 0.11f, false, 1, 0, 1);
        assertTrue(broken.method_6047().method_7960());
        assertSame(broken.inventoryMenu, broken.field_7512);

        // With three anvils in hand, only one wears. The hand keeps 2 plain ones and the chipped
        // one goes to the first inventory slot.
        class_3222 several = takeResult(stack("anvil", 3), 0.11f, false, 1, 0, 1);
        assertEquals(2, several.method_6047().method_7947());
        assertEquals("1 chipped_anvil", several.inventory.method_5438(0).toString());

        // All 36 inventory slots hold full stacks of stone, so the chipped copy has no room and is
        // dropped instead. No inputs or cost are set here; a roll of 0 still wears it.
        class_3222 full = opened(stack("anvil", 2));
        for (int i = 0; i < 36; i++) {
            full.inventory.method_5447(i, stack("stone", 64));
        }
        full.random = () -> 0.0f;
        full.field_7512.slots.get(2).take(full);
        assertEquals("[1 chipped_anvil]", full.dropped.toString());

        // A roll of 0.12 is above the wear chance, and creative never wears the anvil, even at a
        // roll of 0.
        assertEquals("anvil", takeResult(stack("anvil", 1), 0.12f, false, 1, 0, 1).method_6047().method_7909().toString());
        assertEquals("anvil", takeResult(stack("anvil", 1), 0.0f, true, 1, 0, 1).method_6047().method_7909().toString());

        // If the hand no longer holds an anvil when the result is taken, a line goes to standard
        // error and the held stone is left untouched.
        class_3222 switched = opened(stack("anvil", 1));
        switched.random = () -> 0.0f;
        switched.method_6122(class_1268.field_5808, stack("stone", 1));
        assertTrue(captureErr(() -> switched.field_7512.slots.get(2).take(switched)).contains("Alex somehow used an anvil"));
        assertEquals("stone", switched.method_6047().method_7909().toString());
    }
}
