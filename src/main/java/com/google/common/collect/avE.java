/*
 * Copies a multiset, with its elements and counts, into a new ImmutableSortedMultiset ordered by
 * the comparator; each call builds a fresh one.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Function;

public final class avE implements Function {
    public final Comparator g;

    public avE(Comparator comparator) {
        this.g = comparator;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ImmutableSortedMultiset.orderedBy(this.g).addAll((Multiset) obj).build();
    }
}
