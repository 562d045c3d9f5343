/*
 * Consumer whose mode g picks the action on T. Mode 0 splits a map entry into key and value for a
 * BiConsumer; any other mode passes the element to an OptionalState's set.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class avZ_2 implements Consumer {
    public final int g;
    public final Object T;

    /**
     * The mode is the second argument and the target the first.
     */
    public avZ_2(Object obj, int i) {
        this.g = i;
        this.T = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.g) {
            case 0:
                ((BiConsumer) this.T).accept(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                return;
            default:
                ((OptionalState) this.T).set(obj);
                return;
        }
    }
}
