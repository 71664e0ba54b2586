package net.minecraft;

/** Stand-in for the game's class_3910: the cartography table menu. */
public abstract class class_3910 extends class_1703 {
    /**
     * Adds no slots here, unlike the game's cartography table menu.
     */
    public class_3910(int syncId, class_1661 inventory, class_3914 access) {
    }
}
