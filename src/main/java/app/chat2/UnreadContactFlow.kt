package app.chat2

import app.user3.UserCache
import app.user3.UserInfoBatchLoader
import app.user3.UserManager
import com.netease.nimlib.sdk.msg.model.RecentContact
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * What the search for the next chat target reads: the signed-in account, whose own session is
 * never a target, and the source of the contacts' user infos.
 */
class UnreadContactFlow(
    @JvmField val accountId: String? = UserManager.getUid(),
    @JvmField val userRepository: UserInfoSource = UserInfoSource()
) {
    class UserInfoSource {
        /**
         * Asks the server for the contacts' basic infos in one batch (which also refreshes the
         * shared user cache). first holds the uids asked for, second the infos that came back by
         * uid; a failed request gives an empty map.
         */
        suspend fun fetchUserBasicInfos(contacts: List<RecentContact>): Pair<List<String>, Map<String, UserBasicInfo>> {
            val uids = contacts.mapNotNull { it.contactId }.distinct()
            if (uids.isEmpty()) return Pair(uids, emptyMap())
            @Suppress("UNCHECKED_CAST")
            val loaded = withContext(
                UserCache.store,
                UserInfoBatchLoader("im", uids, null) as suspend CoroutineScope.() -> Any?
            ) as? Map<String, UserBasicInfo>
            return Pair(uids, loaded ?: emptyMap())
        }
    }
}
