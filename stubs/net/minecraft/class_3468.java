/*
 * Each field is a plain string here; the game's fields are namespaced identifiers registered as
 * custom statistics.
 */
package net.minecraft;

/** Stand-in for the game's class_3468: statistics, as names. */
public final class class_3468 {
    public static final String field_21778 = "interact_with_anvil";
    public static final String field_22464 = "interact_with_smithing_table";
    public static final String field_19252 = "interact_with_cartography_table";
    public static final String field_15368 = "interact_with_crafting_table";
    public static final String field_21779 = "interact_with_grindstone";
    public static final String field_19253 = "interact_with_loom";
    public static final String field_19254 = "interact_with_stonecutter";
    public static final String field_15424 = "open_enderchest";
    public static final String field_15418 = "open_shulker_box";
}
