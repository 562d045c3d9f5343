/*
 * Room data access for stored download records. save and remove wrap the insertion and deletion
 * adapters in a transaction, and deleteByKey executes a shared one-parameter statement. getByKey
 * and getByKeys map result rows back into DownloadInfo objects, resolving twenty columns by name.
 * They turn the stored URL text into a request object through Analytics.parseDownloadUrl. Every
 * method asserts it is off the main thread before querying or writing, and every statement or
 * cursor it opens is released in a finally block.
 */
package app.download2;

import app.common.util.Analytics;

import androidx.room.util.DBUtil;
import app.download.param.DownloadRequest;

import app.flags.StringAppender;

import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import text.StringUtils;

import android.database.Cursor;

import com.jalsazo.lib.downloader.db.DownloadDatabase;

import java.util.ArrayList;

public final class DownloadInfoDaoImpl implements DownloadInfoDao {

    /**
     * Created in the constructor and used by both read paths before the URL column is parsed.
     */
    public final Analytics converter;
    public final RoomDatabase database;
    public final DownloadInfoInsertAdapter insertAdapter;
    public final DownloadInfoDeleteAdapter deleteAdapter;
    /**
     * Backs deleteByKey; each acquire must be paired with a release.
     */
    public final DownloadInfoDeleteQuery deleteByKeyStatement;

    /**
     * The insertion adapter also receives this DAO while it is still being built; converter and
     * database are already assigned when that happens.
     */
    public DownloadInfoDaoImpl(DownloadDatabase __db) {
        converter = new Analytics();
        database = __db;
        insertAdapter = new DownloadInfoInsertAdapter(this, __db);
        deleteAdapter = new DownloadInfoDeleteAdapter(__db, 0);
        deleteByKeyStatement = new DownloadInfoDeleteQuery(__db);
    }

    @Override
    public final void save(DownloadInfo downloadInfo) {
        // Asserting before beginTransaction means a main-thread call fails without opening a
        // transaction.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Runs inside a transaction. If insert throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the change back.
            insertAdapter.insert(downloadInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void remove(DownloadInfo downloadInfo) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Same transaction pattern as save: the write only commits if handle returns normally.
            deleteAdapter.handle(downloadInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Binding happens before the transaction starts. The statement is released after
     * endTransaction in the finally block, so a failing delete still frees it. A null key is bound
     * as SQL NULL rather than rejected.
     */
    @Override
    public final void deleteByKey(String taskKey) {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = deleteByKeyStatement.acquire();
        if (taskKey == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, taskKey);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByKeyStatement.release(stmt);
        }
    }

    /**
     * Returns the first matching row as a DownloadInfo, or null when the cursor is empty. Any
     * further rows are ignored because only moveToFirst is used. The key is bound to slot 1 before
     * the thread assertion and the query run.
     */
    @Override
    public final DownloadInfo getByKey(String key) {
        LICENSEConfig.StringDecoder.decode("LECT * FROM DbDownloadInfo WHERE task_key = ?SE");
        String query = LICENSEConfig.StringDecoder.decode("LECT * FROM DbDownloadInfo WHERE task_key = ?SE");
        // Acquired with one argument slot, which matches the single bind below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        database.assertNotMainThread();
        // The false argument tells DBUtil.query not to copy the cursor, and no cancellation signal
        // is passed.
        Cursor queryWritable = DBUtil.query(this.database, statement, false, null);
        try {
            // Indices are looked up by column name rather than by position. All twenty are
            // resolved even when no row comes back.
            int columnIndex = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("sk_keyta"));
            int columnIndex2 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("lur"));
            int columnIndex3 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("le_dirfi"));
            int columnIndex4 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("le_namefi"));
            int columnIndex5 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("read_countth"));
            int columnIndex6 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("rt_supportpa"));
            int columnIndex7 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("atest"));
            int columnIndex8 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ntent_lengthco"));
            int columnIndex9 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ntent_typeco"));
            int columnIndex10 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ror_codeer"));
            int columnIndex11 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ror_reasoner"));
            int columnIndex12 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("eate_timecr"));
            int columnIndex13 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("date_timeup"));
            int columnIndex14 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("try_countre"));
            int columnIndex15 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("wnload_durationdo"));
            int columnIndex16 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("quest_range_alignre"));
            int columnIndex17 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("quest_range_lengthre"));
            int columnIndex18 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("t_info_dataex"));
            int columnIndex19 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("wnload_sourcedo"));
            int columnIndex20 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ferrerre"));
            DownloadInfo downloadInfo = null;
            if (queryWritable.moveToFirst()) {
                String taskKey = queryWritable.isNull(columnIndex) ? null : queryWritable.getString(columnIndex);
                String downloadUrlJson = queryWritable.isNull(columnIndex2) ? null : queryWritable.getString(columnIndex2);
                converter.getClass();
                // DownloadRequest in this file is the imported app.download.param type, which
                // shadows the same-named class in this package.
                DownloadRequest downloadUrl = Analytics.parseDownloadUrl(downloadUrlJson);
                String fileDir = queryWritable.isNull(columnIndex3) ? null : queryWritable.getString(columnIndex3);
                String fileName = queryWritable.isNull(columnIndex4) ? null : queryWritable.getString(columnIndex4);
                // Numeric columns have no null branch; they are read directly with getInt or
                // getLong.
                int threadCount = queryWritable.getInt(columnIndex5);
                // Booleans are stored as integers: any nonzero value reads as true and zero as
                // false.
                boolean partSupport = queryWritable.getInt(columnIndex6) != 0;
                String state = queryWritable.isNull(columnIndex7) ? null : queryWritable.getString(columnIndex7);
                long contentLength = queryWritable.getLong(columnIndex8);
                String contentType = queryWritable.isNull(columnIndex9) ? null : queryWritable.getString(columnIndex9);
                int errorCode = queryWritable.getInt(columnIndex10);
                String errorReason = queryWritable.isNull(columnIndex11) ? null : queryWritable.getString(columnIndex11);
                long createTime = queryWritable.getLong(columnIndex12);
                long updateTime = queryWritable.getLong(columnIndex13);
                int retryCount = queryWritable.getInt(columnIndex14);
                long downloadDuration = queryWritable.getLong(columnIndex15);
                boolean requestRangeAlign = queryWritable.getInt(columnIndex16) != 0;
                long requestRangeLength = queryWritable.getLong(columnIndex17);
                String extInfoData = queryWritable.isNull(columnIndex18) ? null : queryWritable.getString(columnIndex18);
                String source = queryWritable.isNull(columnIndex19) ? null : queryWritable.getString(columnIndex19);
                // Arguments follow the order of the index lookups. The last one is read inline
                // with the same null check as the other text columns.
                downloadInfo = new DownloadInfo(taskKey, downloadUrl, fileDir, fileName, threadCount, partSupport, state, contentLength, contentType, errorCode, errorReason, createTime, updateTime, retryCount, downloadDuration, requestRangeAlign, requestRangeLength, extInfoData, source, !queryWritable.isNull(columnIndex20) ? queryWritable.getString(columnIndex20) : null);
            }
            return downloadInfo;
        } finally {
            // The cursor is closed and the query returned to Room's pool on every path.
            queryWritable.close();
            statement.release();
        }
    }

    /**
     * Builds the query at run time with one placeholder per argument and binds each argument in
     * order. All result rows are returned in cursor order as DownloadInfo objects. The row mapping
     * matches getByKey, so a change to one must be repeated in the other.
     */
    @Override
    public final ArrayList getByKeys(String... strArr) {
        StringBuilder builder = new StringBuilder();
        // The opening fragment goes through StringAppender.appendFragment, and the placeholders
        // follow it.
        StringAppender.appendFragment("LECT * FROM DbDownloadInfo WHERE state in (SE", 43, 45,
                "LECT * FROM DbDownloadInfo WHERE state in (SE".substring(0, 43), builder);
        int length = strArr.length;
        // A comma follows every placeholder but the last, so three keys give ?,?,?; with no keys
        // nothing is appended.
        for (int i = 0; i < length; i++) {
            builder.append("?");
            if (i < length - 1) {
                builder.append(",");
            }
        }
        // The count passed to acquire equals the number of placeholders. appendSegment adds the
        // closing part of the statement.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringUtils.appendSegment("ORDER BY update_time DESC) ", 25, 27, "ORDER BY update_time DESC) ".substring(0, 25), builder).toString(), length);
        // Bind slots are 1-based, so the counter starts at 1 and advances once per key. Null keys
        // are included and bound as NULL.
        int i = 1;
        for (String str : strArr) {
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // The thread check comes after building and binding, but before the database is queried.
        database.assertNotMainThread();
        final Cursor queryWritable = DBUtil.query(this.database, statement, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("sk_keyta"));
            int columnIndex2 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("lur"));
            int columnIndex3 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("le_dirfi"));
            int columnIndex4 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("le_namefi"));
            int columnIndex5 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("read_countth"));
            int columnIndex6 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("rt_supportpa"));
            int columnIndex7 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("atest"));
            int columnIndex8 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ntent_lengthco"));
            int columnIndex9 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ntent_typeco"));
            int columnIndex10 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ror_codeer"));
            int columnIndex11 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ror_reasoner"));
            int columnIndex12 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("eate_timecr"));
            int columnIndex13 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("date_timeup"));
            int columnIndex14 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("try_countre"));
            int columnIndex15 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("wnload_durationdo"));
            int columnIndex16 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("quest_range_alignre"));
            int columnIndex17 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("quest_range_lengthre"));
            int columnIndex18 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("t_info_dataex"));
            int columnIndex19 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("wnload_sourcedo"));
            int columnIndex20 = CursorUtil.getColumnIndex(queryWritable, LICENSEConfig.StringDecoder.decode("ferrerre"));
            // The list is presized to the cursor's count; no matching rows give an empty list, not
            // null.
            final ArrayList arrayList = new ArrayList(queryWritable.getCount());
            while (queryWritable.moveToNext()) {
                // Starts as null and is set only when that row's column is non-null.
                String referrer = null;
                String taskKey = queryWritable.isNull(columnIndex) ? null : queryWritable.getString(columnIndex);
                String downloadUrlJson = queryWritable.isNull(columnIndex2) ? null : queryWritable.getString(columnIndex2);
                converter.getClass();
                DownloadRequest downloadUrl = Analytics.parseDownloadUrl(downloadUrlJson);
                String fileDir = queryWritable.isNull(columnIndex3) ? null : queryWritable.getString(columnIndex3);
                String fileName = queryWritable.isNull(columnIndex4) ? null : queryWritable.getString(columnIndex4);
                int threadCount = queryWritable.getInt(columnIndex5);
                boolean partSupport = queryWritable.getInt(columnIndex6) != 0;
                String state = queryWritable.isNull(columnIndex7) ? null : queryWritable.getString(columnIndex7);
                long contentLength = queryWritable.getLong(columnIndex8);
                String contentType = queryWritable.isNull(columnIndex9) ? null : queryWritable.getString(columnIndex9);
                int errorCode = queryWritable.getInt(columnIndex10);
                String errorReason = queryWritable.isNull(columnIndex11) ? null : queryWritable.getString(columnIndex11);
                long createTime = queryWritable.getLong(columnIndex12);
                long updateTime = queryWritable.getLong(columnIndex13);
                int retryCount = queryWritable.getInt(columnIndex14);
                long downloadDuration = queryWritable.getLong(columnIndex15);
                boolean requestRangeAlign = queryWritable.getInt(columnIndex16) != 0;
                long requestRangeLength = queryWritable.getLong(columnIndex17);
                String extInfoData = queryWritable.isNull(columnIndex18) ? null : queryWritable.getString(columnIndex18);
                String source = queryWritable.isNull(columnIndex19) ? null : queryWritable.getString(columnIndex19);
                if (!queryWritable.isNull(columnIndex20)) {
                    referrer = queryWritable.getString(columnIndex20);
                }
                // Arguments are in the same order as the single-row construction in getByKey.
                arrayList.add(new DownloadInfo(taskKey, downloadUrl, fileDir, fileName, threadCount, partSupport, state, contentLength, contentType, errorCode, errorReason, createTime, updateTime, retryCount, downloadDuration, requestRangeAlign, requestRangeLength, extInfoData, source, referrer));
            }
            return arrayList;
        } finally {
            // Cursor and query are released whether the loop finishes or throws.
            queryWritable.close();
            statement.release();
        }
    }
}
