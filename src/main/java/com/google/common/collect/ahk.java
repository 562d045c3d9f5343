/*
 * Tests an untransformed element by first applying the collection's function, read at call time,
 * so Y sees the transformed value.
 */
package com.google.common.collect;

import java.util.function.Predicate;

public final class ahk implements Predicate {
    public final Collections2.TransformedCollection g;
    public final Predicate Y;

    public ahk(Collections2.TransformedCollection transformedCollection, Predicate predicate) {
        this.g = transformedCollection;
        this.Y = predicate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return this.Y.test(this.g.function.apply(obj));
    }
}
