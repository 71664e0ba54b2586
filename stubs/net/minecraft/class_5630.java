package net.minecraft;

/** Stand-in for the game's class_5630: access to one slot; only named in signatures. */
public interface class_5630 {
}
