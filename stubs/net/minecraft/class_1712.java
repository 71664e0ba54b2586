package net.minecraft;

/** Stand-in for the game's class_1712: a listener to a menu's slots and data. */
public interface class_1712 {
    void method_7635(class_1703 menu, int slot, class_1799 stack);

    void method_7633(class_1703 menu, int property, int value);
}
