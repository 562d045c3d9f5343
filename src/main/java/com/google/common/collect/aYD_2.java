package com.google.common.collect;

import java.util.Map;
import java.util.function.Function;

/**
 * Holds no state. The input must be a Map.Entry or the cast throws ClassCastException.
 */
public final class aYD_2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The row's cells: each column entry of the row becomes an immutable cell.
        Map.Entry row = (Map.Entry) obj;
        return CollectSpliterators.map(((Map) row.getValue()).entrySet().spliterator(),
                column -> Tables.immutableCell(row.getKey(), ((Map.Entry) column).getKey(), ((Map.Entry) column).getValue()));
    }
}
