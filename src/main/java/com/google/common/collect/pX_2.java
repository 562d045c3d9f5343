/*
 * Supplier that returns CollectCollectors.sl applied to the stored Comparator g, calling it anew
 * on every get.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class pX_2 implements Supplier {
    public final Comparator g;

    public pX_2(final Comparator comparator) {
		this.g = comparator;
    }

    @Override
    public final Object get() {
		return CollectCollectors.sl(g);
    }
}
