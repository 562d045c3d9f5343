package app.download2;

import com.google.gson.Gson;
import com.jalsazo.lib.downloader.db.DownloadDatabase;

import app.device.JsonUtils;

/**
 * Insert adapter binding a download record's fields to 20 positional parameters.
 */
public final class DownloadInfoInsertAdapter extends bfl.cn_2 {

    public final DownloadInfoDaoImpl dao;

    public DownloadInfoInsertAdapter(DownloadInfoDaoImpl dao, DownloadDatabase database) {
        super(database, 1);
        this.dao = dao;
    }

    @Override
    public final String T() {
        // split is 380 - 2 = 378, so the last 2 of 380 characters lead.
        int split = 380 - 2 % 380;
        String head = "SERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(0, split);
        String tail = "SERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)IN".substring(split, 380);
        return tail.concat(head);
    }

    @Override
    public final void d1(bhJ.cc dictionary, Object entity) {
        // Text fields are bound as SQL NULL when null; numbers and booleans are always bound.
        DownloadInfo info = (DownloadInfo) entity;
        String str2 = info.downloadUrl;
        if (str2 == null) {
            dictionary.By(1);
        } else {
            dictionary.sl(1, str2);
        }
        Gson gson = JsonUtils.gson;
        // The directory is stored as its JSON form.
        String str4 = JsonUtils.toJson(info.fileDir);
        if (str4 == null) {
            dictionary.By(2);
        } else {
            dictionary.sl(2, str4);
        }
        String str5 = info.fileName;
        if (str5 == null) {
            dictionary.By(3);
        } else {
            dictionary.sl(3, str5);
        }
        String str6 = info.threadCount;
        if (str6 == null) {
            dictionary.By(4);
        } else {
            dictionary.sl(4, str6);
        }
        dictionary.r0(5, info.partSupport);
        // Booleans are stored as 1 or 0.
        dictionary.r0(6, info.state ? 1L : 0L);
        String str8 = info.contentLength;
        if (str8 == null) {
            dictionary.By(7);
        } else {
            dictionary.sl(7, str8);
        }
        dictionary.r0(8, info.contentType);
        String str10 = info.errorCode;
        if (str10 == null) {
            dictionary.By(9);
        } else {
            dictionary.sl(9, str10);
        }
        dictionary.r0(10, info.errorReason);
        String str12 = info.createTime;
        if (str12 == null) {
            dictionary.By(11);
        } else {
            dictionary.sl(11, str12);
        }
        dictionary.r0(12, info.updateTime);
        dictionary.r0(13, info.retryCount);
        dictionary.r0(14, info.downloadDuration);
        dictionary.r0(15, info.requestRangeAlign);
        dictionary.r0(16, info.requestRangeLength ? 1L : 0L);
        dictionary.r0(17, info.extInfoData);
        String str14 = info.source;
        if (str14 == null) {
            dictionary.By(18);
        } else {
            dictionary.sl(18, str14);
        }
        String str15 = info.referrer;
        if (str15 == null) {
            dictionary.By(19);
        } else {
            dictionary.sl(19, str15);
        }
        String str16 = info.extraInfo;
        if (str16 == null) {
            dictionary.By(20);
        } else {
            dictionary.sl(20, str16);
        }
    }
}
