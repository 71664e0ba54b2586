package net.minecraft;

/** Stand-in for the game's class_1726: the loom menu. */
public abstract class class_1726 extends class_1703 {
    /**
     * Adds no slots here, unlike the game's loom menu.
     */
    public class_1726(int syncId, class_1661 inventory, class_3914 access) {
    }
}
