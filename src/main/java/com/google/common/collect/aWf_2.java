/*
 * Returns a SortedMultiset's element set, from T as a SortedSet and from g as a plain Set; both
 * make the same call.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.SortedSet;

public final class aWf_2 {
    public static SortedSet T(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }

    public static Set g(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }
}
