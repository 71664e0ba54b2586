package net.minecraft;

/** Stand-in for the game's class_2480: the shulker box block. */
public class class_2480 extends class_2248 {
}
