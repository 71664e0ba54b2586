/*
 * Each field is a plain string here, whereas the game's fields are sound events.
 */
package net.minecraft;

/** Stand-in for the game's class_3417: sound events, as names. */
public final class class_3417 {
    public static final String field_14559 = "anvil used";
    public static final String field_14665 = "anvil worn";
    public static final String field_14952 = "ender chest opened";
    public static final String field_15206 = "ender chest closed";
    public static final String field_14825 = "shulker box opened";
    public static final String field_14751 = "shulker box closed";
}
