package net.minecraft;

/** Stand-in for the game's class_1269: the result of using an item (success, pass). */
public enum class_1269 {
    field_5812, field_5811
}
