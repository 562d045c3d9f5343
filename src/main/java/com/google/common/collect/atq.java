package com.google.common.collect;

import java.util.function.ToIntFunction;

/**
 * Count of each element collected into an immutable sorted multiset: one.
 */
public final class atq implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return 1;
    }
}
