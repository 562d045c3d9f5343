/*
 * Returns the element set of a SortedMultisetBridge by direct delegation.
 */
package com.google.common.collect;

import java.util.Set;

public final class aYs {
    public static Set g(SortedMultisetBridge sortedMultisetBridge) {
        return sortedMultisetBridge.elementSet();
    }
}
