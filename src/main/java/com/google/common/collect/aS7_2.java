/*
 * Maps its input by mode g. Mode 0 turns a multiset entry into a spliterator over count copies of
 * its element; any other value wraps a Long in an OptionalLong.
 */
package com.google.common.collect;

import java.util.Collections;
import java.util.OptionalLong;
import java.util.function.Function;

public final class aS7_2 implements Function {
    public final int g;

    public aS7_2(int i) {
        this.g = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.g) {
            case 0:
                // A count of 2 gives two elements and a count of 0 gives an empty spliterator; a
                // negative count makes nCopies throw IllegalArgumentException.
                return Collections.nCopies(((Multiset.Entry) obj).getCount(), ((Multiset.Entry) obj).getElement()).spliterator();
            default:
                // A null Long throws NullPointerException on unboxing.
                return OptionalLong.of(((Long) obj).longValue());
        }
    }
}
