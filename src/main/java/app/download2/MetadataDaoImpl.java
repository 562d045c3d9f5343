/*
 * Stores, loads and deletes per-task metadata rows in the DbMetadataInfo table. Each method first
 * asserts it is not inside a suspending transaction. Saves go through an insert-or-replace adapter
 * inside a transaction, lookups run a one-parameter query and map the first row to a
 * DownloadRequest, and deletes use a pooled statement in their own transaction. The headers map
 * travels as JSON text in the ext column in both directions.
 */
package app.download2;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.device.JsonUtils;
import app.strings.StringDecoder;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.jalsazo.lib.downloader.db.MapDataConverterStringToMapClosure;

import java.util.Map;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MetadataDaoImpl implements DownloadRequestDao {

    public final RoomDatabase database;

    public final WebResourceLoader converter;

    public final EntityInsertionAdapter __insertionAdapterOfDbMetadataInfo;
    public final MetadataDeleteQuery __deleteAdapterOfDbMetadataInfo;

    public MetadataDaoImpl(RoomDatabase database) {
        this.converter = new WebResourceLoader();
        this.database = database;
        this.__insertionAdapterOfDbMetadataInfo = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // split is 124 minus 2, which is 122, so the trailing IN moves to the front and
                // the text becomes INSERT OR REPLACE INTO `DbMetadataInfo` with five columns.
                int split = 124 - 2 % 124;
                String head = "SERT OR REPLACE INTO `DbMetadataInfo` (`task_key`,`redirect_url`,`content_length`,`content_type`,`ext`) VALUES (?,?,?,?,?)IN".substring(0, split);
                String tail = "SERT OR REPLACE INTO `DbMetadataInfo` (`task_key`,`redirect_url`,`content_length`,`content_type`,`ext`) VALUES (?,?,?,?,?)IN".substring(split, 124);
                return tail.concat(head);
            }

            @Override
            public final void bind(SupportSQLiteStatement dictionary, Object taskInfo) {
                // Columns are filled as follows: task_key from taskKey, redirect_url from
                // fileName, content_length from size, content_type from mimeType, and ext from the
                // headers map as JSON.
                DownloadRequest request = (DownloadRequest) taskInfo;
                if (request.taskKey == null) {
                    dictionary .bindNull(1);
                } else {
                    dictionary .bindString(1, request.taskKey);
                }
                if (request.fileName == null) {
                    dictionary .bindNull(2);
                } else {
                    dictionary .bindString(2, request.fileName);
                }
                dictionary .bindLong(3, request.size);
                if (request.mimeType == null) {
                    dictionary .bindNull(4);
                } else {
                    dictionary .bindString(4, request.mimeType);
                }
                Map<String, String> headers = request.headers;
                // Unlike the other columns, ext is always bound as a string; the map is serialised
                // with the shared Gson instance.
                dictionary .bindString(5, JsonUtils.gson.toJson(headers));
            }
        };
        new MetadataDeleteAdapter(database, 0);
        this.__deleteAdapterOfDbMetadataInfo = new MetadataDeleteQuery(database) ;
    }

    @Override
    public final DownloadRequest findRequest(String taskKey) {
        StringDecoder.decode("LECT * FROM DbMetadataInfo WHERE task_key = ?SE");
        // The query is taken from a pool with one argument slot and must be released afterwards. A
        // null key binds NULL and so matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("LECT * FROM DbMetadataInfo WHERE task_key = ?SE"), 1);
        if (taskKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, taskKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indices are resolved from the decoded names before any row is read, and the
            // lookup throws if a column is missing.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("sk_keyta"));
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("direct_urlre"));
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("ntent_lengthco"));
            int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("ntent_typeco"));
            int headersIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("tex"));
            DownloadRequest request = null;
            // Only the first row is read; when no row matches, the method returns null.
            if (cursor.moveToFirst()) {
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                long size = cursor.getLong(sizeIndex);
                String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
                String str = cursor.isNull(headersIndex) ? null : cursor.getString(headersIndex);
                // The ext text is parsed back into a Map using the type from
                // MapDataConverterStringToMapClosure, reversing the JSON written on save.
                Map map = (Map) JsonUtils.gson.fromJson(str, new MapDataConverterStringToMapClosure().getType());
                request = new DownloadRequest(key, fileName, size, mimeType, map);
            }
            return request;
        }
        finally {
            // Closing the cursor and releasing the query run even when reading throws, so the
            // pooled query is not leaked.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void saveRequest(DownloadRequest metadataInfo) {
        this.database.assertNotSuspendingTransaction();
        // The insert runs inside a transaction and is committed only if insert() returns normally.
        this.database.beginTransaction();
        try {
            // With OR REPLACE, a row that conflicts on a unique key is replaced rather than
            // causing a failure.
            this.__insertionAdapterOfDbMetadataInfo.insert(metadataInfo);
            this.database.setTransactionSuccessful();
            return;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteRequest(String taskKey) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement query = this.__deleteAdapterOfDbMetadataInfo;
        // The statement is acquired from the pool and released in finally after the transaction
        // ends, even if the delete throws.
        SupportSQLiteStatement statement = query.acquire();
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
            query.release(statement);
        }
    }
}
