/*
 * Function returning the value of a Map.Entry.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.function.Function;

public final class ayc implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
