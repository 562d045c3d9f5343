/*
 * A per-cache size limiter. It keeps type-1 spans that have a file in a TreeSet ordered by
 * lastModified. When their summed length passes maxSize, it asks the owning cache to remove the
 * oldest spans.
 */
package app.cache;

import java.util.TreeSet;

public final class SizeLimitedTracker implements EntryListener {
    public long totalSize;
    public final CacheSpanManager cache;
    public final long maxSize;
    public final TreeSet<DownloadSpan> entries;

    public SizeLimitedTracker(CacheSpanManager cache, long maxSize) {
        this.cache   = cache;
        this.maxSize = maxSize;
        this.entries = new TreeSet<>(EntryAccessComparator.INSTANCE);
    }

    @Override
    public void onAdded(DownloadSpan entrySpan) {
        if (entrySpan.getType() == 1 && entrySpan.getFile() != null) {
            entries.add(entrySpan);
            totalSize += entrySpan.getLength();
            // Removing a span calls back into onRemoved, which shrinks the set and the total.
            while (totalSize > maxSize && !entries.isEmpty()) {
                cache.removeSpan(entries.first());
            }
        }
    }

    @Override
    public void onRemoved(DownloadSpan entrySpan) {
        // Spans of other types, or spans without a file, were never counted on add, so they are
        // ignored here as well.
        if (entrySpan.getType() == 1 && entrySpan.getFile() != null) {
            entries.remove(entrySpan);
            totalSize -= entrySpan.getLength();
        }
    }
}
