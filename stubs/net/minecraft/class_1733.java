package net.minecraft;

/** Stand-in for the game's class_1733: the shulker box menu, whose 27 slots show the given container. */
public abstract class class_1733 extends class_1703 {
    public class_1733(int syncId, class_1661 inventory, class_1263 container) {
        // These plain slots accept shulker boxes, unlike the game's shulker box slots.
        addSlots(container, 27);
    }
}
