package app.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import hM9.jm;

import h0J.iN_2;

import app.chatroom2.IncomingMessageHandler;

import java.util.List;

/**
 * Passes incoming chat room message lists on to the handler; null lists are not forwarded, empty
 * lists are.
 */
public final class ChatRoomMessagesObserver implements Observer {
    public static final int $stable = 8;
    private iN_2<? super List<? extends ChatRoomMessage>, jm> observer;

    public ChatRoomMessagesObserver(IncomingMessageHandler messageHandler) {
        this.observer = messageHandler;
    }

    @Override
    public void onEvent(Object event) {
        // Raw cast: the element type is not checked here, so a bad element only fails inside the
        // handler.
        List<ChatRoomMessage> list = (List) event;
        if (list != null) {
            ((iN_2) this.observer).invoke(list);
        }
    }
}
