/*
 * Writes a download record into the DbDownloadInfo table with an insert-or-replace statement.
 * createQuery rebuilds the SQL text, and bind fills its twenty placeholders from the record's
 * getters in the same order as the column list. Adding or moving a column means changing both
 * methods together.
 */
package app.download2;

import com.google.gson.Gson;
import com.jalsazo.lib.downloader.db.DownloadDatabase;

import app.device.JsonUtils;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInfoInsertAdapter extends EntityInsertionAdapter {

    public final DownloadInfoDaoImpl dao;

    public DownloadInfoInsertAdapter(DownloadInfoDaoImpl dao, DownloadDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // split is 380 minus 2, which is 378, so the trailing IN moves to the front and the text
        // becomes INSERT OR REPLACE INTO `DbDownloadInfo` followed by the twenty columns.
        int split = 380 - 2 % 380;
        String head = "SERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(0, split);
        String tail = "SERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(split, 380);
        return tail.concat(head);
    }

    @Override
    public final void bind(SupportSQLiteStatement dictionary, Object entity) {
        // A ClassCastException is thrown if the entity is not a DownloadInfo.
        DownloadInfo info = (DownloadInfo) entity;
        String taskKey = info.getTaskKey();
        // Each nullable text field binds SQL NULL when absent, not an empty string.
        if (taskKey == null) {
            dictionary.bindNull(1);
        } else {
            dictionary.bindString(1, taskKey);
        }
        Gson gson = JsonUtils.gson;
        // The download request is stored as its JSON form.
        String downloadUrlJson = JsonUtils.toJson(info.getDownloadUrl());
        // A null result from toJson is stored as NULL in the url column.
        if (downloadUrlJson == null) {
            dictionary.bindNull(2);
        } else {
            dictionary.bindString(2, downloadUrlJson);
        }
        String fileDir = info.getFileDir();
        if (fileDir == null) {
            dictionary.bindNull(3);
        } else {
            dictionary.bindString(3, fileDir);
        }
        String fileName = info.getFileName();
        if (fileName == null) {
            dictionary.bindNull(4);
        } else {
            dictionary.bindString(4, fileName);
        }
        // Numeric fields are bound as 64-bit integers, so int values widen without loss.
        dictionary.bindLong(5, info.getThreadCount());
        // Booleans are stored as 1 or 0, since SQLite has no boolean column type.
        dictionary.bindLong(6, info.getPartSupport() ? 1L : 0L);
        String state = info.getState();
        if (state == null) {
            dictionary.bindNull(7);
        } else {
            dictionary.bindString(7, state);
        }
        dictionary.bindLong(8, info.getContentLength());
        String contentType = info.getContentType();
        if (contentType == null) {
            dictionary.bindNull(9);
        } else {
            dictionary.bindString(9, contentType);
        }
        dictionary.bindLong(10, info.getErrorCode());
        String errorReason = info.getErrorReason();
        if (errorReason == null) {
            dictionary.bindNull(11);
        } else {
            dictionary.bindString(11, errorReason);
        }
        dictionary.bindLong(12, info.getCreateTime());
        dictionary.bindLong(13, info.getUpdateTime());
        dictionary.bindLong(14, info.getRetryCount());
        dictionary.bindLong(15, info.getDownloadDuration());
        dictionary.bindLong(16, info.getRequestRangeAlign() ? 1L : 0L);
        dictionary.bindLong(17, info.getRequestRangeLength());
        String extInfoData = info.getExtInfoData();
        if (extInfoData == null) {
            dictionary.bindNull(18);
        } else {
            dictionary.bindString(18, extInfoData);
        }
        // getSource fills the download_source column at position 19, and the referrer follows at
        // position 20.
        String source = info.getSource();
        if (source == null) {
            dictionary.bindNull(19);
        } else {
            dictionary.bindString(19, source);
        }
        String referrer = info.getReferrer();
        if (referrer == null) {
            dictionary.bindNull(20);
        } else {
            dictionary.bindString(20, referrer);
        }
    }
}
