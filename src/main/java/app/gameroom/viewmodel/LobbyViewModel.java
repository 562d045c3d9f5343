/*
 * Holds three observable values, each starting null. This class neither loads nor writes them;
 * other code sets them and observers read them.
 */
package app.gameroom.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.item.AtRoomGuessGameItem;

import app.chat.item.TextFlagItem;

import app.chat.item.UrlItem;

import app.livedata.SafeLiveData;

import java.util.List;

public final class LobbyViewModel extends ViewModel {
	public final SafeLiveData<UrlItem> rooms = new SafeLiveData<>(null);
	public final SafeLiveData<List<AtRoomGuessGameItem>> questionList = new SafeLiveData<>(null);
	public final SafeLiveData<TextFlagItem> currentRoom = new SafeLiveData<>(null);
}
