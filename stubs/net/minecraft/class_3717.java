package net.minecraft;

/** Stand-in for the game's class_3717: the smithing table block. */
public class class_3717 extends class_2248 {
}
