/*
 * Builds a PushPacket of query parameters for fetching chat room messages by tag and by message
 * type. Tags and type values are always written, each serialized as a JSON array string under its
 * integer key. Start time, end time, limit and reverse are added only when the param sets them, so
 * an unset field is absent from the packet rather than sent with a default.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.chatroom.model.GetMessagesByTagsParam;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

/**
 * 按照消息类型和消息标签获取消息参数打包
 */

public class MessagesByTagsPacker {
    // form key
    private static final int TAG_KEY_TAGS = 1;
    private static final int TAG_KEY_TYPES = 2;
    private static final int TAG_KEY_FROM = 3;
    private static final int TAG_KEY_TO = 4;
    private static final int TAG_KEY_LIMIT = 5;
    private static final int TAG_KEY_REVERSE = 6;

    public static PushPacket buildPacket(GetMessagesByTagsParam param){
        PushPacket pushPacket = new PushPacket();

        // A null param yields an empty packet with no keys at all, not even the two array keys.
        if (param == null) return pushPacket;

        //tags
        JSONArray tagsArray = new JSONArray();
        List<String> tags = param.getTags();
        if (CollectionUtils.isNotEmpty(tags)) {
            for (String tag : tags) {
                // Null tags are skipped, so an input of ["a", null] is sent as ["a"]; a null or
                // empty list still yields "[]" under the tags key.
                if (tag != null) {
                    tagsArray.put(tag);
                }
            }
        }
        pushPacket.put(TAG_KEY_TAGS,tagsArray.toString());

        //message types
        JSONArray typesArray = new JSONArray();
        List<MsgTypeEnum> types = param.getTypes();
        if (CollectionUtils.isNotEmpty(types)) {
            for (MsgTypeEnum type : types) {
                if (type != null) {
                    // Types are sent as the numeric values returned by getValue, not as enum
                    // names; null entries are dropped as with tags.
                    typesArray.put(type.getValue());
                }
            }
        }
        pushPacket.put(TAG_KEY_TYPES,typesArray.toString());

        // from
        Long from = param.getFromTime();
        if (from != null) {
            pushPacket.put(TAG_KEY_FROM,from);
        }

        // to
        Long to = param.getToTime();
        if (to != null) {
            pushPacket.put(TAG_KEY_TO,to);
        }

        // limit
        Integer limit = param.getLimit();
        if (limit != null) {
            pushPacket.put(TAG_KEY_LIMIT,limit);
        }

        // reverse
        Boolean reverse = param.getReverse();
        if (reverse != null) {
            // The boolean is sent as an integer, 1 for true and 0 for false.
            pushPacket.put(TAG_KEY_REVERSE,reverse ? 1 : 0);
        }

        return pushPacket;
    }
}
