package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Holds an int and a comparator, both fixed at construction and passed unchanged on every get.
 */
public final class ajI implements Supplier {
    public final Comparator Y;
    public final int g;

    public ajI(int i, Comparator comparator) {
        this.g = i;
        this.Y = comparator;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return Comparators.g(this.g, this.Y);
    }
}
