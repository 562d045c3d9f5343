package com.google.common.collect;

import java.util.Spliterator;
import java.util.function.Consumer;

/**
 * Binds two values at construction so it fits the one-argument Consumer shape. Both fields are
 * final.
 */
public final class aav_2 implements Consumer {
    public final CollectSpliterators.FlatMapSpliteratorOfPrimitive g;
    public final Object T;

    public aav_2(CollectSpliterators.FlatMapSpliteratorOfPrimitive flatMapSpliteratorOfPrimitive, Object obj) {
        this.g = flatMapSpliteratorOfPrimitive;
        this.T = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Maps the element to its primitive spliterator and hands all of it to the action T.
        Spliterator.OfPrimitive elements = (Spliterator.OfPrimitive) this.g.function.apply(obj);
        if (elements != null) {
            elements.forEachRemaining(this.T);
        }
    }
}
