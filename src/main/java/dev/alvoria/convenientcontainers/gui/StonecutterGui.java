/*
 * Opens a class_3971 Menu titled with method_7964 of the stack from method_6047 and records
 * statistic field_19254. The Menu remembers, per player and per input item, the last recipe chosen
 * through method_7604 in the static LAST_RECIPES map. A listener on the input slot looks up that
 * entry when a non-empty stack arrives. If the entry is in the current recipe list, the listener
 * selects it again by index through method_7604. That call passes through the override and stores
 * the same recipe again, so each selection path keeps the map in step.
 */
package dev.alvoria.convenientcontainers.gui;

import dev.alvoria.convenientcontainers.mixin.StonecutterMenuAccessor;

import it.unimi.dsi.fastutil.objects.Object2ReferenceArrayMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1712;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3718;
import net.minecraft.class_3914;
import net.minecraft.class_3971;
import net.minecraft.class_3975;
import net.minecraft.class_747;
import net.minecraft.class_8786;

import org.jetbrains.annotations.NotNull;

public class StonecutterGui extends ServersideGui {
    public StonecutterGui(@NotNull class_3222 player) {
        super(player);
    }

    @Override
    public void show() {
        var stack = player.method_6047();
        assert !stack.method_7960();

        player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new StonecutterGui.Menu(syncId, playerInventory,
                        playerEntity), stack.method_7964()
        ));

        player.method_7281(class_3468.field_19254);
    }

    @SuppressWarnings({"unchecked"})
    public static class Menu extends class_3971 {
        // We need to persist which recipes players try to get, because the game tries to reset them to the top of the
        // list when the input item is changed
        public static final Map<class_1657, Map<class_1792, class_8786<class_3975>>> LAST_RECIPES =
                new Reference2ReferenceOpenHashMap<>();

        public Menu(int syncId, class_1661 inventory, class_1657 player) {
            super(syncId, inventory, new class_3914() {
                @NotNull
                @Override
                public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter) {
                    return Optional.ofNullable(getter.apply(player.method_73183(), player.method_24515()));
                }
            });
            // The menu is captured here because inside the anonymous listener this refers to the
            // listener, not the menu.
            Menu menu = this;
            StonecutterMenuAccessor accessor = (StonecutterMenuAccessor) this;
            // The input slot's index is read once at construction and compared with the slot
            // argument of each change.
            int inputIdx = accessor.getInputSlot().field_7874;
            this.method_7596(new class_1712() {
                @Override
                public void method_7635(class_1703 handler, int slot, class_1799 stack) {
                    // Changes to other slots, or an input that becomes empty, leave the selection
                    // untouched.
                    if (slot == inputIdx && !stack.method_7960()) {
                        // The contents of the slot changed, so we reset the stonecutter to use the recipe the player
                        // last selected
                        Map<class_1792, class_8786<class_3975>> map = LAST_RECIPES.get(player);
                        if (map == null) return;
                        // The key is the item currently in the input slot, read through the
                        // accessor rather than from the stack argument.
                        class_8786<class_3975> recipe = map.get(accessor.getInputSlot().method_7677().method_7909());
                        if (recipe == null) return;

                        // The list is built the same way as in method_7604, dropping entries whose
                        // comp_3252 Optional is empty: for entries [A, empty, B] the list is [A,
                        // B] and B has index 1.
                        List<class_8786<class_3975>> recipes =
                                menu.method_17863()
                                        .comp_3255()
                                        .stream()
                                        .map(x -> x.comp_3254().comp_3252().orElse(null))
                                        .filter(Objects::nonNull)
                                        .toList();

                        // indexOf returns -1 when the stored recipe is not offered for the current
                        // input, and then nothing is selected.
                        int idx = recipes.indexOf(recipe);
                        if (idx != -1) {
                            menu.method_7604(player, idx);
                        }
                    }
                }

                @Override
                public void method_7633(class_1703 handler, int property, int value) {
                }
            });
        }

        @Override
        public boolean method_7604(class_1657 player, int id) {
            // super runs first, and its result is returned unchanged whether or not anything is
            // stored.
            boolean result = super.method_7604(player, id);
            // Only ids that callIsValidRecipeIndex accepts are recorded.
            if (((StonecutterMenuAccessor) this).callIsValidRecipeIndex(id)) {
                // Each player's inner map is created on first use as an Object2ReferenceArrayMap.
                if (!LAST_RECIPES.containsKey(player)) {
                    LAST_RECIPES.put(player, new Object2ReferenceArrayMap<>());
                }
                // A later selection for the same input item replaces the earlier entry.
                LAST_RECIPES.get(player).put(((StonecutterMenuAccessor) this).getInputSlot().method_7677().method_7909(),
                        method_17863().comp_3255().stream()
                                .map(x -> x.comp_3254().comp_3252().orElse(null))
                                .filter(Objects::nonNull)
                                .toList()
                                .get(id));
            }
            return result;
        }

        @Override
        public boolean method_7597(class_1657 player) {
            // Re-evaluated on every validity check against the current method_6047 item.
            return class_2248.method_9503(player.method_6047().method_7909()) instanceof class_3718;
        }
    }
}
