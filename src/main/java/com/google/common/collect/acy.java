/*
 * Groups small stream helpers with a long-valued flat-map factory. T builds a Collector with no
 * finisher, which Collector.of marks as identity-finishing, so the accumulation container is
 * itself the result. Y passes an enum with an int to an ObjIntConsumer. b2 makes a one-element
 * stream, d1 runs forEach, and g turns an int spliterator into a primitive iterator.
 */
package com.google.common.collect;

import java.util.PrimitiveIterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Stream;

public final class acy implements CollectSpliterators.FlatMapSpliterator.Factory {
    public static Collector T(Supplier supplier, lK accumulator, nY combiner, Collector.Characteristics[] characteristicsArr) {
        return Collector.of(supplier, accumulator, combiner, characteristicsArr);
    }

    public static void Y(ObjIntConsumer objIntConsumer, Enum e, int i) {
        objIntConsumer.accept(e, i);
    }

    public static Stream b2(Object obj) {
        return Stream.of(obj);
    }

    public static void d1(Iterable iterable, Consumer consumer) {
        iterable.forEach(consumer);
    }

    public static PrimitiveIterator.OfInt g(Spliterator.OfInt ofInt) {
        return Spliterators.iterator(ofInt);
    }

    @Override // com.google.common.collect.CollectSpliterators.FlatMapSpliterator.Factory
    public Spliterator newFlatMapSpliterator(Spliterator spliterator, Spliterator spliterator2, Function function, int i, long j) {
        return new CollectSpliterators.FlatMapSpliteratorOfLong((Spliterator.OfLong) spliterator, spliterator2, function, i, j);
    }
}
