/*
 * BinaryOperator that combines two ImmutableTableCollectorState partial results by passing both,
 * with the stored operator g, to TableCollectors.d1.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class bgZ_2 implements BinaryOperator {
    public final BinaryOperator g;

    public bgZ_2(final BinaryOperator binaryOperator) {
		g = binaryOperator;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
		return TableCollectors.d1(g, (TableCollectors.ImmutableTableCollectorState)o, (TableCollectors.ImmutableTableCollectorState)o2);
    }
}
