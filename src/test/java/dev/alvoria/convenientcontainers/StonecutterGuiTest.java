/*
 * Checks that the stonecutter menu opened from the hand remembers the recipe last picked for each
 * input item, keyed by player, and selects it again when that item comes back. The level's recipe
 * list holds slab and cobblestone for stone, plus one for cobblestone, in that order. The index a
 * remembered recipe ends up at therefore depends on which recipes for the input are still listed.
 */
package dev.alvoria.convenientcontainers;

import dev.alvoria.convenientcontainers.gui.StonecutterGui;

import net.minecraft.class_1735;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_3975;
import net.minecraft.class_8786;

import org.junit.jupiter.api.Test;

import static dev.alvoria.convenientcontainers.ConvenientContainersTest.opened;
import static dev.alvoria.convenientcontainers.ConvenientContainersTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class StonecutterGuiTest {
    @Test
    void theLastRecipeChosenForAnInputIsSelectedAgain() {
        class_3222 player = opened(stack("stonecutter", 1));
        StonecutterGui.Menu menu = assertInstanceOf(StonecutterGui.Menu.class, player.field_7512);
        assertEquals("block.minecraft.stonecutter", player.menuTitle.getString());
        assertEquals(1, player.stats.get("interact_with_stonecutter"));
        class_8786<class_3975> slab = new class_8786<>("stone_slab", new class_3975(class_1802.BY_ID.get("stone"), stack("stone_slab", 2)));
        class_8786<class_3975> cobble = new class_8786<>("cobblestone", new class_3975(class_1802.BY_ID.get("stone"), stack("cobblestone", 1)));
        player.method_73183().stonecutterRecipes.add(slab);
        player.method_73183().stonecutterRecipes.add(cobble);
        player.method_73183().stonecutterRecipes.add(new class_8786<>("stone", new class_3975(class_1802.BY_ID.get("cobblestone"), stack("stone", 1))));
        class_1735 input = menu.slots.get(0);

        input.method_7673(stack("stone", 1));
        // Index 1 is cobblestone, the second of the two stone recipes. Index 7 has no recipe and
        // leaves the remembered one in place.
        menu.method_7604(player, 1);
        menu.method_7604(player, 7);
        assertEquals(cobble, StonecutterGui.Menu.LAST_RECIPES.get(player).get(class_1802.BY_ID.get("stone")));
        input.method_7673(stack("cobblestone", 1));
        // Nothing has been remembered for cobblestone, so nothing is selected, even though it has
        // a recipe.
        assertEquals(-1, menu.selected);
        input.method_7673(stack("stone", 1));
        // Stone returns, and its remembered cobblestone recipe is selected again at index 1.
        assertEquals(1, menu.selected);

        input.method_7673(stack("air", 0));
        // An empty input clears the selection.
        assertEquals(-1, menu.selected);
        player.method_73183().stonecutterRecipes.remove(slab);
        input.method_7673(stack("stone", 1));
        // With the slab gone, cobblestone is the only stone recipe left. The selection follows the
        // recipe to index 0, not the old index.
        assertEquals(0, menu.selected);
        player.method_73183().stonecutterRecipes.remove(cobble);
        input.method_7673(stack("cobblestone", 1));
        input.method_7673(stack("stone", 1));
        // With both stone recipes removed, the remembered recipe is no longer listed, and nothing
        // is selected.
        assertEquals(-1, menu.selected);
    }
}
