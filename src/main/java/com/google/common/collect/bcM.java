package com.google.common.collect;

import java.util.function.BinaryOperator;

/**
 * Merge of two values for the same cell: a table collected this way allows no such conflict.
 */
public final class bcM implements BinaryOperator {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        throw new IllegalStateException("Conflicting values " + obj + " and " + obj2);
    }
}
