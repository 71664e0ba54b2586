package net.minecraft;

/** Stand-in for the game's class_4838: piglin behaviour. There are no piglins here; the level counts the calls. */
public final class class_4838 {
    public static void method_24733(class_1937 level, class_1657 player, boolean onlyIfSeen) {
        level.piglinCalls++;
    }
}
