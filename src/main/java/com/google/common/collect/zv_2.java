/*
 * Finisher by kind: 0 turns an EnumMapAccumulator into an immutable map, 1 builds an
 * ImmutableSetMultimap builder, any other kind streams an Iterable through Streams.stream.
 */
package com.google.common.collect;

import java.util.function.Function;

public final class zv_2 implements Function {
    public final int g;

    public zv_2(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o) {
		switch (g) {
			case 0: {
				return ((CollectCollectors.EnumMapAccumulator)o).toImmutableMap();
			}
			case 1: {
				return ((ImmutableSetMultimap.Builder)o).build();
			}
			default: {
				return Streams.stream((Iterable)o);
			}
		}
    }
}
