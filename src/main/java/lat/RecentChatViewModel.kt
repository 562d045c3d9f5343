package lat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.keys.StringKeys
import app.live.model2.UserProfile2
import app.net9.ApiServiceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import live.room.api.LiveRoomApi

/**
 * The view model of one page of the room's share dialog (ChatTabFragment): the page's arguments,
 * as RoomTabsDialog puts them, give the live room and the tab's list key; the repository lists the
 * users of that tab and shares the room with one of them.
 */
class RecentChatViewModel(handle: SavedStateHandle) : ViewModel() {

    /** The live room being shared; empty when the page has no live id argument. */
    val liveId: String = handle.get<String>(StringKeys.resolve("y_live_idke")) ?: ""

    /** The tab's list key (a ChatTabType value); the share event logs it as the chat id. */
    val chatId: String = handle.get<String>(StringKeys.resolve("pety")) ?: ""

    val repository = ShareRepository(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true))

    /** Whose list the page loads: the tab's list key, sent as the list type. */
    val account = TabAccount(chatId)

    class ShareRepository(private val api: LiveRoomApi) {
        /** Shares the live room with the user of the given uid; the answer is passed on as text. */
        fun shareRoom(uid: String, liveId: String): Flow<String?> = api.shareLive(uid, liveId).map { it as? String }

        /** The users of the room's share list of the given type. */
        fun loadUsers(liveId: String, type: String): Flow<List<UserProfile2>> = api.getShareUsers(liveId, type)
    }

    class TabAccount(private val listType: String) {
        fun userId(): String = listType
    }
}
