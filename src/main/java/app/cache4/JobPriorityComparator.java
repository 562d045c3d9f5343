/*
 * Orders JobItem values by ascending priority; the casts mean any argument that is not a JobItem
 * throws ClassCastException.
 */
package app.cache4;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class JobPriorityComparator<T> implements Comparator<T> {

    @Override
    public int compare(T lhs, T rhs) {
        int p1 = ((JobItem) lhs).priority;
        int p2 = ((JobItem) rhs).priority;
        // For priorities 2 and 5 the result is negative, so the job with priority 2 sorts first.
        return ComparisonsKt.compareValues(p1, p2);
    }
}
