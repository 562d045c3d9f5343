package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.function.Function;

/**
 * Function chosen by kind: 0 copies a LinkedHashMap into an ImmutableMap, any other value gives
 * an Optional's value, or null when it is empty.
 */
public final class uJ_2 implements Function {
    public final int g;

    public uJ_2(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o) {
		switch (g) {
			case 0: {
				return ImmutableMap.copyOf((LinkedHashMap)o);
			}
			default: {
				return ((Optional)o).orElse(null);
			}
		}
    }
}
