/*
 * Narrows a cache directory listing to one CacheSpanManager's files: names that start with its key
 * and end with a fixed suffix.
 */
package app.cache;

import java.io.File;
import java.io.FilenameFilter;
import kotlin.text.StringsKt;

public final class CacheFileFilter implements FilenameFilter {
    public final CacheSpanManager cache;

    public CacheFileFilter(CacheSpanManager cache) {
        this.cache = cache;
    }

    @Override
    public final boolean accept(File dir, String name) {
        boolean matches = false;
        if (name != null && name.startsWith(cache.key)) {
            String tail = "tda".substring(0, 1);
            // The suffix is assembled from pieces of a literal, and passing false to endsWith
            // makes the match case-sensitive. A null name is rejected before this check.
            if (StringsKt.endsWith(name, "tda".substring(1, 3).concat(tail), false)) {
                matches = true;
            }
        }
        return matches;
    }
}
