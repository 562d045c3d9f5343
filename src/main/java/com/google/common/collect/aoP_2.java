package com.google.common.collect;

import java.util.function.ToIntFunction;

/**
 * Count of each element collected into an immutable multiset: one.
 */
public final class aoP_2 implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return 1;
    }
}
