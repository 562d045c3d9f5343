/*
 * Makes a Spliterator over the first i array elements with characteristics 17 (ORDERED plus
 * DISTINCT).
 */
package com.google.common.collect;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class lA {

    public static Spliterator b2(Object[] array, int i) {
        return Spliterators.spliterator(array, 0, i, 17);
    }

    /**
     * Wraps collector so its result goes through the uJ_2 finisher.
     */
    public static Collector d1(uJ_2 finisher, Collector collector) {
        return Collectors.collectingAndThen(collector, finisher);
    }
}
