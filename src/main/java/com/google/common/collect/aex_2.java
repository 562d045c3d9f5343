/*
 * Flat-map factory for object elements. It passes all five arguments unchanged to a new
 * FlatMapSpliteratorOfObject, with no cast, unlike the double and long factories.
 */
package com.google.common.collect;

import java.util.Spliterator;
import java.util.function.Function;

public final class aex_2 implements CollectSpliterators.FlatMapSpliterator.Factory {
    @Override // com.google.common.collect.CollectSpliterators.FlatMapSpliterator.Factory
    public final Spliterator newFlatMapSpliterator(Spliterator spliterator, Spliterator spliterator2, Function function, int i, long j) {
        return new CollectSpliterators.FlatMapSpliteratorOfObject(spliterator, spliterator2, function, i, j);
    }
}
