// Stand-in for com.netease.nimlib.chatroom.ChatRoomTaskFactory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

import java.util.concurrent.atomic.AtomicInteger;

// Hands out request numbers in turn, 1 to Short.MAX_VALUE, then from 1 again.
public class ChatRoomTaskFactory {

    private static final AtomicInteger LAST = new AtomicInteger();

    public static short newTag() {
        int next = LAST.updateAndGet(v -> v >= Short.MAX_VALUE ? 1 : v + 1);
        return (short) next;
    }
}
