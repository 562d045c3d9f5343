package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Combiner chosen by kind. Kind 0 refuses a second value for an enum map key; the others merge
 * into o and return it, so the left accumulator is changed.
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
				throw new IllegalArgumentException("Multiple values for key: " + o + ", " + o2);
			}
			case 1: {
				return ((CollectCollectors.EnumMapAccumulator)o).combine((CollectCollectors.EnumMapAccumulator)o2);
			}
			case 2: {
				return ((ImmutableSet.Builder)o).combine((ImmutableSet.Builder)o2);
			}
			default: {
				// Every kind other than 0, 1 and 2 lands here; both values must be Multisets.
				((Multiset)o).addAll((Multiset)o2);
				return o;
			}
		}
    }
}
