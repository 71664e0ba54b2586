package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Stand-in for the game's class_1657: a player, with its hands, inventory, ender chest, open menu, levels and stats. */
public abstract class class_1657 {
    private final class_1937 level;
    private final class_2561 name;
    private final Abilities abilities = new Abilities();
    private final class_1277 enderChest = new class_1277(27);
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    public final class_1661 inventory = new class_1661();
    public final class_1703 inventoryMenu = new class_1703() {
        @Override
        public boolean method_7597(class_1657 player) {
            return true;
        }
    };
    public class_1703 field_7512 = inventoryMenu;
    public RandomSource random = new Random()::nextFloat;
    public int experienceLevel;
    public final Map<String, Integer> stats = new HashMap<>();
    public final List<class_1799> dropped = new ArrayList<>();

    protected class_1657(class_1937 level, String name) {
        this.level = level;
        this.name = new class_2561(name);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1937 method_73183() {
        return level;
    }

    public class_2338 method_24515() {
        // Always (0, 64, 0) here, whereas the game gives the block position the player stands in.
        return new class_2338(0, 64, 0);
    }

    public Abilities method_31549() {
        return abilities;
    }

    public void method_7316(int levels) {
        // No floor at zero here, unlike the game, which sets a level that drops below zero back to
        // zero.
        experienceLevel += levels;
    }

    public boolean method_56992() {
        return abilities.field_7477;
    }

    public RandomSource method_59922() {
        return random;
    }

    public void method_7346() {
        field_7512 = inventoryMenu;
    }

    public class_2561 method_5477() {
        return name;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            // The main hand is kept apart from the inventory here, while in the game it is the
            // inventory's selected slot.
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /** Adds the stack to the inventory; false when not all of it fits, and the stack keeps the rest. */
    public boolean method_7270(class_1799 stack) {
        class_1799 rest = inventory.method_5491(stack);
        stack.method_7939(rest.method_7947());
        return rest.method_7960();
    }

    public void method_7328(class_1799 stack, boolean thrown) {
        dropped.add(stack);
    }

    public class_1277 method_7274() {
        return enderChest;
    }

    public void method_7281(String stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public static final class Abilities {
        public boolean field_7477;
    }

    public interface RandomSource {
        float method_43057();
    }
}
