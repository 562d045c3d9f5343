/*
 * Finisher by kind: 0 copies a Multiset's entries into an ImmutableMultiset, 1 returns a
 * TopKSelector's topK, others copy a SetMultimap into ImmutableSetMultimap.
 */
package com.google.common.collect;

import java.util.function.Function;

public final class w7_2 implements Function {
    public final int g;

    public w7_2(final int kind) {
		this.g = kind;
    }

    @Override
    public final Object apply(final Object o) {
		switch (g) {
			case 0: {
				return ImmutableMultiset.copyFromEntries(((Multiset)o).entrySet());
			}
			case 1: {
				return ((TopKSelector)o).topK();
			}
			default: {
				return ImmutableSetMultimap.copyOf((SetMultimap)o);
			}
		}
    }
}
