package net.zalrorix;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

import java.util.Comparator;

/**
 * Orders Pair objects by their Long first value; the pairs and values must be of those types, or
 * the casts throw.
 */
public final class ByValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Long) ((Pair) obj).getFirst(), (Long) ((Pair) obj2).getFirst());
    }
}
