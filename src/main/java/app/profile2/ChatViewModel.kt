package app.profile2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.recent.RecentContactManager
import app.recent2.RecentContactRepository
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

/**
 * View model of a chat list screen: [contacts] turns the IM SDK's recent conversations
 * (RecentContactRepository) into the list of contact items that the list shows (its contactsFlow),
 * loading the users' info while the model lives. The screen type comes from the arguments that
 * ChatScreenHost gives the list fragment; without one the list is the default chat screen.
 */
class ChatViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    private val screenType: ChatScreenType =
        savedStateHandle.get<ChatScreenType>("at_screen_typech".substring(14, 16) + "at_screen_typech".substring(0, 14))
            ?: ChatScreenType.Default.INSTANCE

    val contacts: RecentContactManager by lazy {
        RecentContactManager(getApplication(), viewModelScope, RecentContactRepository.recentContactsFlow)
    }

    fun screenType(): ChatScreenType = screenType
}
