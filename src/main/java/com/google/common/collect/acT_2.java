package com.google.common.collect;

import java.util.function.Consumer;

/**
 * Binds a filtered collection and a downstream consumer. Both are fixed once the instance is
 * built.
 */
public final class acT_2 implements Consumer {
    public final Collections2.FilteredCollection g;
    public final Consumer T;

    public acT_2(Collections2.FilteredCollection filteredCollection, Consumer consumer) {
        this.g = filteredCollection;
        this.T = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Only the elements that pass the collection's predicate reach the consumer.
        if (this.g.predicate.test(obj)) {
            this.T.accept(obj);
        }
    }
}
