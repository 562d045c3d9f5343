package app.download2;

import com.google.gson.Gson;
import com.jalsazo.lib.downloader.db.DownloadDatabase;

import app.device.JsonUtils;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapter binding a download record's fields to 20 positional parameters.
 */
public final class DownloadInfoInsertAdapter extends EntityInsertionAdapter {

    public final DownloadInfoDaoImpl dao;

    public DownloadInfoInsertAdapter(DownloadInfoDaoImpl dao, DownloadDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // split is 380 - 2 = 378, so the last 2 of 380 characters lead.
        int split = 380 - 2 % 380;
        String head = "SERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(0, split);
        String tail = "SERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(split, 380);
        return tail.concat(head);
    }

    @Override
    public final void bind(SupportSQLiteStatement dictionary, Object entity) {
        // Text fields are bound as SQL NULL when null; numbers and booleans are always bound.
        DownloadInfo info = (DownloadInfo) entity;
        String str2 = info.getTaskKey();
        if (str2 == null) {
            dictionary.bindNull(1);
        } else {
            dictionary.bindString(1, str2);
        }
        Gson gson = JsonUtils.gson;
        // The download request is stored as its JSON form.
        String str4 = JsonUtils.toJson(info.getDownloadUrl());
        if (str4 == null) {
            dictionary.bindNull(2);
        } else {
            dictionary.bindString(2, str4);
        }
        String str5 = info.getFileDir();
        if (str5 == null) {
            dictionary.bindNull(3);
        } else {
            dictionary.bindString(3, str5);
        }
        String str6 = info.getFileName();
        if (str6 == null) {
            dictionary.bindNull(4);
        } else {
            dictionary.bindString(4, str6);
        }
        dictionary.bindLong(5, info.getThreadCount());
        // Booleans are stored as 1 or 0.
        dictionary.bindLong(6, info.getPartSupport() ? 1L : 0L);
        String str8 = info.getState();
        if (str8 == null) {
            dictionary.bindNull(7);
        } else {
            dictionary.bindString(7, str8);
        }
        dictionary.bindLong(8, info.getContentLength());
        String str10 = info.getContentType();
        if (str10 == null) {
            dictionary.bindNull(9);
        } else {
            dictionary.bindString(9, str10);
        }
        dictionary.bindLong(10, info.getErrorCode());
        String str12 = info.getErrorReason();
        if (str12 == null) {
            dictionary.bindNull(11);
        } else {
            dictionary.bindString(11, str12);
        }
        dictionary.bindLong(12, info.getCreateTime());
        dictionary.bindLong(13, info.getUpdateTime());
        dictionary.bindLong(14, info.getRetryCount());
        dictionary.bindLong(15, info.getDownloadDuration());
        dictionary.bindLong(16, info.getRequestRangeAlign() ? 1L : 0L);
        dictionary.bindLong(17, info.getRequestRangeLength());
        String str14 = info.getExtInfoData();
        if (str14 == null) {
            dictionary.bindNull(18);
        } else {
            dictionary.bindString(18, str14);
        }
        String str15 = info.getSource();
        if (str15 == null) {
            dictionary.bindNull(19);
        } else {
            dictionary.bindString(19, str15);
        }
        String str16 = info.getReferrer();
        if (str16 == null) {
            dictionary.bindNull(20);
        } else {
            dictionary.bindString(20, str16);
        }
    }
}
