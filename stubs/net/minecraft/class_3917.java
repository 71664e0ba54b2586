package net.minecraft;

/** Stand-in for the game's class_3917: menu types. */
public final class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_17326 = new class_3917<>();
}
