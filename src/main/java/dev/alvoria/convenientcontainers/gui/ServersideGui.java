/*
 * Base type that stores the class_3222 given at construction, with a show() that does nothing
 * until a subclass overrides it.
 */
package dev.alvoria.convenientcontainers.gui;

import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;

public abstract class ServersideGui {
    final class_3222 player;

    public ServersideGui(@NotNull class_3222 player) {
        this.player = player;
    }

    public void show() {
    }
}
