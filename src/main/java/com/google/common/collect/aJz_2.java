/*
 * Joins two accumulation states through the left operand's combine method. The mode g picks the
 * state type: 0 means ToOptionalState, and any other value means ImmutableRangeSet.Builder.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class aJz_2 implements BinaryOperator {
    public final int g;

    public aJz_2(int i) {
        this.g = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Both branches cast without checking, so arguments of the other kind throw
        // ClassCastException.
        switch (this.g) {
            case 0:
                return ((MoreCollectors.ToOptionalState) obj).combine((MoreCollectors.ToOptionalState) obj2);
            default:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                return builder.combine((ImmutableRangeSet.Builder) obj2);
        }
    }
}
