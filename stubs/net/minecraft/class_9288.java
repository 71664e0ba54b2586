package net.minecraft;

import java.util.List;

/** Stand-in for the game's class_9288: the stored contents of a container item, up to its last non-empty stack. */
public final class class_9288 {
    private final class_2371<class_1799> field_49338 = new class_2371<>();

    public static class_9288 method_57493(List<class_1799> stacks) {
        int end = stacks.size();
        while (end > 0 && stacks.get(end - 1).method_7960()) {
            end--;
        }
        class_9288 contents = new class_9288();
        for (class_1799 stack : stacks.subList(0, end)) {
            contents.field_49338.add(stack.method_7972());
        }
        return contents;
    }

    public List<class_1799> method_59714() {
        return field_49338.stream().filter(stack -> !stack.method_7960()).toList();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof class_9288 contents) || contents.field_49338.size() != field_49338.size()) {
            return false;
        }
        for (int i = 0; i < field_49338.size(); i++) {
            class_1799 a = field_49338.get(i);
            class_1799 b = contents.field_49338.get(i);
            if (!class_1799.method_31577(a, b) || a.method_7947() != b.method_7947()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes only the list's length, unlike the game's class, which also hashes each stack's item
     * and components; equal contents still hash alike.
     */
    @Override
    public int hashCode() {
        return field_49338.size();
    }
}
