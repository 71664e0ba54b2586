package net.minecraft;

/** Stand-in for the game's class_2304: the crafting table block. */
public class class_2304 extends class_2248 {
}
