package com.google.common.collect;

import com.google.common.base.Predicate;

import java.util.Map;

/**
 * Implements both the Guava and the JDK Predicate. apply casts to Map.Entry, so a non-entry input
 * throws ClassCastException.
 */
public final class ahF_2 implements Predicate {
    public final Predicate g;

    public ahF_2(Predicate predicate) {
        this.g = predicate;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return FilteredEntryMultimap$Keys$1.g(this.g, (Map.Entry) obj);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return com.google.common.base.u.g(this, obj);
    }
}
