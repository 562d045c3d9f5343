/*
 * A callback pair that a cache notifies when it adds or removes a DownloadSpan.
 */
package app.cache;

public interface EntryListener {
    void onAdded(DownloadSpan entrySpan);
    void onRemoved(DownloadSpan entrySpan);
}
