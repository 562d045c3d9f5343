/*
 * Searches stored message history in the message database for every space-separated keyword,
 * across all sessions or within one session. Both search methods split the keywords first, return
 * null when there are none, and then build one SQL string. Each keyword goes through
 * SqlUtils.escapeLikeSuffix and the row limit is appended last. queryRecords then runs the SQL and
 * maps each row to an NIMIndexRecord by column position, so the select list and the column reads
 * must stay in the same order.
 */
package com.netease.nimlib.search;

import android.database.Cursor;

import appender.ActivityChecks;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.MsgDatabase;
import com.netease.nimlib.database.sql.SqlUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.search.index.IndexHelper;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 从数据库做搜索。
 */
public class IndexSearcher {

    /**
     * Each keyword after the first adds another condition of the same form, so a row must match
     * every keyword. For "hello world" with limit 20, "hello" and then "world" are appended after
     * their condition text, and 20 ends the query.
     */
    public static List<NIMIndexRecord> searchAll(String keys, int limit) {
        String[] ks = splitKeywords(keys);
        if (ks == null || ks.length < 1) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();

        ActivityChecks.appendRotated("lect msgtype,messageid,sessiontype,id,time,content,count(*) from msghistoryse", 75, 77,
                "lect msgtype,messageid,sessiontype,id,time,content,count(*) from msghistoryse".substring(0, 75),
                stringBuilder);

        ActivityChecks.appendRotated("here content like  w", 18, 20, "here content like  w".substring(0, 18), stringBuilder);
        stringBuilder.append(SqlUtils.escapeLikeSuffix(ks[0]));
        if (ks.length > 1) {
            for (int i = 1; i < ks.length; i++) {
                ActivityChecks.appendRotated("nd content like  a", 16, 18, "nd content like  a".substring(0, 16), stringBuilder);
                stringBuilder.append(SqlUtils.escapeLikeSuffix(ks[i]));
            }
        }
        stringBuilder.append(CommonUtils.decode("roup by id having max(time) g"));
        stringBuilder.append(CommonUtils.decode("rder by time desc o"));
        stringBuilder.append(CommonUtils.decode("imit  l"));
        // The limit is appended as a raw number, with no check for zero or negative values.
        stringBuilder.append(limit);

        return queryRecords(stringBuilder.toString());
    }

    /**
     * The cursor is read by position: column 0 is the message type, 1 the message id, 2 the
     * session type value, 3 the session id, 4 the time, 5 the content and 6 the count. Columns 2
     * and 3 are merged into one id through IndexHelper.buildId, giving the same form of id that
     * IndexHelper.toRecord produces.
     */
    private static ArrayList<NIMIndexRecord> queryRecords(String sql) {
        MsgDatabase db = getDatabase();
        Cursor cursor = db.rawQuery(sql);

        // A null cursor gives an empty list, not null, so callers only see null when there are no
        // keywords.
        if (cursor == null) {
            return new ArrayList<>();
        }

        ArrayList<NIMIndexRecord> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            NIMIndexRecord record = new NIMIndexRecord();
            // This is the same fixed type value that IndexHelper.toRecord sets, so records built
            // from a query and from a message agree.
            record.type = 65536L;
            record.subtype = cursor.getInt(0);
            record.dataid = cursor.getLong(1);
            record.id = IndexHelper.buildId(SessionTypeEnum.typeOfValue(cursor.getInt(2)), cursor.getString(3));
            record.time = cursor.getLong(4);
            record.content = cursor.getString(5);
            record.count = cursor.getInt(6);

            result.add(record);
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    public static List<NIMIndexRecord> searchInSession(SessionTypeEnum sessionType, String sessionId, String keys, int limit) {
        String[] ks = splitKeywords(keys);
        if (ks == null || ks.length < 1) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(CommonUtils.decode("lect msgtype,messageid,sessiontype,id,time,content,1 from msghistoryse"));
        stringBuilder.append(CommonUtils.decode("here id=' w"));
        // The session id is passed through SqlUtils.escapeQuotes before being placed inside the
        // quoted literal, while the session type is appended as its integer value.
        stringBuilder.append(SqlUtils.escapeQuotes(sessionId));
        stringBuilder.append(CommonUtils.decode("'"));

        stringBuilder.append(CommonUtils.decode("nd sessiontype=' a"));
        stringBuilder.append(sessionType.getValue());
        stringBuilder.append(CommonUtils.decode("'"));

        stringBuilder.append(CommonUtils.decode("nd content like  a"));
        stringBuilder.append(SqlUtils.escapeLikeSuffix(ks[0]));
        if (ks.length > 1) {
            for (int i = 1; i < ks.length; i++) {
                ActivityChecks.appendRotated("nd content like  a", 16, 18, "nd content like  a".substring(0, 16), stringBuilder);
                stringBuilder.append(SqlUtils.escapeLikeSuffix(ks[i]));
            }
        }

        ActivityChecks.appendRotated("rder by time desc o", 17, 19, "rder by time desc o".substring(0, 17), stringBuilder);
        ActivityChecks.appendRotated("imit  l", 5, 7, "imit  l".substring(0, 5), stringBuilder);
        stringBuilder.append(limit);

        return queryRecords(stringBuilder.toString());
    }

    /**
     * Only leading and trailing whitespace is trimmed, and the split is on single spaces. "a  b"
     * gives ["a", "", "b"], with the empty token kept as a keyword, and a blank input gives one
     * empty keyword rather than an empty array. A null keys throws NullPointerException.
     */
    private static String[] splitKeywords(String keys) {
        keys = keys.trim();
        return keys.split(" ");
    }

    private static MsgDatabase getDatabase() {
        return DatabaseManager.getInstance().getMsgDatabase();
    }

}
