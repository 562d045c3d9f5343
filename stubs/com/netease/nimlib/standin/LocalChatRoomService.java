// Part of the NIM IM SDK stand-in (no registry serves the SDK): ChatRoomService of one device,
// against the rooms of the in-memory server.
package com.netease.nimlib.standin;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class LocalChatRoomService implements ChatRoomService {
    private final LocalClient client;
    // Result code of the last enter attempt per room, as getEnterErrorCode reports it.
    private final Map<String, Integer> enterCodes = new ConcurrentHashMap<>();

    LocalChatRoomService(LocalClient client) {
        this.client = client;
    }

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (data == null) {
            return LocalFuture.failed(LocalImServer.RES_PARAM);
        }
        EnterChatRoomResultData result = client.server.enterRoom(client, data);
        if (data.getRoomId() != null) {
            enterCodes.put(data.getRoomId(), result.getResCode());
        }
        if (result.getResCode() == LocalImServer.RES_SUCCESS) {
            return LocalFuture.succeeded(result);
        }
        return LocalFuture.failed(result.getResCode());
    }

    @Override
    public void exitChatRoom(String roomId) {
        client.server.exitRoom(client, roomId);
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        if (!(message instanceof ChatRoomMessageImpl)) {
            return LocalFuture.failed(LocalImServer.RES_PARAM);
        }
        int code = client.server.sendRoomMessage(client, (ChatRoomMessageImpl) message);
        return code == LocalImServer.RES_SUCCESS ? LocalFuture.succeeded(null) : LocalFuture.failed(code);
    }

    @Override
    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        ChatRoomInfo info = client.server.roomInfo(roomId);
        return info == null ? LocalFuture.failed(LocalImServer.RES_NOT_EXIST) : LocalFuture.succeeded(info);
    }

    @Override
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        LocalRoom room = client.server.room(roomId);
        if (room == null) {
            return LocalFuture.failed(LocalImServer.RES_NOT_EXIST);
        }
        return LocalFuture.succeeded(new ArrayList<>(room.history(startTime, limit)));
    }

    @Override
    public int getEnterErrorCode(String roomId) {
        Integer code = roomId == null ? null : enterCodes.get(roomId);
        return code == null ? LocalImServer.RES_SUCCESS : code;
    }
}
