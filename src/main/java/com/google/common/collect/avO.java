/*
 * Filtering consumer that passes to T only the elements for which g holds, in arrival order;
 * rejected elements are dropped silently.
 */
package com.google.common.collect;

import com.google.common.base.Predicate;

import java.util.function.Consumer;

public final class avO implements Consumer {
    public final Predicate g;
    public final Consumer T;

    public avO(Predicate predicate, Consumer consumer) {
        this.g = predicate;
        this.T = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // g is a Guava Predicate, and its test method gives the same answer as its apply method.
        if (this.g.test(obj)) {
            this.T.accept(obj);
        }
    }
}
