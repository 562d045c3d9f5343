package com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Multimap accumulator: puts every value of the element's stream (T) under its key (g).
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
		Collection values = ((Multimap)o).get(g.apply(o2));
		((Stream)T.apply(o2)).forEachOrdered(values::add);
    }
}
