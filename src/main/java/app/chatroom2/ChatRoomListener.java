/*
 * Defines the callback for chat-room events and status changes, plus a static helper that calls
 * onEvent with chosen arguments replaced by fixed defaults according to a bit mask.
 */
package app.chatroom2;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * Callback interface for chat-room events.
 */
public interface ChatRoomListener {

    void onEvent(
            int eventType,
            Throwable chatRoomException,
            ChatRoomMessage message,
            int kickReason,
            ChatRoomKickOutEvent kickOutEvent,
            EnterChatRoomResultData result
    );

    void onStatusChanged(ChatRoomStatusChangeData status);

    final class ListenerDefaults {

        public static void dispatchWithDefaults(
                final ChatRoomListener listener,
                int eventType,
                Throwable chatRoomException,
                ChatRoomMessage message,
                int kickReason,
                ChatRoomKickOutEvent kickOutEvent,
                EnterChatRoomResultData result,
                int flags) {

            // Each flag bit masks one argument: 1 forces eventType to -1, 2 nulls the exception, 4
            // the message, 8 zeroes kickReason, 16 nulls the kick-out event and 32 the result. For
            // example flags 51 (32+16+2+1) passes only the message and kickReason through.
            listener.onEvent(
                    (flags & 1) != 0 ? -1 : eventType,
                    (flags & 2) != 0 ? null : chatRoomException,
                    (flags & 4) != 0 ? null : message,
                    (flags & 8) != 0 ? 0 : kickReason,
                    (flags & 16) != 0 ? null : kickOutEvent,
                    (flags & 32) != 0 ? null : result
            );
        }
    }
}
