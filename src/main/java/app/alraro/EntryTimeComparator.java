package app.alraro;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders Pair entries by their first element, a Long; a non-Pair or non-Long argument throws
 * ClassCastException.
 */
public final class EntryTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Long) ((Pair) obj).getFirst(), (Long) ((Pair) obj2).getFirst());
    }
}
