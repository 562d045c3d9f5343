/*
 * Wraps an iterator in a Spliterator of reported size l with no extra characteristics.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public final class eA {

    public static Spliterator Y(Iterator iterator, long l) {
        return Spliterators.spliterator(iterator, l, 0);
    }
}
