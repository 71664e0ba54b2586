package net.minecraft;

/** Stand-in for the game's class_3915: an integer property of a menu. */
public class class_3915 {
    private int value;

    public int method_17407() {
        return value;
    }

    public void method_17404(int value) {
        this.value = value;
    }
}
