/*
 * Groups stream helpers around a double-valued flat-map factory. T assembles a Collector from an
 * ajI, which supplies a least-k TopKSelector, an alH_2 offer step, a combiner and a finisher. b2
 * forwards to the stream and g forwards to the list.
 */
package com.google.common.collect;

import java.util.List;
import java.util.Spliterator;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.IntStream;

public final class aaa implements CollectSpliterators.FlatMapSpliterator.Factory {
    public static Collector T(ajI comparatorSupplier, alH_2 topKOfferConsumer, u8 combiner, w7_2 finisher, Collector.Characteristics[] characteristicsArr) {
        return Collector.of(comparatorSupplier, topKOfferConsumer, combiner, finisher, characteristicsArr);
    }

    public static boolean b2(IntStream intStream) {
        return intStream.isParallel();
    }

    public static Spliterator g(List list) {
        return list.spliterator();
    }

    @Override // com.google.common.collect.CollectSpliterators.FlatMapSpliterator.Factory
    public Spliterator newFlatMapSpliterator(Spliterator spliterator, Spliterator spliterator2, Function function, int i, long j) {
        return new CollectSpliterators.FlatMapSpliteratorOfDouble((Spliterator.OfDouble) spliterator, spliterator2, function, i, j);
    }
}
