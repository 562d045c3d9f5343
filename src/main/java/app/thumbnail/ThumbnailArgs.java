package app.thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import pools.BytePool;

/**
 * Holds the arguments necessary to execute the MediaStore query to fetch a thumbnail.
 */
public final class ThumbnailArgs {
    public final BytePool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public final ThumbnailCursorQuery thumbnailQuery;

    /**
     * The parameter order differs from the field order, so check the argument order at call sites.
     */
    public ThumbnailArgs(
            List<ImageHeaderParser> parsers,
            ThumbnailCursorQuery thumbnailQuery,
            BytePool arrayPool,
            ContentResolver contentResolver) {
        this.thumbnailQuery = thumbnailQuery;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
