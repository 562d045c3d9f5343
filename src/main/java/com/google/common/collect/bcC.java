package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Holds three functions and a binary operator fixed at construction. The container must be a
 * Table, or the cast throws ClassCastException.
 */
public final class bcC implements BiConsumer {
    public final BinaryOperator d1;
    public final Function g;
    public final Function T;
    public final Function b2;

    public bcC(Function function, Function function2, Function function3, BinaryOperator binaryOperator) {
        this.d1 = binaryOperator;
        this.g = function;
        this.T = function2;
        this.b2 = function3;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        TableCollectors.T(this.g, this.T, this.b2, this.d1, (Table) obj, obj2);
    }
}
