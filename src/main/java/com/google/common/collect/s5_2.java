package com.google.common.collect;

import java.util.function.Supplier;

/**
 * Supplier chosen by kind: 0 a new EnumMapAccumulator that refuses a second value for a key, any
 * other value a new ImmutableSetMultimap builder.
 */
public final class s5_2 implements Supplier {
    public final int g;

    public s5_2(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object get() {
		switch (g) {
			case 0: {
				return new CollectCollectors.EnumMapAccumulator(new qw(0));
			}
			default: {
				return ImmutableSetMultimap.builder();
			}
		}
    }
}
