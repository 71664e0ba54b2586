package net.minecraft;

/** Stand-in for the game's class_3803: the grindstone menu. */
public abstract class class_3803 extends class_1703 {
    /**
     * Adds no slots here, unlike the game's grindstone menu.
     */
    public class_3803(int syncId, class_1661 inventory, class_3914 access) {
    }
}
