/*
 * Consumer that transforms each element before passing it on to T. The constructor picks the mode.
 * The TransformedCollection form sets g to 0 and reads that collection's function on each call;
 * the Function form sets g to 1 and uses the given function.
 */
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.function.Consumer;

public final class ajj_2 implements Consumer {
    public final int g;
    public final Consumer T;
    public final Object b2;

    public ajj_2(Collections2.TransformedCollection transformedCollection, Consumer consumer) {
        this.g = 0;
        this.b2 = transformedCollection;
        this.T = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The mode is fixed at construction, so the cast of b2 in each branch matches what the
        // constructor stored.
        switch (this.g) {
            case 0:
                this.T.accept(((Collections2.TransformedCollection) this.b2).function.apply(obj));
                return;
            default:
                this.T.accept(((Function) this.b2).apply(obj));
                return;
        }
    }

    public ajj_2(Consumer consumer, Function function) {
        this.g = 1;
        this.T = consumer;
        this.b2 = function;
    }
}
