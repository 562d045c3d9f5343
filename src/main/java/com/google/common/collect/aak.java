/*
 * T wraps an iterator as a spliterator of unknown size with no characteristics; d1 reports whether
 * an int spliterator has characteristic bit 16384.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public final class aak {
    public static Spliterator T(Iterator it) {
        return Spliterators.spliteratorUnknownSize(it, 0);
    }

    public static boolean d1(Spliterator.OfInt ofInt) {
        return ofInt.hasCharacteristics(16384);
    }
}
