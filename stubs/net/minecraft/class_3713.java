package net.minecraft;

/** Stand-in for the game's class_3713: the grindstone block. */
public class class_3713 extends class_2248 {
}
