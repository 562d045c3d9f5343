/*
 * Queues a chat-room message send. The constructor takes the request's payload packet; execute
 * sets key 5 to 1 on that same packet, resets the room heartbeat, hands the task to the room
 * session manager for roomId and returns true.
 */
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.chatroom.RoomCallback;
import com.netease.nimlib.chatroom.RoomSessionManager;
import com.netease.nimlib.push.packet.model.PushPacket;

/**
 * 发送消息task
 */

public class SendChatRoomMessageTask extends RoomCallback {
    private PushPacket payload;

    public SendChatRoomMessageTask(String type, SendChatRoomMessageRequest datablock, SendPriority priority) {
        super(type, datablock, priority);
        payload = datablock.getPayload3();
    }

    @Override
    public boolean execute() {

        //复用 payload
        payload.put(5, 1);
        RoomHeartbeat.getInstance().reset();
        RoomSessionManager.getInstance().handleRequest(this, roomId);

        return true;
    }
}
