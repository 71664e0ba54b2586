package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the game's class_1792: an item type, with the block it places and its tags. */
public class class_1792 {
    final String id;
    final class_2248 block;
    final int maxStackSize;
    final Set<String> tags = new HashSet<>();

    public class_1792(String id, class_2248 block, int maxStackSize) {
        this.id = id;
        this.block = block;
        this.maxStackSize = maxStackSize;
    }

    public Holder method_40131() {
        // A new Holder is made on each call, where the game returns the item's single registry
        // entry.
        return new Holder(this);
    }

    /** The carried stack is clicked onto a slot; the ordinary item does nothing. */
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 action, class_1657 player) {
        return false;
    }

    /** Another stack is clicked onto this item's stack in a slot; the ordinary item does nothing. */
    public boolean method_31566(class_1799 stack, class_1799 other, class_1735 slot, class_5536 action, class_1657 player, class_5630 access) {
        return false;
    }

    /** Whether a stack of this item may go inside a container item; a shulker box may not. */
    public boolean method_31568() {
        return !(block instanceof class_2480);
    }

    @Override
    public String toString() {
        return id;
    }

    /** The item's registry entry, which knows its tags. */
    public record Holder(class_1792 item) {
        public boolean method_40220(String tag) {
            return item.tags.contains(tag);
        }
    }
}
