package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Accumulator chosen by kind: puts the element's key (T) and value (b2) into an
 * EnumMapAccumulator (0; neither may be null) or an ImmutableSetMultimap builder.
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
				Object key = Preconditions.checkNotNull(T.apply(o2), "Null key for input %s", o2);
				Object value = Preconditions.checkNotNull(b2.apply(o2), "Null value for input %s", o2);
				((CollectCollectors.EnumMapAccumulator)o).put((Enum)key, value);
				return;
			}
			default: {
				((ImmutableSetMultimap.Builder)o).put(T.apply(o2), b2.apply(o2));
				return;
			}
		}
    }
}
