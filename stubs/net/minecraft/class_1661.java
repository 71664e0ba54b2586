package net.minecraft;

/** Stand-in for the game's class_1661: the player's inventory of 36 slots. */
public class class_1661 extends class_1277 {
    public class_1661() {
        // Only the 36 main slots exist here, while the game's player inventory also has armor and
        // offhand slots.
        super(36);
    }
}
