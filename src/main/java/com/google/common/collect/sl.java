package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Multimap accumulator: g and T are passed with the element to CollectCollectors.jc.
 */
public final class sl implements BiConsumer {
    public final Function g;
    public final Function T;

    public sl(final Function function, final Function function2) {
		g = function;
		T = function2;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		CollectCollectors.jc(g, T, (Multimap)o, o2);
    }
}
