/*
 * Tests a multimap's key-to-values entry by applying the predicate to a multiset entry made of the
 * key and the number of values.
 */
package com.google.common.collect;

import com.google.common.base.Predicate;

import java.util.Collection;
import java.util.Map;

public final class ahF_2 implements Predicate {
    public final Predicate g;

    public ahF_2(Predicate predicate) {
        this.g = predicate;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // For key k with values [x, y] the predicate sees (k, 2); a value that is not a Collection
        // throws ClassCastException.
        return this.g.apply(Multisets.immutableEntry(entry.getKey(), ((Collection) entry.getValue()).size()));
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return apply(obj);
    }
}
