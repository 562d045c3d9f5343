/*
 * Orders DownloadSpan objects by lastModified, oldest first. Equal times compare as 0, so a
 * TreeSet using this comparator keeps only one such span.
 */
package app.cache;

import java.util.Comparator;

public final class EntryAccessComparator<T> implements Comparator {
    public static final EntryAccessComparator INSTANCE = new EntryAccessComparator<>();

    @Override
    public final int compare(Object o, Object o1) {
        DownloadSpan it1 = (DownloadSpan) o;
        DownloadSpan it2 = (DownloadSpan) o1;
        long diff = it1.lastModified - it2.lastModified;
        return diff == 0L ? 0 : diff < 0L ? -1 : 1;
    }
}
