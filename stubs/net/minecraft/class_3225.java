package net.minecraft;

/** Stand-in for the game's class_3225: the server's handling of a player's actions. */
public class class_3225 {
    /** The player uses the stack held in a hand; ordinary use does nothing here. */
    public class_1269 method_14256(class_3222 player, class_1937 level, class_1799 stack, class_1268 hand) {
        return class_1269.field_5811;
    }
}
