/*
 * Function mapping an Iterable to a fresh iterator over it.
 */
package com.google.common.collect;

import com.google.common.base.Function;

public final class al6 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return ((Iterable) obj).iterator();
    }
}
