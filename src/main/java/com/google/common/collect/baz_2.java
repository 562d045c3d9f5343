/*
 * Accumulator for an ImmutableTable.Builder. From each element, g derives the row key, T the
 * column key and b2 the value, and the resulting triple is put into the builder.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class baz_2 implements BiConsumer {
    public final Function g;
    public final Function T;
    public final Function b2;

    public baz_2(Function function, Function function2, Function function3) {
        this.g = function;
        this.T = function2;
        this.b2 = function3;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((ImmutableTable.Builder) obj).put(this.g.apply(obj2), this.T.apply(obj2), this.b2.apply(obj2));
    }
}
