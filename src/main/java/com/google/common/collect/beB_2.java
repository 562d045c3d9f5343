/*
 * BinaryOperator joining two Tables: each cell of the second goes into the first through
 * bcC.mergeCell with operator g.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class beB_2 implements BinaryOperator {
    public final BinaryOperator g;

    public beB_2(final BinaryOperator binaryOperator) {
		g = binaryOperator;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
		for (Object cell : ((Table)o2).cellSet()) {
			Table.Cell c = (Table.Cell)cell;
			bcC.mergeCell((Table)o, c.getRowKey(), c.getColumnKey(), c.getValue(), g);
		}
		// The left table is changed in place and returned.
		return o;
    }
}
