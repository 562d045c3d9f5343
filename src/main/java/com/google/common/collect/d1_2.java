package com.google.common.collect;

import java.util.function.Function;

/**
 * Function that picks its behaviour by kind: 0 pairs the fixed key Y with the value into an
 * immutable entry, any other value calls into CollectCollectors.
 */
public final class d1_2 implements Function {
    public final Object Y;
    public final int g;

    public d1_2(final Object source, final int kind) {
		this.g = kind;
		this.Y = source;
    }

    @Override
    public final Object apply(final Object o) {
		switch (g) {
			case 0: {
				return Maps.immutableEntry(Y, o);
			}
			default: {
				// Every kind other than 0 lands here, and then Y must be a Function.
				return CollectCollectors.dR((Function)Y, o);
			}
		}
    }
}
