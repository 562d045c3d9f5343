package com.google.common.collect;

import java.util.function.Supplier;

/**
 * Supplier chosen by kind: 0 uses CollectCollectors.d1, any other value a new ImmutableSetMultimap
 * builder.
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
				return CollectCollectors.d1();
			}
			default: {
				return ImmutableSetMultimap.builder();
			}
		}
    }
}
