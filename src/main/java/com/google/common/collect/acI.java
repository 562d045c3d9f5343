/*
 * Consumer with two modes chosen by g, both acting on T. Mode 0 stores the function's spliterator
 * for the element as the primitive flat-map spliterator's prefix, replacing the previous one.
 * Other modes split a map entry into key and value for a BiConsumer, as aMm.g uses it.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class acI implements Consumer {
    public final int g;
    public final Object T;

    /**
     * The target comes first and the mode second in the argument order.
     */
    public acI(Object obj, int i) {
        this.g = i;
        this.T = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.g) {
            case 0:
                // The element's spliterator becomes the prefix that tryAdvance reads next.
                ((CollectSpliterators.FlatMapSpliteratorOfPrimitive) this.T).prefix = (Spliterator) ((CollectSpliterators.FlatMapSpliteratorOfPrimitive) this.T).function.apply(obj);
                return;
            default:
                aMm.T((BiConsumer) this.T, (Map.Entry) obj);
                return;
        }
    }
}
