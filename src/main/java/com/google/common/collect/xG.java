/*
 * Supplier by kind of a fresh starting value: 0 an ImmutableBiMap builder, 1 an ImmutableRangeMap
 * builder, 2 an empty OptionalInt, any other kind an ImmutableTable builder.
 */
package com.google.common.collect;

import java.util.OptionalInt;
import java.util.function.Supplier;

public final class xG implements Supplier {
    public final int g;

    public xG(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object get() {
		switch (g) {
			case 0: {
				return new ImmutableBiMap.Builder<Object, Object>();
			}
			case 1: {
				return ImmutableRangeMap.builder();
			}
			case 2: {
				return OptionalInt.empty();
			}
			default: {
				return new ImmutableTable.Builder<Object, Object, Object>();
			}
		}
    }
}
