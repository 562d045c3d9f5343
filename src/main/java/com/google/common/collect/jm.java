/*
 * Builds a sized spliterator with flags 1297 (ORDERED, DISTINCT, NONNULL, IMMUTABLE) and tests a
 * spliterator for SUBSIZED (0x4000).
 */
package com.google.common.collect;

import java.util.Spliterator;
import java.util.Spliterators;

public final class jm {

    public static Spliterator T(UnmodifiableIterator unmodifiableiterator, long l) {
        return Spliterators.spliterator(unmodifiableiterator, l, 1297);
    }

    public static boolean bo(Spliterator spliterator) {
        return spliterator.hasCharacteristics(0x4000);
    }
}
