/*
 * Turns a BiConsumer into a Consumer by fixing T as its first argument. Each element goes second,
 * with T shared across all calls.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class av implements Consumer {
    public final BiConsumer g;
    public final Object T;

    public av(BiConsumer biConsumer, Object obj) {
        this.g = biConsumer;
        this.T = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.g.accept(this.T, obj);
    }
}
