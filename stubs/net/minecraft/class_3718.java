package net.minecraft;

/** Stand-in for the game's class_3718: the stonecutter block. */
public class class_3718 extends class_2248 {
}
