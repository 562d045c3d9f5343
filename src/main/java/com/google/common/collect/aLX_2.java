/*
 * Adapts a two-argument callback by handing a ToOptionalState and the next element to
 * MoreCollectors.g.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;

public final class aLX_2 implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        MoreCollectors.g((MoreCollectors.ToOptionalState) obj, obj2);
    }
}
