/*
 * Function mapping a Table.Cell to its value; other inputs fail the cast.
 */
package com.google.common.collect;

import java.util.function.Function;

public final class gO implements Function {
    public gO() {}

    @Override
    public final Object apply(final Object o) {
		return ((Table.Cell)o).getValue();
    }
}
