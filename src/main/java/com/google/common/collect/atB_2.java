/*
 * Supplier that hands back the same Iterable reference on every call, never a copy.
 */
package com.google.common.collect;

import java.util.function.Supplier;

public final class atB_2 implements Supplier {
    public final Iterable g;

    public atB_2(Iterable iterable) {
        this.g = iterable;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return this.g;
    }
}
