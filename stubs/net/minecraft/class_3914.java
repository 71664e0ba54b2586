package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;

/** Stand-in for the game's class_3914: where a menu stands, to look things up there. */
public interface class_3914 {
    <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter);
}
