package app.gameroom.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.item.TextFlagItem;

import app.domain.WinnerQuestion;

import app.domain.WinnerQuestionGroup;

import app.livedata.LiveFlagData;

import app.livedata.SafeLiveData;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Shared state for the guess game: the question groups, the ids currently selected, and observable
 * results of each request.
 */
public final class GameViewModel extends ViewModel {
	public int questionIndex;
	public List<WinnerQuestionGroup> winnerQuestions;
	public final LiveFlagData initiateResult = new LiveFlagData(null);
	/**
	 * Posted when a question load ends (true on success, false on failure), so a dialog can close
	 * its loading indicator.
	 */
	public final LiveFlagData loadFinished = new LiveFlagData(null);
	public final SafeLiveData<Pair<Integer, TextFlagItem>> pageResult = new SafeLiveData<>(null);
	/**
	 * Insertion order is kept, so the id list sent to the server follows selection order.
	 */
	public final LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
	public final SafeLiveData<List<WinnerQuestion>> winnerGroups = new SafeLiveData<>(null);
	public final SafeLiveData<Pair<Boolean, WinnerQuestion>> funGameResult = new SafeLiveData<>(null);

	/**
	 * Starts the guess fun game in the room of the given call; initiateResult then carries whether
	 * it started.
	 */
	public final void sendStartGame(String roomCallId) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitiateFunGameJob(roomCallId, this, null));
	}

	/**
	 * Loads the question groups of the room; the flag only marks a reload in the log.
	 */
	public final void loadWinnerQuestions(String roomId, boolean isFirstPage) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWinnerQuestionsJob(roomId, this, isFirstPage, null));
	}

	/**
	 * Sends the chosen question; funGameResult then carries whether it was accepted.
	 */
	public final void handleFunGameResult(String roomId, WinnerQuestion question) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleFunGameResultJob(this, roomId, question, null));
	}

	/**
	 * Answers the guess question of the chat row at seat; pageResult then carries the row (null on
	 * a network failure).
	 */
	public final void acceptFunGame(String roomId, int seat, TextFlagItem item) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptFunGameCoroutine(roomId, this, seat, item, null));
	}
}
