/*
 * Picks the next chat target from recent contacts. It filters them with UnreadContactFilter, drops
 * duplicate contactIds (keeping the first), fetches basic user info through
 * chatState.userRepository and keeps users with a positive intimacyImRewardCd. It returns the uid
 * whose contact time is earliest, or null, and logs that result first.
 */
package app.chat2

import app.flags.StringHelper
import app.logs.appendAndLog
import com.netease.nimlib.sdk.msg.model.RecentContact

class NextChatTargetFinder(
    private val recentContacts: List<RecentContact>,
    private val chatState: UnreadContactFlow
) {
    suspend fun find(): String? {
        val validContacts = recentContacts
            .asSequence()
            .filter(UnreadContactFilter(chatState))
            .distinctBy(ContactIdSelector)
            .toList()

        // 拉取用户基础信息
        val userInfoResult = chatState.userRepository.fetchUserBasicInfos(validContacts)

        // 匹配用户属性
        val qualifiedUsers = userInfoResult.second.values.filter { userInfo ->
            val cd = userInfo.intimacyImRewardCd
            // A null or zero cooldown excludes the user. If no user is left, find returns null.
            cd != null && cd > 0L
        }

        // 取会话时间最早的用户，无会话记录的排在最后
        val nextTargetId = qualifiedUsers
            .minByOrNull { userInfo ->
                recentContacts.find { it.contactId == userInfo.uid }?.time
                    ?: Long.MAX_VALUE
            }?.uid
        val tag = "xtChatTargetIdFlowNe".substring(18, 20) + "xtChatTargetIdFlowNe".substring(0, 18)
        val builder = StringBuilder()
        StringHelper.appendRotated("tNextTargetUid ge", 15, 17, "tNextTargetUid ge".substring(0, 15), builder)
        appendAndLog(builder, nextTargetId, tag)
        return  nextTargetId
    }
}
