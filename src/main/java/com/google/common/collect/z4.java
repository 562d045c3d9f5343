/*
 * Accumulator that adds each element to the ImmutableList.Builder passed as the first argument.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;

public final class z4 implements BiConsumer {
    public z4() {}

    @Override
    public final void accept(final Object o, final Object o2) {
		((ImmutableList.Builder)o).add(o2);
    }
}
