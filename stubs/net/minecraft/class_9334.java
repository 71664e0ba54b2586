package net.minecraft;

/** Stand-in for the game's class_9334: data component types; T is the type of the value. */
public final class class_9334<T> {
    public static final class_9334<class_9288> field_49622 = new class_9334<>();
}
