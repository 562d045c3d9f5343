package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Multiset combiner passing both partial results to CollectCollectors.lA.
 */
public final class nY implements BinaryOperator {
    public nY() {}

    @Override
    public final Object apply(final Object o, final Object o2) {
		return CollectCollectors.lA((Multiset)o, (Multiset)o2);
    }
}
