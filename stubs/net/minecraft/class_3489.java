package net.minecraft;

/** Stand-in for the game's class_3489: item tags, as names. */
public final class class_3489 {
    public static final String field_54293 = "shulker_boxes";
}
