package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Supplier of the selector that keeps the g least elements by the comparator Y.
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
        return TopKSelector.least(this.g, this.Y);
    }
}
