package net.minecraft;

import java.util.List;

/** Stand-in for the game's class_1277: a simple container of a fixed number of slots. */
public class class_1277 implements class_1263 {
    private final class_2371<class_1799> items = new class_2371<>();

    public class_1277(int size) {
        for (int i = 0; i < size; i++) {
            items.add(class_1799.field_8037);
        }
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // This stub only stores the stack, whereas the game's class_1277 also marks the container
        // as changed.
        items.set(slot, stack);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    public List<class_1799> method_54454() {
        return items;
    }

    /** Adds a copy of the stack, into like stacks first, then into empty slots; returns what did not fit. */
    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (class_1799 held : items) {
            if (!rest.method_7960() && class_1799.method_31577(held, rest)) {
                int moved = Math.min(rest.method_7947(), held.method_7914() - held.method_7947());
                held.method_7939(held.method_7947() + moved);
                rest.method_7934(moved);
            }
        }
        for (int i = 0; i < items.size() && !rest.method_7960(); i++) {
            if (items.get(i).method_7960()) {
                class_1799 placed = rest.method_46651(Math.min(rest.method_7947(), rest.method_7914()));
                items.set(i, placed);
                rest.method_7934(placed.method_7947());
            }
        }
        return rest;
    }
}
