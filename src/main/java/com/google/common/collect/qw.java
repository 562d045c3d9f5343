package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Combiner chosen by kind. Kinds 1 and 2 merge into o and return it, so the left accumulator is
 * changed.
 */
public final class qw implements BinaryOperator {
    public final int g;

    public qw(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
		switch (g) {
			case 0: {
				return CollectCollectors.iN(o, o2);
			}
			case 1: {
				return ((CollectCollectors.EnumMapAccumulator)o).combine((CollectCollectors.EnumMapAccumulator)o2);
			}
			case 2: {
				return ((ImmutableSet.Builder)o).combine((ImmutableSet.Builder)o2);
			}
			default: {
				// Every kind other than 0, 1 and 2 lands here; both values must be Multisets.
				return ImmutableSortedMultiset.Y((Multiset)o, (Multiset)o2);
			}
		}
    }
}
