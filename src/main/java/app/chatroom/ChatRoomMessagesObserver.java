/*
 * Forwards each batch of incoming chat room messages from the NIM SDK to an
 * IncomingMessageHandler, used as a Function1 callback. A null batch is skipped, while an empty
 * list is still passed on.
 */
package app.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.chatroom2.IncomingMessageHandler;

import java.util.List;

public final class ChatRoomMessagesObserver implements Observer<List<ChatRoomMessage>> {
    public static final int $stable = 8;
    private Function1<? super List<? extends ChatRoomMessage>, Unit> observer;

    public ChatRoomMessagesObserver(IncomingMessageHandler messageHandler) {
        this.observer = messageHandler;
    }

    @Override
    public void onEvent(List<ChatRoomMessage> event) {
        List<ChatRoomMessage> list = (List) event;
        // The raw cast lets the SDK's List of ChatRoomMessage reach a function typed over lists of
        // message subtypes.
        if (list != null) {
            ((Function1) this.observer).invoke(list);
        }
    }
}
