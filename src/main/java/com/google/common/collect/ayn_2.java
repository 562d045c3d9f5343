/*
 * Predicate that defers to Lists.TransformingSequentialList.g with the list, the held predicate
 * and the element, and returns its answer unchanged.
 */
package com.google.common.collect;

import java.util.function.Predicate;

public final class ayn_2 implements Predicate {
    public final Lists.TransformingSequentialList g;
    public final Predicate Y;

    public ayn_2(Lists.TransformingSequentialList transformingSequentialList, Predicate predicate) {
        this.g = transformingSequentialList;
        this.Y = predicate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return Lists.TransformingSequentialList.g(this.g, this.Y, obj);
    }
}
