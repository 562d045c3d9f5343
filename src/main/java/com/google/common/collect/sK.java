/*
 * Supplier that makes a new empty LinkedHashMap on each get call.
 */
package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class sK implements Supplier {
    public sK() {}

    @Override
    public final Object get() {
		return new LinkedHashMap();
    }
}
