/*
 * Handles the chat-room queue results that share one handler instance. A failure is dispatched
 * with a null payload. A success is routed by its type code to build its payload (a
 * first-and-second Entry, the extensions, a copied string list, or nothing) and dispatched, while
 * codes not listed do nothing.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.response.ChatRoomExtensionResponse;
import com.netease.nimlib.chatroom.response.ChatRoomPairResponse;
import com.netease.nimlib.chatroom.response.ChatRoomQueueClearResponse;
import com.netease.nimlib.chatroom.response.StringListResponse;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;

/**
 * 聊天室队列通知
 */
public class RoomQueueUpdateHandler extends RoomBaseHandler {
    @Override
    public void handle(BizPacket response) {
        if (!response.isSuccess()) {
            dispatch(response, null);
            return;
        }

        switch (response.getType()) {
            case 24:
                handleQueueClear((ChatRoomQueueClearResponse) response);
                break;
            case 20:
                // Type 20 results carry no payload, so only the response reaches dispatch.
                dispatchWithoutPayload(response);
                break;
            case 21:
                handleQueueEntryUpdate((ChatRoomPairResponse) response);
                break;
            case 22:
                handleQueueNotify((ChatRoomExtensionResponse) response);
                break;
            case 26:
                handleQueueList((StringListResponse) response);
                break;
        }
    }

    /**
     * A null string list stays null; otherwise the strings are copied into a new ArrayList, so the
     * dispatched list is separate from the response's own list.
     */
    private void handleQueueList(StringListResponse response) {
        Object payload = response.getStrings();
        if (payload == null) {
            payload = null;
        } else {
            payload = new ArrayList<>(response.getStrings());
        }
        dispatch(response, payload);
    }

    private void handleQueueClear(ChatRoomQueueClearResponse response) {
        dispatch(response, null);
    }

    private void handleQueueNotify(ChatRoomExtensionResponse response) {
        dispatch(response, response.getExtensions());
    }

    private void dispatchWithoutPayload(BizPacket response) {
        dispatch(response, null);
    }

    /**
     * The response's first and second values are paired in an Entry, in that order.
     */
    private void handleQueueEntryUpdate(ChatRoomPairResponse response) {
        Object payload = new Entry<>(response.getFirst(), response.getSecond());
        dispatch(response, payload);
    }
}
