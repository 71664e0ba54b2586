package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the game's class_1802: the game's items, here the few that runs use, by id. */
public final class class_1802 {
    public static final Map<String, class_1792> BY_ID = new LinkedHashMap<>();
    public static final class_1792 field_8162 = add("air", null, 64);
    public static final class_1792 field_8782 = add("anvil", new class_2199(), 64);
    public static final class_1792 field_8750 = add("chipped_anvil", new class_2199(), 64);
    public static final class_1792 field_8427 = add("damaged_anvil", new class_2199(), 64);

    static {
        add("crafting_table", new class_2304(), 64);
        add("smithing_table", new class_3717(), 64);
        add("cartography_table", new class_3711(), 64);
        add("grindstone", new class_3713(), 64);
        add("loom", new class_2406(), 64);
        add("stonecutter", new class_3718(), 64);
        add("ender_chest", new class_2336(), 64);
        // Only this undyed box exists and has the tag, while the game's shulker_boxes tag also
        // holds the sixteen dyed boxes.
        add("shulker_box", new class_2480(), 1).tags.add(class_3489.field_54293);
        add("stone", new class_2248(), 64);
        add("cobblestone", new class_2248(), 64);
        add("stone_slab", new class_2248(), 64);
        add("diamond", null, 64);
        add("diamond_sword", null, 1);
    }

    private static class_1792 add(String id, class_2248 block, int maxStackSize) {
        class_1792 item = new class_1792(id, block, maxStackSize);
        BY_ID.put(id, item);
        return item;
    }
}
