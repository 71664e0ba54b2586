package net.minecraft;

/** Stand-in for the game's class_2561: a text. There are no language files, so a key stays a key. */
public record class_2561(String text) {
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public String getString() {
        return text;
    }
}
