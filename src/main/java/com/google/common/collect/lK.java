package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Multiset accumulator: g maps the element and T gives an int, both passed with the element to
 * CollectCollectors.g.
 */
public final class lK implements BiConsumer {
    public final Function g;
    public final ToIntFunction T;

    public lK(final Function function, final ToIntFunction toIntFunction) {
		g = function;
		T = toIntFunction;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		CollectCollectors.g(g, T, (Multiset)o, o2);
    }
}
