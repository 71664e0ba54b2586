package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's class_1937: a level. It keeps the sounds played, the piglin calls and its stonecutting recipes. */
public class class_1937 {
    public final List<String> sounds = new ArrayList<>();
    public final List<class_8786<class_3975>> stonecutterRecipes = new ArrayList<>();
    public int piglinCalls;

    public void method_43129(class_1657 player, class_1657 entity, String sound, class_3419 category, float volume, float pitch) {
        // Only the sound's name is kept here; nothing plays.
        sounds.add(sound);
    }
}
