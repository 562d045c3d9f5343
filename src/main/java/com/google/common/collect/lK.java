package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Multiset accumulator: adds the element that g maps to, T times (T gives the count).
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
		((Multiset)o).add(Preconditions.checkNotNull(g.apply(o2)), T.applyAsInt(o2));
    }
}
