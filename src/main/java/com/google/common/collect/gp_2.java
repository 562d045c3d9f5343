package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

/**
 * Adapts a per-entry callback: each element is handed on with the value of its Count.
 */
public final class gp_2 implements BiConsumer {
    public final ObjIntConsumer g;

    public gp_2(final ObjIntConsumer objIntConsumer) {
		g = objIntConsumer;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		// o2 must be a Count, or the cast throws ClassCastException.
		g.accept(o, ((Count)o2).get());
    }
}
