/*
 * Applies a batch of ranges to a RangeSet in iteration order. T checks that every range is
 * enclosed, b2 removes each one and g adds each one.
 */
package com.google.common.collect;

import java.util.Iterator;

public final class aRi {
    public static boolean T(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Stops at the first range that is not enclosed; an empty iterable yields true. A
            // non-Range element throws ClassCastException.
            if (!rangeSet.encloses((Range) it.next())) {
                return false;
            }
        }
        return true;
    }

    public static void b2(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            rangeSet.remove((Range) it.next());
        }
    }

    public static void g(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            rangeSet.add((Range) it.next());
        }
    }
}
