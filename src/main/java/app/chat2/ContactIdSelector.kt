/*
 * Maps a recent contact to its contactId, the key NextChatTargetFinder uses to drop duplicate
 * contacts.
 */
package app.chat2

import com.netease.nimlib.sdk.msg.model.RecentContact

object ContactIdSelector : (RecentContact) -> String? {
    override fun invoke(p1: RecentContact): String? {
        val UnreadContactFinderExt =p1.contactId
        return UnreadContactFinderExt
    }
}
