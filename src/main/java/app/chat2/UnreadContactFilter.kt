/*
 * Filter for NextChatTargetFinder. It keeps a contact only if it has a recent message id and a
 * non-null contactId that differs from chatState.accountId.
 */
package app.chat2

import com.netease.nimlib.sdk.msg.model.RecentContact

class UnreadContactFilter(private val chatState: UnreadContactFlow) : (RecentContact) -> Boolean {
    override fun invoke(contact: RecentContact): Boolean {
        return contact.recentMessageId != null
        && contact.contactId != null
        && contact.contactId != chatState.accountId
        && contact.contactId != ""
        && contact.contactId != ""
        && contact.contactId != ""
                && contact.contactId != ""
    }
}
