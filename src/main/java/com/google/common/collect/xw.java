/*
 * Combiner by kind: 0 merges two EnumMapAccumulators, any other kind merges two
 * ImmutableSetMultimap builders.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class xw implements BinaryOperator {
    public final int g;

    public xw(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
		switch (g) {
			case 0: {
				// The left accumulator's combine does the merge and its result is returned, so the
				// left value may be changed.
				return ((CollectCollectors.EnumMapAccumulator)o).combine((CollectCollectors.EnumMapAccumulator)o2);
			}
			default: {
				return ((ImmutableSetMultimap.Builder)o).combine((ImmutableSetMultimap.Builder)o2);
			}
		}
    }
}
