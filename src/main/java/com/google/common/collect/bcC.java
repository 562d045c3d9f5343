/*
 * Accumulator that adds one cell per element to a mutable Table, deriving row, column and value
 * with g, T and b2. When the cell already holds a value, d1 merges the old and new values.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class bcC implements BiConsumer {
    public final BinaryOperator d1;
    public final Function g;
    public final Function T;
    public final Function b2;

    /**
     * The merge operator is the last constructor argument, though it is stored first.
     */
    public bcC(Function function, Function function2, Function function3, BinaryOperator binaryOperator) {
        this.d1 = binaryOperator;
        this.g = function;
        this.T = function2;
        this.b2 = function3;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        mergeCell((Table) obj, this.g.apply(obj2), this.T.apply(obj2), this.b2.apply(obj2), this.d1);
    }

    /**
     * Puts the value into the cell, or merges it with the value already there; a merged null
     * empties the cell. A null value throws NullPointerException.
     */
    static void mergeCell(Table table, Object row, Object column, Object value, BinaryOperator merge) {
        // Checking before the lookup leaves the table untouched when the value is null.
        Preconditions.checkNotNull(value);
        Object oldValue = table.get(row, column);
        if (oldValue == null) {
            table.put(row, column, value);
        } else {
            // The old value goes first; with a summing merge, an old 2 and a new 3 store 5.
            Object newValue = merge.apply(oldValue, value);
            // A null merge result removes the cell rather than storing null.
            if (newValue == null) {
                table.remove(row, column);
            } else {
                table.put(row, column, newValue);
            }
        }
    }
}
