package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Accumulator chosen by kind: 0 for a bimap builder, any other value for a range map builder. T
 * gives the element's key (or range) and b2 its value.
 */
public final class zU implements BiConsumer {
    public final Function T;
    public final Function b2;
    public final int g;

    public zU(final Function function, final Function function2, final int kind) {
		this.g = kind;
		T = function;
		b2 = function2;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		switch (g) {
			case 0: {
				((ImmutableBiMap.Builder)o).put(T.apply(o2), b2.apply(o2));
				return;
			}
			default: {
				((ImmutableRangeMap.Builder)o).put((Range)T.apply(o2), b2.apply(o2));
				return;
			}
		}
    }
}
