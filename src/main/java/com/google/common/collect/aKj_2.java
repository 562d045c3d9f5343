package com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Hands the key of each entry to the wrapped consumer. Each element is cast to Map.Entry, so a
 * non-entry element throws ClassCastException before the wrapped consumer is reached.
 */
public final class aKj_2 implements Consumer {
    public final Consumer g;

    public aKj_2(Consumer consumer) {
        this.g = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.g.accept(((Map.Entry) obj).getKey());
    }
}
