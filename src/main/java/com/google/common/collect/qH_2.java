/*
 * Supplier that makes a new empty LinkedHashMultiset on every get call.
 */
package com.google.common.collect;

import java.util.function.Supplier;

public final class qH_2 implements Supplier {
    public qH_2() {}

    @Override
    public final Object get() {
		return LinkedHashMultiset.create();
    }
}
