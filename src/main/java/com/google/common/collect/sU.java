package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Multiset accumulator like lK, but it calls CollectCollectors.kQ.
 */
public final class sU implements BiConsumer {
    public final Function g;
    public final ToIntFunction T;

    public sU(final Function function, final ToIntFunction toIntFunction) {
		g = function;
		T = toIntFunction;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		CollectCollectors.kQ(g, T, (Multiset)o, o2);
    }
}
