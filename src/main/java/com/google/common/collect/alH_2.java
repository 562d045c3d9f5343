/*
 * Accumulator step that offers each element to the TopKSelector it is given.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;

public final class alH_2 implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((TopKSelector) obj).offer(obj2);
    }
}
