package net.minecraft;

/** Stand-in for the game's class_1707: a chest menu, whose slots show the given container. */
public abstract class class_1707 extends class_1703 {
    public class_1707(class_3917<?> type, int syncId, class_1661 inventory, class_1263 container, int rows) {
        // Player inventory slots are not added, unlike the game's chest menu.
        addSlots(container, rows * 9);
    }
}
