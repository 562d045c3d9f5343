package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Multimap combiner: the second partial result is put into the first, which is returned.
 */
public final class oj_2 implements BinaryOperator {
    public oj_2() {}

    @Override
    public final Object apply(final Object o, final Object o2) {
		((Multimap)o).putAll((Multimap)o2);
		return o;
    }
}
