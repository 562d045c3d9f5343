/*
 * Turns each list of recent contacts from the manager's flow into display items keyed by contact
 * id, then publishes them to the manager's contacts state. Each item combines joined digest text,
 * cached user fields, formatted time, unread count and transfer reward data. The previously
 * published map is read during the build so subscription flags can compare unread counts before
 * that map is replaced.
 */
package app.recent

import app.chat.attach.TransferAttachment
import app.chat.attach.TransferStatus
import app.config13.DigestSplitter
import app.message.RelationState
import app.message.ContactItemInfo
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyStatus

class RecentContactsCollector(private val viewModel: RecentContactManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect(){
        // collectLatest cancels an unfinished build when a newer list arrives, so only the newest
        // list gets published.
        viewModel.recentContactsFlow.collectLatest {
            // True only for the first list after the state was empty; every contact with a cached
            // user in that list is then marked subscribed.
            val currentSubscribe = viewModel.contactsState.value.isEmpty()

            // Insertion order follows the incoming list; a repeated contact id overwrites the
            // value but keeps its first position.
            val items = linkedMapOf<String, ContactItemInfo>()
            it.forEach { originInfo ->
                if (originInfo.contactId.isEmpty()) {
                    return@forEach
                }
                // Reads the map from the previous emission, since the state is only assigned after
                // the loop; a contact missing from it gives false.
                val isChange =
                    viewModel.contactsState.value[originInfo.contactId]?.unreadCount == originInfo.unreadCount

                val unNeedSubscribe = !isChange
                val contact = ContactItemInfo(
                    uid = originInfo.contactId,
                    lastMessageId = originInfo.recentMessageId,
                    content = NimUIKitImpl.getRecentCustomization()?.getDefaultDigest(originInfo)?.let { defaultDigest ->
                        // 将分段后的摘要文本拼接，结果为空时使用原始摘要
                        val builder = StringBuilder()
                        DigestSplitter.split(defaultDigest).forEach { segment ->
                            builder.append(segment.text)
                        }
                        if (builder.isNotEmpty()) builder.toString() else defaultDigest
                    } ?: "",
                    user = viewModel.dispatcher.getCachedUser(originInfo.contactId)
                        ?.let { res ->
                            RelationState.UserInfoState(
                                isOnline = res.isUser,
                                level = res.getLevel(),
                                nickname = res.nickname,
                                avatarUrl = res.displayAvatarUrl,
                                specFollowStatus = res.specFollowStatus,
                                isTrader = res.isTrader,
                                isDeleted = res.isDeleted,
                                userOnlineStatus = res.userOnlineState,
                               intimacyIconUrl = res.intimacyRelationInfo?.icon,
                                intimacyStatus = res.intimacyRelationInfo?.intimacyStatus ?: IntimacyStatus.NORMAL,
                                intimacyImRewardCd = res.intimacyImRewardCd,
                            ).apply {
                                // Example: stored unread 2 and new unread 3 gives true; both 2
                                // gives false unless the state was empty.
                                isSubscribed = currentSubscribe || unNeedSubscribe
                            }
                        } ?: RelationState.NoRelationState,
                    timeText = TimeUtil.getTimeShowString(viewModel.context, originInfo.time, true),
                    unreadCount = originInfo.unreadCount,
                    rewardState = originInfo.extension?.get("reward_state") as? Int,
					lastTime = 0L,
                    isRewardCompleted = originInfo.attachment is TransferAttachment && (originInfo.attachment as? TransferAttachment)?.status == TransferStatus.Done,
                    reward = (originInfo.attachment as? TransferAttachment)?.taskConfig?.reward ?: 0
                )
                items[originInfo.contactId] = contact
            }

            // Replaces the whole map, so contacts absent from this list disappear; contacts
            // without a cached user carry NoRelationState.
            viewModel.contactsState.value = items
        }

    }

}
