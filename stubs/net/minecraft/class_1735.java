package net.minecraft;

/** Stand-in for the game's class_1735: a slot of a menu, showing one slot of a container. */
public class class_1735 {
    private final class_1263 container;
    private final int slot;
    public int field_7874;
    class_1703 menu;

    public class_1735(class_1263 container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return container.method_5438(slot);
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    /** The slot's stack changed: the menu hears it, as the game tells it when sending changes. */
    public void method_7668() {
        // The container is never marked dirty here, while the game's slot passes markDirty on to
        // its container.
        if (menu != null) {
            menu.slotChanged(this);
        }
    }

    public void method_7673(class_1799 stack) {
        container.method_5447(slot, stack);
        method_7668();
    }

    /** The player takes the whole stack out of this slot. */
    public class_1799 take(class_1657 player) {
        class_1799 taken = method_7677();
        method_7673(class_1799.field_8037);
        return taken;
    }
}
