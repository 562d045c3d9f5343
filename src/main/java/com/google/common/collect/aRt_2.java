/*
 * Returns the row map and the row key set of a RowSortedTable by direct delegation, adding
 * nothing.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.Set;

public final class aRt_2 {
    public static Map T(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowMap();
    }

    public static Set g(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowKeySet();
    }
}
