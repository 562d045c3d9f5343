/*
 * Wraps a collection in a Spliterator that also reports characteristic 16, Spliterator.ORDERED.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public final class cc {

    public static Spliterator T(Collection collection) {
        return Spliterators.spliterator(collection, 16);
    }
}
