/*
 * A content provider that holds and returns no data. Queries, inserts and type lookups all yield
 * null, and deletes and updates report zero rows changed.
 */
package activityresult;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class StubContentProvider extends ContentProvider {
    /**
     * The row count that delete and update report.
     */
    public static final int NONE = 0;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return StubContentProvider.NONE;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Returning false from onCreate tells the system that the provider was not loaded
        // successfully.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return StubContentProvider.NONE;
    }
}
