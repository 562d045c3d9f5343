package com.google.common.collect;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/**
 * Maps a key's entry to a spliterator over (key, value) entries, one for each of its values. The
 * input must be a Map.Entry whose value is a Collection, or the cast throws ClassCastException.
 */
public final class b2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object key = ((Map.Entry) obj).getKey();
        Collection values = (Collection) ((Map.Entry) obj).getValue();
        return CollectSpliterators.map(values.spliterator(), new d1_2(key, 0));
    }
}
