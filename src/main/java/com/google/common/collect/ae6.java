package com.google.common.collect;

import java.util.function.Predicate;

/**
 * Binds a filtered collection and a predicate. Both references are kept as given, not copied.
 */
public final class ae6 implements Predicate {
    public final Collections2.FilteredCollection g;
    public final Predicate Y;

    public ae6(Collections2.FilteredCollection filteredCollection, Predicate predicate) {
        this.g = filteredCollection;
        this.Y = predicate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // An element matches only when it is in the filtered view and passes the predicate.
        return this.g.predicate.apply(obj) && this.Y.test(obj);
    }
}
