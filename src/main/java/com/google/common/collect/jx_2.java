/*
 * Wraps a whole array in a Spliterator also reporting 16, Spliterator.ORDERED.
 */
package com.google.common.collect;

import java.util.Spliterator;
import java.util.Spliterators;

public final class jx_2 {

    public static Spliterator b2(Object[] array) {
        return Spliterators.spliterator(array, 16);
    }
}
