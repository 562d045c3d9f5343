package com.google.common.collect;

import java.util.Comparator;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class avf_2 implements Comparator {
    public final int g;
    public final Object Y;

    public avf_2(Object obj, int i) {
        this.g = i;
        this.Y = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // g picks the ordering, and every value other than 0 uses the second case.
        int i = this.g;
        Object obj3 = this.Y;
        switch (i) {
            case 0:
                return ImmutableSortedMap.T((Comparator) obj3, (Map.Entry) obj, (Map.Entry) obj2);
            default:
                // The result is read as a Number and narrowed to int. For example, a Long of
                // 4294967296 becomes 0. A result that is not a Number throws ClassCastException.
                return ((Number) ((Function2) obj3).invoke(obj, obj2)).intValue();
        }
    }
}
