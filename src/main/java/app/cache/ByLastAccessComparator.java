/*
 * Compares two CacheSpanManager objects by the lastModified of the last span in each one's evictor
 * entries set. Sorted ascending, the cache whose newest span is oldest comes first.
 */
package app.cache;

import java.util.Comparator;
import java.util.TreeSet;

// Orders caches by the last modification time of their newest entry; empty caches count as 0.
public final class ByLastAccessComparator<T> implements Comparator {
    public static final ByLastAccessComparator INSTANCE = new ByLastAccessComparator<>();

    @Override
    public final int compare(Object o, Object o1) {
        CacheSpanManager it1 = (CacheSpanManager) o;
        CacheSpanManager it2 = (CacheSpanManager) o1;
        TreeSet<DownloadSpan> entries1 = it1.evictor.entries;
        boolean empty = entries1.isEmpty();
        int result = 1;
        long timestamp = !empty ? entries1.last().lastModified : 0L;
        TreeSet<DownloadSpan> entries2 = it2.evictor.entries;
        // Maps the sign of the long difference to -1, 0 or 1 instead of casting the difference to
        // int.
        long diff = timestamp - (!entries2.isEmpty() ? entries2.last().lastModified : 0L);
        if (diff == 0L) {
            result = 0;
        } else if (diff < 0L) {
            result = -1;
        }
        return result;
    }
}
