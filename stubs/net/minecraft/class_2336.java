package net.minecraft;

/** Stand-in for the game's class_2336: the ender chest block. */
public class class_2336 extends class_2248 {
}
