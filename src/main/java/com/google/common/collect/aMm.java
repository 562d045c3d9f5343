/*
 * Feeds each key and value pair of a multimap's entries to a BiConsumer. It goes through an acI in
 * mode 1, which calls back into T.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.function.BiConsumer;

public final class aMm {
    public static void T(BiConsumer biConsumer, Map.Entry entry) {
        biConsumer.accept(entry.getKey(), entry.getValue());
    }

    public static void g(Multimap multimap, BiConsumer biConsumer) {
        // A null consumer fails here, before any entry is read.
        Preconditions.checkNotNull(biConsumer);
        multimap.entries().forEach(new acI(biConsumer, 1));
    }
}
