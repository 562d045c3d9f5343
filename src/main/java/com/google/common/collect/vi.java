package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Accumulator chosen by kind, passing T and b2 with the element to an EnumMapAccumulator or an
 * ImmutableSetMultimap builder.
 */
public final class vi implements BiConsumer {
    public final Function T;
    public final Function b2;
    public final int g;

    public vi(final Function function, final Function function2, final int kind) {
		this.g = kind;
		T = function;
		b2 = function2;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		switch (g) {
			case 0: {
				CollectCollectors.is(T, b2, (CollectCollectors.EnumMapAccumulator)o, o2);
				return;
			}
			default: {
				CollectCollectors.gp(T, b2, (ImmutableSetMultimap.Builder)o, o2);
				return;
			}
		}
    }
}
