/*
 * Turns a Collection into whatever Multimaps.UnmodifiableMultimap.b2 returns for it; any other
 * input throws ClassCastException.
 */
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Collection;

public final class aOK implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return Multimaps.UnmodifiableMultimap.b2((Collection) obj);
    }
}
