/*
 * Sorts File objects by lastModified, comparing the second argument's time against the first; any
 * non-File argument fails the cast.
 */
package app.files2;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Orders files newest first by last modification time
public final class FileAgeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        long fileCreateTime = ((File) obj2).lastModified();
        long otherCreateTime = ((File) obj1).lastModified();
        return Intrinsics.compare(fileCreateTime, otherCreateTime);
    }
}
