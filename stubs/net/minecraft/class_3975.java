package net.minecraft;

/** Stand-in for the game's class_3975: a stonecutting recipe from one input item to a result. */
public record class_3975(class_1792 input, class_1799 result) {
}
