package net.minecraft;

/** Stand-in for the game's class_2199: the anvil block. */
public class class_2199 extends class_2248 {
}
