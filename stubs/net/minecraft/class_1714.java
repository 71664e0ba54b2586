package net.minecraft;

/** Stand-in for the game's class_1714: the crafting menu. */
public abstract class class_1714 extends class_1703 {
    /**
     * Adds no slots here, unlike the game's crafting menu.
     */
    public class_1714(int syncId, class_1661 inventory, class_3914 access) {
    }
}
