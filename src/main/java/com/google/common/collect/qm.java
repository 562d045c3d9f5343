package com.google.common.collect;

import java.util.Spliterator;
import java.util.function.Function;
import java.util.stream.StreamSupport;

/**
 * Finisher chosen by kind: 0 copies a ListMultimap, 1 and 2 build list and map builders, any other
 * value turns an OfInt spliterator into an IntStream.
 */
public final class qm implements Function {
    public final int g;

    public qm(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o) {
		switch (g) {
			case 0: {
				return ImmutableListMultimap.copyOf((ListMultimap)o);
			}
			case 1: {
				return ((ImmutableList.Builder)o).build();
			}
			case 2: {
				return ((ImmutableMap.Builder)o).build();
			}
			default: {
				// Every kind other than 0, 1 and 2 lands here: the spliterator becomes a sequential
				// IntStream.
				return StreamSupport.intStream((Spliterator.OfInt)o, false);
			}
		}
    }
}
