package app.recent

import app.chat.attach.TransferAttachment
import app.chat.attach.TransferStatus
import app.config13.DigestSplitter
import app.message.ContactItem
import app.message.ContactItemInfo
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import kotlinx.coroutines.flow.collectLatest
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyStatus

class RecentContactsCollector(private val viewModel: RecentContactManager) {


    suspend fun collect(){
        viewModel.recentContactsFlow.collectLatest {
            val currentSubscribe = viewModel.contactsState.value.isEmpty()

            val items = linkedMapOf<String, ContactItemInfo>()
            it.forEach { originInfo ->
                if (originInfo.contactId.isEmpty()) {
                    return@forEach
                }
                val isChange =
                    viewModel.contactsState.value[originInfo.contactId]?.unreadCount == originInfo.unreadCount

                val unNeedSubscribe = !isChange
                val contact = ContactItemInfo(
                    contact = originInfo.contactId,
                    recentMessageId = originInfo.recentMessageId,
                    digest = NimUIKitImpl.getRecentCustomization()?.getDefaultDigest(originInfo)?.let { defaultDigest ->
                        // 将分段后的摘要文本拼接，结果为空时使用原始摘要
                        val builder = StringBuilder()
                        DigestSplitter.split(defaultDigest).forEach { segment ->
                            builder.append(segment.text)
                        }
                        if (builder.isNotEmpty()) builder.toString() else defaultDigest
                    } ?: "",
                    relationState = viewModel.dispatcher.getCachedUser(originInfo.contactId)
                        ?.let { res ->
                            ContactItem.RelationState.UserInfoState(
                                isUser = res.isUser,
                                level = res.level,
                                nickname = res.nickname,
                                avatarUrl = res.displayAvatarUrl,
                                specialFollowStatus = res.specFollowStatus,
                                trader = res.isTrader,
                                deleted = res.isDeleted,
                                userOnlineState = res.userOnlineState,
                               intimacyIcon = res.intimacyRelationInfo?.icon,
                                intimacyStatus = res.intimacyRelationInfo?.intimacyStatus ?: IntimacyStatus.NORMAL,
                                intimacyImRewardCd = res.intimacyImRewardCd,
                            ).apply {
                                isSubscribed = currentSubscribe || unNeedSubscribe
                            }
                        } ?: ContactItem.RelationState.NoRelationState,
                    timeLabel = TimeUtil.getTimeShowString(viewModel.context, originInfo.time, true),
                    unreadCount = originInfo.unreadCount,
                    wardState = originInfo.extension?.get("reward_state") as? Int,
					updateTime = 0L,
                    isShowIconGift = originInfo.attachment is TransferAttachment && (originInfo.attachment as? TransferAttachment)?.status == TransferStatus.Done,
                    taskConfigReward = (originInfo.attachment as? TransferAttachment)?.taskConfig?.reward ?: 0
                )
                items[originInfo.contactId] = contact
            }

            viewModel.contactsState.value = items
        }

    }

}
