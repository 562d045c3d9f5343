package com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;

/**
 * BiConsumer chosen by kind: 0 hands each value of a key's Collection with the key to T as a
 * BiConsumer; any other value puts into T as an EnumMapAccumulator.
 */
public final class u implements BiConsumer {
    public final Object T;
    public final int g;

    public u(final Object target, final int kind) {
		this.g = kind;
		this.T = target;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
		switch (g) {
			case 0: {
				((Collection)o2).forEach(new av((BiConsumer)T, o));
				return;
			}
			default: {
				((CollectCollectors.EnumMapAccumulator)T).put((Enum)o, o2);
				return;
			}
		}
    }
}
