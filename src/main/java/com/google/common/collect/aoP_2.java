package com.google.common.collect;

import java.util.function.ToIntFunction;

/**
 * Holds no state, so each result depends only on its argument.
 */
public final class aoP_2 implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return ImmutableMultiset.g(obj);
    }
}
