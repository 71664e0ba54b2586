package net.minecraft;

import java.util.ArrayList;
import java.util.Objects;

/** Stand-in for the game's class_2371: a list that holds no nulls. */
public class class_2371<E> extends ArrayList<E> {
    @Override
    public boolean add(E element) {
        return super.add(Objects.requireNonNull(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, Objects.requireNonNull(element));
    }
}
