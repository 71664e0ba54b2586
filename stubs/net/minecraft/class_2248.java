package net.minecraft;

/** Stand-in for the game's class_2248: a block. */
public class class_2248 {
    private static final class_2248 AIR = new class_2248();

    /** The block that the item places, or air. */
    public static class_2248 method_9503(class_1792 item) {
        return item.block == null ? AIR : item.block;
    }
}
