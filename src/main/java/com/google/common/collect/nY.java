package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Multiset combiner: the second partial result is added to the first, which is returned.
 */
public final class nY implements BinaryOperator {
    public nY() {}

    @Override
    public final Object apply(final Object o, final Object o2) {
		((Multiset)o).addAll((Multiset)o2);
		return o;
    }
}
