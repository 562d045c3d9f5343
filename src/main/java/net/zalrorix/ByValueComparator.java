package net.zalrorix;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

import java.util.Comparator;

/**
 * Orders Pair objects by their Long second value; the pairs and values must be of those types, or
 * the casts throw.
 */
public final class ByValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Long) ((Pair) obj).getSecond(), (Long) ((Pair) obj2).getSecond());
    }
}
