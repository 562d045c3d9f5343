package com.google.common.collect;

import java.util.Map;
import java.util.function.Function;

/**
 * Holds no state. The input must be a Map.Entry or the cast throws ClassCastException.
 */
public final class b2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return AbstractMapBasedMultimap.g((Map.Entry) obj);
    }
}
