package com.google.common.collect;

import java.util.Spliterator;
import java.util.function.Function;

/**
 * Finisher chosen by kind that matches xG's kinds 0, 1 and 3; kind 2 instead returns the
 * Spliterator it is given.
 */
public final class xR_2 implements Function {
    public final int g;

    public xR_2(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o) {
		switch (g) {
			case 0: {
				return ((ImmutableBiMap.Builder)o).build();
			}
			case 1: {
				return ((ImmutableRangeMap.Builder)o).build();
			}
			case 2: {
				return (Spliterator)o;
			}
			default: {
				return ((ImmutableTable.Builder)o).build();
			}
		}
    }
}
