/*
 * Hands each multiset entry to an ObjIntConsumer as an element and a count through aQ8.Y, which is
 * how aQ8.T visits every distinct element.
 */
package com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class aQJ_2 implements Consumer {
    public final ObjIntConsumer g;

    public aQJ_2(ObjIntConsumer objIntConsumer) {
        this.g = objIntConsumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        aQ8.Y(this.g, (Multiset.Entry) obj);
    }
}
