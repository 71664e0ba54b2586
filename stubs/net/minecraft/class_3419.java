package net.minecraft;

/** Stand-in for the game's class_3419: a sound category. */
public enum class_3419 {
    /**
     * Only this one category exists here; the game has several.
     */
    field_15245
}
