package net.minecraft;

/** Stand-in for the game's class_2406: the loom block. */
public class class_2406 extends class_2248 {
}
