/*
 * Two stream helpers with no shared state: one wraps a collector so that the finisher runs on its
 * result, and the other tests whether a long spliterator reports SUBSIZED.
 */
package app.json.codec;

import com.google.common.collect.qm;

import java.util.Spliterator;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class CollectorHelper {
    public static Collector collectThen(
            qm finisher,
            Collector collector) {
        return Collectors.collectingAndThen(collector, finisher);
    }

    public static boolean isSubsized(Spliterator.OfLong spliterator) {
        return spliterator.hasCharacteristics(Spliterator.SUBSIZED);
    }
}
