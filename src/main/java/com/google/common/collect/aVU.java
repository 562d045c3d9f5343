/*
 * Exposes four SetMultimap calls as static methods typed to return Collection: get and removeAll
 * by key, replaceValues for a key, and entries. Each passes its arguments through unchanged and
 * returns the multimap's own result.
 */
package com.google.common.collect;

import java.util.Collection;

public final class aVU {
    public static Collection T(SetMultimap setMultimap, @ParametricNullness Object obj) {
        return setMultimap.get(obj);
    }

    public static Collection b2(SetMultimap setMultimap, Object obj) {
        return setMultimap.removeAll(obj);
    }

    public static Collection d1(SetMultimap setMultimap, @ParametricNullness Object obj, Iterable iterable) {
        return setMultimap.replaceValues(obj, iterable);
    }

    public static Collection g(SetMultimap setMultimap) {
        return setMultimap.entries();
    }
}
