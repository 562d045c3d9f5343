/*
 * Returns the unfiltered multimap behind a FilteredSetMultimap.
 */
package com.google.common.collect;

public final class ajS {
    public static Multimap g(FilteredSetMultimap filteredSetMultimap) {
        return filteredSetMultimap.unfiltered();
    }
}
