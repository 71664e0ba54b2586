package net.minecraft;

/** Stand-in for the game's class_4862: the smithing menu. */
public abstract class class_4862 extends class_1703 {
    /**
     * Adds no slots here, unlike the game's smithing menu.
     */
    public class_4862(int syncId, class_1661 inventory, class_3914 access) {
    }
}
