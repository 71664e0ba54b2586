package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's class_1703: a menu, with its slots and the listeners that hear their changes. */
public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    private final List<class_1712> listeners = new ArrayList<>();

    protected class_1735 addSlot(class_1735 slot) {
        slot.field_7874 = slots.size();
        slot.menu = this;
        slots.add(slot);
        return slot;
    }

    protected void addSlots(class_1263 container, int count) {
        for (int i = 0; i < count; i++) {
            addSlot(new class_1735(container, i));
        }
    }

    void slotChanged(class_1735 slot) {
        for (class_1712 listener : listeners) {
            listener.method_7635(this, slot.field_7874, slot.method_7677());
        }
    }

    public void method_7596(class_1712 listener) {
        // Here a duplicate listener is added again and nothing is sent, while the game's menu
        // skips a listener it already has and sends the contents.
        listeners.add(listener);
    }

    /** A button of the menu is clicked; a plain menu has none. */
    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public abstract boolean method_7597(class_1657 player);
}
