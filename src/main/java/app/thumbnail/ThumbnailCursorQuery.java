/*
 * Returns a cursor whose first column holds a thumbnail path, or null.
 */
package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailCursorQuery {
    Cursor queryThumbnail(Uri uri);
}
