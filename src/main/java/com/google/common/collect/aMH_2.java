/*
 * Expands each multiset entry into repeated calls of the wrapped consumer, once per occurrence,
 * through aQ8.d1.
 */
package com.google.common.collect;

import java.util.function.Consumer;

public final class aMH_2 implements Consumer {
    public final Consumer g;

    public aMH_2(Consumer consumer) {
        this.g = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-entry element throws ClassCastException before anything reaches g.
        aQ8.d1(this.g, (Multiset.Entry) obj);
    }
}
