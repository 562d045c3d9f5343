/*
 * BiConsumer accumulator for table collection: each call passes its three Functions, its
 * BinaryOperator and the received ImmutableTableCollectorState, with the element, to
 * TableCollectors.bo.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class be0 implements BiConsumer {
    public final Function g;
    public final Function T;
    public final Function b2;
    public final BinaryOperator d1;

    public be0(final Function function, final Function function2, final Function function3, final BinaryOperator binaryOperator) {
		g = function;
		T = function2;
		b2 = function3;
		d1 = binaryOperator;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		// The first argument must be an ImmutableTableCollectorState, or the cast throws
		// ClassCastException.
		TableCollectors.bo(g, T, b2, d1, (TableCollectors.ImmutableTableCollectorState)o, o2);
    }
}
