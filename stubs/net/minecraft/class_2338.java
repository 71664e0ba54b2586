package net.minecraft;

/** Stand-in for the game's class_2338: a block position. */
public record class_2338(int x, int y, int z) {
}
