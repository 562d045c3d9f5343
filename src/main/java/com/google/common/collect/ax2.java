/*
 * Function yielding an iterator. Mode 0 iterates the Iterable itself, while any other mode
 * iterates the key set of a Map.
 */
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Map;

public final class ax2 implements Function {
    public final int g;

    public ax2(int i) {
        this.g = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.g) {
            case 0:
                return ((Iterable) obj).iterator();
            default:
                return ((Map) obj).keySet().iterator();
        }
    }
}
