/*
 * Adapts a KickOutObserver, held as a Function1, to the NIM SDK Observer interface for chat room
 * kick-out events. Each non-null event is passed to that function, and a null event is dropped
 * without calling it.
 */
package app.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.chatroom2.KickOutObserver;

public final class ChatRoomKickOutObserver implements Observer<ChatRoomKickOutEvent> {
    public static final int $stable = 0;
    private final Function1<ChatRoomKickOutEvent, Unit> observer;

    public ChatRoomKickOutObserver(KickOutObserver kickOutObserver) {
        this.observer = kickOutObserver;
    }

    @Override
    public void onEvent(ChatRoomKickOutEvent event) {
        ChatRoomKickOutEvent kickOutEvent = event;
        if (kickOutEvent != null) {
            this.observer.invoke(kickOutEvent);
        }
    }
}
