package app.recent2

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * The recent conversations of the IM SDK, kept in memory by contact id, newest first, with the
 * total of their unread counts for the chat tab's red dot.
 */
object RecentContactRepository {

    private val contacts = LinkedHashMap<String, RecentContact>()

    private val recentContacts = MutableStateFlow<List<RecentContact>>(emptyList())

    private val totalUnreadCount = MutableStateFlow(0)

    val totalUnreadCountFlow: StateFlow<Int> = totalUnreadCount

    /** The kept conversations, newest first, as the chat lists read them. */
    val recentContactsFlow: StateFlow<List<RecentContact>> = recentContacts

    /** Where the SDK's recent-contact observer hands each changed batch. */
    @JvmField
    val refreshChannel = RefreshChannel()

    class RefreshChannel {
        fun emit(list: List<RecentContact>?) {
            categorizeAndEmit(RecentContactRepository, list, null)
        }
    }

    /**
     * Puts the changed contacts over the kept ones (a contact id keeps its latest entry), then
     * emits the list newest first and its unread total. Nothing here suspends, so the result is
     * returned at once.
     */
    @JvmStatic
    fun categorizeAndEmit(owner: RecentContactRepository, changed: List<RecentContact>?, continuation: Continuation<*>?): Any {
        synchronized(owner.contacts) {
            changed?.forEach { contact -> owner.contacts[contact.contactId] = contact }
            val sorted = owner.contacts.values.sortedByDescending { it.time }
            owner.recentContacts.value = sorted
            owner.totalUnreadCount.value = sorted.sumOf { it.unreadCount }
        }
        return Unit
    }

    /** Drops the contact id's conversation (deleted from the recent list) and emits the rest. */
    @JvmStatic
    fun remove(contactId: String) {
        synchronized(contacts) {
            if (contacts.remove(contactId) == null) return
        }
        categorizeAndEmit(this, null, null)
    }

    /**
     * How many of the contacts (the kept ones when null) pass the filter (all when null).
     */
    @JvmStatic
    fun countFilteredContacts(
        owner: RecentContactRepository,
        list: List<RecentContact>?,
        filter: ((RecentContact) -> Boolean)?,
        continuation: Continuation<*>?
    ): Any {
        val source = list ?: owner.recentContacts.value
        return if (filter == null) source.size else source.count(filter)
    }
}
