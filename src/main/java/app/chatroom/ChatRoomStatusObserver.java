package app.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import hM9.jm;

import h0J.iN_2;

import app.chatroom2.StatusChangeObserver;

/**
 * Passes chat room status changes on to a StatusChangeObserver and drops null events.
 */
public final class ChatRoomStatusObserver implements Observer {
    public static final int $stable = 0;
    private final iN_2<ChatRoomStatusChangeData, jm> observer;

    public ChatRoomStatusObserver(StatusChangeObserver statusChangeObserver) {
        this.observer = statusChangeObserver;
    }

    @Override
    public void onEvent(Object event) {
        // The cast fails with ClassCastException for other event types; null passes the cast and
        // is ignored.
        ChatRoomStatusChangeData changeData = (ChatRoomStatusChangeData) event;
        if (changeData != null) {
            this.observer.invoke(changeData);
        }
    }
}
