/*
 * Glide DataFetcher that turns a MediaStore content uri into a thumbnail stream. A
 * ThumbnailCursorQuery looks up the thumbnail's file path, that file is opened through the
 * ContentResolver, and the EXIF orientation is read from the original uri and applied to the
 * stream. create builds the ThumbnailArgs from Glide's shared array pool and header parsers.
 * loadData stores the stream that cleanup later closes. ImageThumbnailQuery and
 * VideoThumbnailQuery differ only in the table and id column they query.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.DataSource;

/**
 * Creates a {@link java.io.InputStream} for MediaStore thumbnail {@link Uri}s.
 */
public final class MediaStoreThumbFetcher implements DataFetcher<InputStream> {

    public final ThumbnailArgs args;
    public final Uri uri;

    /**
     * Set by loadData and closed by cleanup. It stays null before loading and when no thumbnail
     * file was found.
     */
    public InputStream stream;

    public MediaStoreThumbFetcher(Uri uri, ThumbnailArgs args) {
        this.uri = uri;
        this.args = args;
    }

    public static MediaStoreThumbFetcher create(Context context, Uri uri, ThumbnailCursorQuery query) {
        ArrayPool byteArrayPool = Glide.get(context).getArrayPool();

        List<ImageHeaderParser> imageHeaderParsers =
                Glide.get(context).getRegistry().getImageHeaderParsers();

        ThumbnailArgs args =
                new ThumbnailArgs(
                        imageHeaderParsers, query, byteArrayPool, context.getContentResolver());
        return new MediaStoreThumbFetcher(uri, args);
    }

    /**
     * Runs synchronously on the calling thread. Only FileNotFoundException is reported as a
     * failure; when no path is found, onDataReady receives null.
     */
    @Override
    public void loadData(Priority priority,
            DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            stream = openThumbnailStream();
            callback.onDataReady(stream);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable(CommonUtils.decodeText("diaStoreThumbFetcherMe"), Log.DEBUG)) {
                Log.d(
                        CommonUtils.decodeText("diaStoreThumbFetcherMe"),
                        CommonUtils.decodeText("iled to find thumbnail fileFa"),
                        e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignored
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public InputStream openThumbnailStream() throws FileNotFoundException {
        Uri thumbnailUri = uri;

        String thumbnailPath = null;
        Cursor cursor = null;
        try {
            // The first column of the first row is the thumbnail's file path; any other rows are
            // ignored.
            cursor = args.thumbnailQuery.queryThumbnail(thumbnailUri);
            if (cursor != null && cursor.moveToFirst()) {
                thumbnailPath = cursor.getString(0);
            }
        } catch (SecurityException ex) {
            // Lacking permission for the query is logged and treated the same as having no
            // thumbnail.
            if (Log.isLoggable(CommonUtils.decodeText("umbStreamOpenerTh"), Log.DEBUG)) {
                Log.d(
                        CommonUtils.decodeText("umbStreamOpenerTh"),
                        CommonUtils.decodeText("iled to query for thumbnail for Uri: Fa") + uri,
                        ex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        InputStream inputStream = null;
        if (!TextUtils.isEmpty(thumbnailPath)) {
            File file = new File(thumbnailPath);
            // A missing or zero-length file is skipped, which leaves inputStream null.
            if (file.exists() && file.length() > 0) {
                thumbnailUri = Uri.fromFile(file);
                try {
                    inputStream = args.contentResolver.openInputStream(thumbnailUri);
                } catch (NullPointerException e) {
                    // A NullPointerException from the resolver is rethrown as
                    // FileNotFoundException, so loadData reports it through onLoadFailed; the
                    // message names both uris.
                    throw (FileNotFoundException)
                            new FileNotFoundException("NP".concat("E opening uri: ") + uri + " -".concat("> ") + thumbnailUri).initCause(e);
                }
            }
        }

        // -1 marks an unknown orientation. It stays -1 when no stream was opened or when parsing
        // failed, and then the stream is returned unwrapped.
        int orientation = -1;
        if (inputStream != null) {
            // The orientation is read from a separate stream on the original uri.
            InputStream orientationStream = null;
            try {
                orientationStream = args.contentResolver.openInputStream(uri);
                orientation =
                        ImageHeaderParserUtils.getOrientation(args.parsers, orientationStream, args.arrayPool);
            } catch (IOException | NullPointerException e) {
                // A failure here only costs the rotation; the thumbnail stream is still returned.
                if (Log.isLoggable(CommonUtils.decodeText("umbStreamOpenerTh"), Log.DEBUG)) {
                    Log.d(
                            CommonUtils.decodeText("umbStreamOpenerTh"),
                            CommonUtils.decodeText("iled to open uri: Fa") + uri,
                            e);
                }
            }
            finally {
                if (orientationStream != null) {
                    try {
                        orientationStream.close();
                    } catch (IOException e) {
                        // Ignored.
                    }
                }
            }
        }

        ExifOrientationStream exifStream = null;
        if (orientation != -1) {
            // ExifOrientationStream adds the orientation read from the original to the thumbnail's
            // bytes, so the decoder rotates the thumbnail the same way.
            exifStream = new ExifOrientationStream(inputStream, orientation);
        }

        return exifStream != null ? exifStream : inputStream;
    }

    /**
     * Finds an image thumbnail by the id in the uri's last path segment. For example, a uri ending
     * in /42 binds "42" to the single ? placeholder.
     */
    public static final class ImageThumbnailQuery implements ThumbnailCursorQuery {
        public static final String[] PROJECTION = {
                CommonUtils.decodeText("ata_d")
        };
        public final ContentResolver contentResolver;

        public ImageThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public Cursor queryThumbnail(Uri uri) {
            return contentResolver.query(
                    MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    PROJECTION,
                    CommonUtils.decodeText("nd = 1 AND image_id = ?ki"),
                    new String[] {uri.getLastPathSegment()},
                    null /*sortOrder*/);
        }
    }

    /**
     * Does the same lookup against the video thumbnail table, keyed by the uri's last path
     * segment.
     */
    public static final class VideoThumbnailQuery implements ThumbnailCursorQuery {
        public static final String[] PROJECTION = {
                CommonUtils.decodeText("ata_d")
        };
        public final ContentResolver contentResolver;

        public VideoThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public Cursor queryThumbnail(Uri uri) {
            return contentResolver.query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    PROJECTION,
                    CommonUtils.decodeText("nd = 1 AND video_id = ?ki"),
                    new String[] {uri.getLastPathSegment()},
                    null /*sortOrder*/);
        }
    }
}
