package net.minecraft;

/** Stand-in for the game's class_8786: a recipe with its id. */
public record class_8786<T>(String id, T value) {
}
