/*
 * Sends a chat message for a room in a coroutine tied to this ViewModel, so clearing the ViewModel
 * cancels a send still in flight. The only result is the message pushed to chatMessages when the
 * send succeeds.
 */
package app.gameroom.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.live.RoomType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.chat.ChatMessage;

import app.livedata.SafeLiveData;

public final class ChatStateViewModel extends ViewModel {
	/**
	 * Starts as null, and a failed send writes nothing, so observers only see messages whose send
	 * succeeded.
	 */
	public final SafeLiveData<ChatMessage> chatMessages = new SafeLiveData<>(null);

	/**
	 * Sends the message to the room's chat room; on success SendRoomMessageJob posts it to
	 * chatMessages.
	 */
	public final void sendRoomMessage(RoomType roomType, String roomId, long chatRoomId, ChatMessage message) {
		// The call returns at once and gives the caller no result. CoroutineStart.DEFAULT
		// schedules the job right away on viewModelScope's dispatcher.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendRoomMessageJob(roomType, roomId, chatRoomId, message, this, null));
	}
}
