/*
 * Bridges NIM SDK chat room status-change events to a StatusChangeObserver used as a Function1. A
 * non-null ChatRoomStatusChangeData goes to the function, and a null one is ignored, so the
 * function never receives null.
 */
package app.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.chatroom2.StatusChangeObserver;

public final class ChatRoomStatusObserver implements Observer<ChatRoomStatusChangeData> {
    public static final int $stable = 0;
    private final Function1<ChatRoomStatusChangeData, Unit> observer;

    public ChatRoomStatusObserver(StatusChangeObserver statusChangeObserver) {
        this.observer = statusChangeObserver;
    }

    @Override
    public void onEvent(ChatRoomStatusChangeData event) {
        ChatRoomStatusChangeData changeData = event;
        if (changeData != null) {
            this.observer.invoke(changeData);
        }
    }
}
