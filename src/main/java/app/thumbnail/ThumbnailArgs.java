/*
 * Bundle that MediaStoreThumbFetcher.create hands to the fetcher: the query that finds a thumbnail
 * path, the resolver that opens files and uris, and the header parsers with their array pool for
 * reading orientation. Each field is set once in the constructor.
 */
package app.thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Holds the arguments necessary to execute the MediaStore query to fetch a thumbnail.
 */
public final class ThumbnailArgs {
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public final ThumbnailCursorQuery thumbnailQuery;

    public ThumbnailArgs(
            List<ImageHeaderParser> parsers,
            ThumbnailCursorQuery thumbnailQuery,
            ArrayPool arrayPool,
            ContentResolver contentResolver) {
        this.thumbnailQuery = thumbnailQuery;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
