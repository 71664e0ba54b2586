package net.minecraft;

/** Stand-in for the game's class_3711: the cartography table block. */
public class class_3711 extends class_2248 {
}
