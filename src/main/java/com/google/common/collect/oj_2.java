package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Multimap combiner passing both partial results to CollectCollectors.bo.
 */
public final class oj_2 implements BinaryOperator {
    public oj_2() {}

    @Override
    public final Object apply(final Object o, final Object o2) {
		return CollectCollectors.bo((Multimap)o, (Multimap)o2);
    }
}
