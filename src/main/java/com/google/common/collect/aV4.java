/*
 * Predicate that accepts the elements the held set does not contain, checked against the set's
 * current contents.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

public final class aV4 implements Predicate {
    public final Set g;

    public aV4(Set set) {
        this.g = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return !this.g.contains(obj);
    }
}
