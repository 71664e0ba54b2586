package net.minecraft;

/** Stand-in for the game's class_5536: a click action (primary, secondary). */
public enum class_5536 {
    field_27013, field_27014
}
