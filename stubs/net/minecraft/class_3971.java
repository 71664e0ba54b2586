package net.minecraft;

import java.util.List;
import java.util.Optional;

/** Stand-in for the game's class_3971: the stonecutter menu, offering the level's recipes for the item in its input. */
public abstract class class_3971 extends class_1703 {
    private final class_1735 field_17627;
    private final class_1937 level;
    private class_1792 input = class_1802.field_8162;
    private RecipeSet recipes = new RecipeSet(List.of());
    public int selected = -1;

    public class_3971(int syncId, class_1661 inventory, class_3914 access) {
        level = access.method_17395((level, pos) -> level).orElseThrow();
        // Only the input slot exists here, with no output slot and no player inventory slots.
        field_17627 = addSlot(new class_1735(new class_1277(1), 0));
    }

    /** A new input item lists its recipes again and clears the selection, before the listeners hear of it. */
    @Override
    void slotChanged(class_1735 slot) {
        class_1792 item = field_17627.method_7677().method_7909();
        if (slot == field_17627 && item != input) {
            input = item;
            selected = -1;
            recipes = new RecipeSet(level.stonecutterRecipes.stream().filter(recipe -> recipe.value().input() == item)
                    .map(recipe -> new Entry(new Selectable(Optional.of(recipe)))).toList());
        }
        super.slotChanged(slot);
    }

    private boolean method_30160(int index) {
        return index >= 0 && index < recipes.comp_3255().size();
    }

    public RecipeSet method_17863() {
        return recipes;
    }

    @Override
    public boolean method_7604(class_1657 player, int index) {
        // Only the index is stored; no result is made, unlike the game's stonecutter menu.
        if (method_30160(index)) {
            selected = index;
        }
        return true;
    }

    public record RecipeSet(List<Entry> comp_3255) {
    }

    public record Entry(Selectable comp_3254) {
    }

    public record Selectable(Optional<class_8786<class_3975>> comp_3252) {
    }
}
