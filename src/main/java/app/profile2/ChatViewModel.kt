package app.profile2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config13.Logger2
import app.follow5.FollowCache
import app.message.ContactItemInfo
import app.recent.RecentContactManager
import app.recent2.RecentContactCache
import app.recent2.RecentContactRepository
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

/**
 * View model of a chat list screen: [contacts] turns the IM SDK's recent conversations
 * (RecentContactRepository) into the list of contact items that the list shows (its contactsFlow),
 * loading the users' info while the model lives. The screen type comes from the arguments that
 * ChatScreenHost gives the list fragment; without one the list is the default chat screen.
 * The tabbed lists (ChatListContainerFragment) read the same conversations cut by list type: all,
 * the users followed and the friends (FollowCache's following and friend lists), and the groups.
 */
class ChatViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    /** Where a list action on a conversation came from. */
    enum class Source {
        Swipe
    }

    private val screenType: ChatScreenType =
        savedStateHandle.get<ChatScreenType>("at_screen_typech".substring(14, 16) + "at_screen_typech".substring(0, 14))
            ?: ChatScreenType.Default.INSTANCE

    val contacts: RecentContactManager by lazy {
        RecentContactManager(getApplication(), viewModelScope, RecentContactRepository.recentContactsFlow)
    }

    /** List type "0": every conversation. */
    val allContacts: Lazy<RecentContactManager> = lazy { contactsOf { true } }

    /** List type "1": the conversations with users the signed-in user follows. */
    val followContacts: Lazy<RecentContactManager> = lazy {
        contactsOf { contact -> FollowCache.getFollowList(1).any { it.uid == contact.contactId } }
    }

    /** List type "2": the conversations with friends (users who follow each other). */
    val friendContacts: Lazy<RecentContactManager> = lazy {
        contactsOf { contact -> FollowCache.getFollowList(3).any { it.uid == contact.contactId } }
    }

    /** List type "3": the group conversations. */
    val groupContacts: Lazy<RecentContactManager> = lazy {
        contactsOf { contact -> contact.sessionType == SessionTypeEnum.Team }
    }

    fun screenType(): ChatScreenType = screenType

    /** The list of a screen without list type: the screen's own conversations. */
    fun defaultContacts(): RecentContactManager = contacts

    /** The recent conversations that pass the filter, kept while this model lives. */
    private fun contactsOf(filter: (RecentContact) -> Boolean): RecentContactManager {
        val filtered = RecentContactRepository.recentContactsFlow
            .map { list -> list.filter(filter) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        return RecentContactManager(getApplication(), viewModelScope, filtered)
    }

    /** The SDK conversation of a contact id (its session type), or null when it is not in the recent list. */
    private fun recentOf(contactId: String): RecentContact? =
        RecentContactRepository.recentContactsFlow.value.firstOrNull { it.contactId == contactId }

    /** Marks the conversation of the item read. */
    fun onItemAction(contact: ContactItemInfo) {
        val contactId = contact.content
        val sessionType = recentOf(contactId)?.sessionType ?: SessionTypeEnum.P2P
        RecentContactCache.getMsgService()?.clearUnreadCount(contactId, sessionType)
    }

    /** Removes the conversation of the contact id from the recent list (and its history). */
    fun onAction(contactId: String, source: Source) {
        Logger2.i("ChatViewModel", "remove recent contact " + contactId + " by " + source)
        removeContact(contactId)
    }

    private fun removeContact(contactId: String) {
        val sessionType = recentOf(contactId)?.sessionType ?: SessionTypeEnum.P2P
        RecentContactCache.deleteSession(sessionType, contactId)
        RecentContactRepository.remove(contactId)
    }

    /** Marks every conversation of the list read. */
    fun updateContacts(list: List<ContactItemInfo>) {
        list.forEach { onItemAction(it) }
    }

    /** Removes every conversation of the list from the recent list. */
    fun clearRecent(list: List<ContactItemInfo>) {
        list.forEach { removeContact(it.content) }
    }
}
