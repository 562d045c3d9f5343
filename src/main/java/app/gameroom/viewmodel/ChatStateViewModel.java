package app.gameroom.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.ChatMessage;

import app.livedata.SafeLiveData;

/**
 * Holds the most recently sent chat message for observers; it starts as null.
 */
public final class ChatStateViewModel extends ViewModel {
	public final SafeLiveData<ChatMessage> chatMessages = new SafeLiveData<>(null);
}
