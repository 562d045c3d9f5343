/*
 * BinaryOperator combining two partial results by kind: 0 merges Multisets, any other kind merges
 * TopKSelectors.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class u8 implements BinaryOperator {
    public final int g;

    public u8(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
		switch (g) {
			case 0: {
				((Multiset)o).addAll((Multiset)o2);
				// The second Multiset's counts are added into the first, which is returned.
				return o;
			}
			default: {
				return ((TopKSelector)o).combine((TopKSelector)o2);
			}
		}
    }
}
