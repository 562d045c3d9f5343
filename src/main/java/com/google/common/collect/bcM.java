package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Holds no fields, so one instance can serve every merge.
 */
public final class bcM implements BinaryOperator {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return TableCollectors.gp(obj, obj2);
    }
}
