/*
 * Contract for sending a chat message into a room as a suspending call that yields a string inside
 * a Result2.
 */
package app.storage5;

import app.chat.ChatMessage;
import app.live.RoomType;
import app.paging.Result2;

import kotlin.coroutines.Continuation;

public interface RequestSender {

    Object sendRequest(RoomType type, String content, long targetUid,
                       ChatMessage message, Continuation<? super Result2<String>> continuation);
}
