/*
 * Entry function whose mode g picks the result. Mode 0 gives a spliterator over the entry's
 * collection of values, mapped through a d1_2 built from the key. Mode 1 gives the key. Other
 * modes return the input unchanged, cast to Spliterator.OfLong.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Function;

public final class aoE implements Function {
    public final int g;

    public aoE(int i) {
        this.g = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.g) {
            case 0:
                return CollectSpliterators.map(((Collection) ((Map.Entry) obj).getValue()).spliterator(),
                        new d1_2(((Map.Entry) obj).getKey(), 0));
            case 1:
                return ((Map.Entry) obj).getKey();
            default:
                return (Spliterator.OfLong) obj;
        }
    }
}
