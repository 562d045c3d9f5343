package com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Passes the elements that are not in the set. Keeps a reference to the set, not a copy, so later
 * changes affect later tests.
 */
public final class aYi implements Predicate {
    public final Set g;

    public aYi(Set set) {
        this.g = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return !this.g.contains(obj);
    }
}
