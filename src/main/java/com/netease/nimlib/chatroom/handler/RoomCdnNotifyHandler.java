/*
 * Handles chat-room info packets by passing the pushed info packet to RoomCacheManager.getOrCreate
 * under the request's room id. Other packet classes are ignored, and a packet without a room id is
 * only logged.
 */
package com.netease.nimlib.chatroom.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.cdn.RoomCacheManager;
import com.netease.nimlib.chatroom.response.ChatRoomInfoResponse;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;

/**
 * 聊天室cdn列表变更通知
 */
public class RoomCdnNotifyHandler extends RoomBaseHandler {

    @Override
    public void handle(BizPacket response) {
        // Other packet classes return here silently, which is what makes the cast further down
        // safe.
        if (!(response instanceof ChatRoomInfoResponse)) {
            return;
        }
        String roomId = response.getRequestInfo().getRoomId();
        // An empty room id gives no cache key, so the handler logs it at info level with the room
        // id appended and stops.
        if (TextUtils.isEmpty(roomId)) {
            int tagSplit = 20 - 2 % 20;
            String tagHead = "omCdnNotifyHandlerRo".substring(0, tagSplit);
            String tag = "omCdnNotifyHandlerRo".substring(tagSplit, 20).concat(tagHead);
            int textSplit = 33 - 2 % 33;
            String textHead = "ncel update CdnHandler, roomId=ca".substring(0, textSplit);
            Logger.logInfo(tag, "ncel update CdnHandler, roomId=ca".substring(textSplit, 33).concat(textHead) + roomId);
            return;
        }

        ChatRoomInfoResponse resp = (ChatRoomInfoResponse) response;
        // The raw info packet goes to getOrCreate as is; the handler does not parse it.
        PushPacket result = resp.getInfo();
        // 更新cdn list
        RoomCacheManager.getInstance().getOrCreate(roomId, result);
    }
}
