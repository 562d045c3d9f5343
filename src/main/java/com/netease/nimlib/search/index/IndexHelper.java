/*
 * Converts between messages and search index records and decides which messages are indexed.
 * Record ids join a session type value and a session id with an underscore, and the two parse
 * methods split them back at the first underscore. The same two filter arrays drive both
 * isSupported and the database range query, so a change to either array changes both indexing and
 * reindexing. toMsgIndexRecords wraps the results for callers together with the keyword.
 */
package com.netease.nimlib.search.index;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.List;

public class IndexHelper {

    /**
     * Session type values that are indexed; isSupported and queryRecords both read this array.
     */
    private final static int[] SESSION_TYPES = {
            SessionTypeEnum.P2P.getValue(),
            SessionTypeEnum.Team.getValue(),
            SessionTypeEnum.SUPER_TEAM.getValue()
    };

    private final static int[] MSG_TYPES = {
    		MsgTypeEnum.text.getValue(), // 文本消息
    		MsgTypeEnum.custom.getValue(), // 自定义消息
    };

    /**
     * A session type with value 1 and session id "abc" give "1_abc"; the session id is not
     * escaped, so it may itself contain underscores.
     */
    public static String buildId(SessionTypeEnum sessionType, String sessionId) {
        return sessionType.getValue() + "_" + sessionId;
    }

    public static String buildId(IMMessageImpl imMessage) {
        return buildId(imMessage.getSessionType(), imMessage.getSessionId());
    }

    /**
     * Only the text before the first underscore is parsed, so "1_a_b" reads 1. A missing
     * underscore returns null. A non-numeric prefix is logged and returns null. A null recordId
     * throws before the try.
     */
    public static SessionTypeEnum sessionTypeFromRecordId(String recordId) {
        int index = recordId.indexOf("_");
        if (index == -1) {
            return null;
        }
        try {
            return SessionTypeEnum.typeOfValue(Integer.parseInt(recordId.substring(0, index)));
        } catch (Throwable e) {
            e.printStackTrace();
            // 2 % 14 is 2, so tagSplit is 12 and the last two characters are moved to the front;
            // the message literal is rebuilt the same way with split 37.
            int tagSplit = 14 - 2 % 14;
            String tagHead = "gIndexHelperMs".substring(0, tagSplit);
            String tag = "gIndexHelperMs".substring(tagSplit, 14).concat(tagHead);
            int messageSplit = 39 - 2 % 39;
            String messageHead = "tSessionTypeFromNIMRecordId error, e=ge".substring(0, messageSplit);
            Logger.e(tag,
                    "tSessionTypeFromNIMRecordId error, e=ge".substring(messageSplit, 39).concat(messageHead) + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Everything after the first underscore is returned, so "1_a_b" gives "a_b", matching ids
     * built from session ids that contain underscores.
     */
    public static String sessionIdFromRecordId(String recordId) {
        int index = recordId.indexOf("_");
        if (index == -1) {
            return null;
        }
        try {
            return recordId.substring(index + 1);
        } catch (Throwable e) {
            e.printStackTrace();
            int tagSplit = 14 - 2 % 14;
            String tagHead = "gIndexHelperMs".substring(0, tagSplit);
            String tag = "gIndexHelperMs".substring(tagSplit, 14).concat(tagHead);
            int messageSplit = 37 - 2 % 37;
            String messageHead = "tSessionIdFromNIMRecordId error, e=ge".substring(0, messageSplit);
            Logger.e(tag,
                    "tSessionIdFromNIMRecordId error, e=ge".substring(messageSplit, 37).concat(messageHead) + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Each loop stops at the first match, so the index only equals the array length when nothing
     * matched. Both the session type and the message type must be listed for the message to be
     * indexed.
     */
    public static boolean isSupported(IMMessageImpl imMessage) {
        int sessionType = imMessage.getSessionType().getValue();
        int i = 0;
        for (; i < SESSION_TYPES.length; i++) {
            if (SESSION_TYPES[i] == sessionType) {
                break;
            }
        }
        if (i == SESSION_TYPES.length) {
            return false;
        }

        int msgType = imMessage.getMsgType().getValue();
        for (i = 0; i < MSG_TYPES.length; i++) {
            if (MSG_TYPES[i] == msgType) {
                break;
            }
        }
        return i != MSG_TYPES.length;
    }

    /**
     * Returns null, not an empty list, when the range holds no matching messages; the list is only
     * created once a message is found.
     */
    public static List<NIMIndexRecord> queryRecords(long seqIdFrom, long seqIdTo) {
        List<IMMessageImpl> messages = MsgDBHelper.queryMessageListInSeqIdRange(seqIdFrom, seqIdTo, SESSION_TYPES, MSG_TYPES);
        List<NIMIndexRecord> records = null;
        if (messages != null && !messages.isEmpty()) {
            for (IMMessageImpl message : messages) {
                if (records == null) {
                    records = new ArrayList<>();
                }
                records.add(toRecord(message));
            }
        }

        return records;
    }

    /**
     * No count is set here, unlike records read by IndexSearcher, which take it from the query.
     */
    public static NIMIndexRecord toRecord(IMMessageImpl msg) {
        NIMIndexRecord record = new NIMIndexRecord();
        record.type = 65536L;
        record.subtype = msg.getMsgType().getValue();
        record.dataid = msg.getMessageId();
        record.id = buildId(msg);
        record.time = msg.getTime();
        record.content = msg.getContent();

        return record;
    }

    /**
     * A null input gives null; otherwise every record is wrapped with the same keyword, keeping
     * the order and size of the input.
     */
    public static List<MsgIndexRecord> toMsgIndexRecords(List<NIMIndexRecord> indexRecordList, String keyword) {
        if (indexRecordList == null) {
            return null;
        }

        ArrayList<MsgIndexRecord> recordList = new ArrayList<>(indexRecordList.size());
        for (NIMIndexRecord record : indexRecordList) {
            recordList.add(new MsgIndexRecord(record, keyword));
        }

        return recordList;
    }
}
