/*
 * Processes each batch of incoming IM messages for a chat screen. The batch goes to the message
 * list panel. A scan then sets two flags, one for refreshing the intimacy reward and one for
 * removing active transfer messages. Gifts from the session user are queued on the gift view, and
 * the first message is reported for call tracking.
 */
package app.chat3

import app.user3.UserManager
import channel.CallChannelKeys
import app.chat.attach.GiftMessage
import app.chat.attach.TransferAttachment
import app.chat.attach.TransferStatus
import app.config13.Logger2 as Log2
import analytics.CallEventTracker
import app.strings.StringDecoder
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import java.io.Serializable

class IncomingMessageObserver(
    @JvmField val fragment: ChatFragment,
) : Observer<List<IMMessage>>, Serializable {

    override fun onEvent(message: List<IMMessage>?) {
        val messages = message as List<IMMessage?>
        val i = ChatFragment.DEFAULT_INDEX
        // Only the first message of the batch is logged and later used for call reporting.
        val incomingMessage = messages.firstOrNull()

        Log2.d(
            StringDecoder.decode("atFragmentCh"),
            StringDecoder.decode("-chat ReceiveMessage\uff0csize=dq") + messages.size +
                StringDecoder.decode("sg=,m") + incomingMessage?.content,
        )
        if (messages.isNotEmpty()) {
            if (!messages.isEmpty()) {
                // The panel gets the whole batch, nulls included, before any flag is computed.
                fragment.messageListPanel?.onIncomingMessage(messages)

                var hasChargeSleep = false
                var hasReward = false
                for (msg in messages) {
                    if (msg != null) {
                        val attachment = msg.attachment
                        val transferAttachment = attachment as? TransferAttachment
                        // A transfer attachment with status Done anywhere in the batch sets the
                        // first flag; the safe cast skips other attachment types.
                        if (transferAttachment != null && transferAttachment.status == TransferStatus.Done) {
                            hasChargeSleep = true
                        }

                        val rawReward = msg.remoteExtension
                            ?.get(CallChannelKeys.KeyRefreshImReplyReward.key)
                            ?.toString()
                        // The extension value is compared by its string form, so a String "1" or
                        // an Int 1 both set the reward flag, while null or "true" do not.
                        if (rawReward == "1") {
                            hasReward = true
                        }
                    }
                }

                Log2.d(StringDecoder.decode("atFragmentCh"), "gIncoming c: ms" + hasChargeSleep + "n: , " + hasReward)

                if (hasReward) {
                    fragment.chatViewModel.observeIntimacyReward()
                }
                if (hasChargeSleep) {
                    fragment.chatViewModel.observeIntimacyReward()

                    fragment.messageListPanel?.msgList?.let { msgList ->
                        val sleepMessages = ArrayList<IMMessage>()
                        // Scans the panel's full message list, not just this batch, and collects
                        // every message whose transfer status is Active; null items and
                        // non-transfer attachments are skipped.
                        for (item in msgList) {
                            val attachment = item?.attachment
                            val transferAttachment = attachment as? TransferAttachment
                            val status = transferAttachment?.status
                            if (status == TransferStatus.Active) {
                                sleepMessages.add(item)
                            }
                        }
                        val toRemove = sleepMessages.toMutableList()
                        fragment.messageListPanel?.deleteItems(toRemove, false)
                    }
                }
            }

            for (msg in messages) {
                val attachment = msg?.attachment
                // Only gifts whose user id equals this chat's sessionId are shown; all others are
                // ignored.
                if (attachment is GiftMessage && attachment.getUserId() == fragment.sessionId) {
                    val screenType = fragment.chatViewModel.chatScreenType
                    // A LiveDialog screen skips each gift message but keeps scanning.
                    if (screenType is ChatScreenType.LiveDialog) continue
                    // A summon_bell gift stops the loop, so later gifts in the same batch are not
                    // queued.
                    if (attachment.getScene() == "summon_bell") break

                    val gift = StreamerGift()
                    // A missing gift id, icon URL or animation type becomes an empty string; coins
                    // and the animation URL pass through as given.
                    gift.giftInfo = GiftInfo(
                        coins = attachment.getGiftCoins(),
                        giftId = attachment.getGiftId() ?: "",
                        iconUrl = attachment.getIconUrl() ?: "",
                        animationFileUrl = attachment.getGiftAnimUrl(),
                        animationFileType = attachment.getGiftAnimType() ?: "",
                    )
                    gift.isSelf = false
                    gift.singleComboGiftTotal = attachment.getSingleComboAmount()

                    fragment.giftView?.enqueueGift(gift)
                }
            }

            if (incomingMessage != null && incomingMessage.remoteExtension != null) {
                val way = incomingMessage.remoteExtension[CallChannelKeys.KeyWay.key]
                if (way is String) {
                }
                val tag = incomingMessage.remoteExtension[CallChannelKeys.KeyTag.key]
                if (tag is String) {
                }
                val event = incomingMessage.remoteExtension[CallChannelKeys.KeyEvent.key]
                if (event is String) {
                }
                val remove = CallEventTracker.pendingCalls
                val fromAccount = incomingMessage.fromAccount
                UserManager.getUid()
                incomingMessage.msgType.name
                incomingMessage.uuid
                // Reporting needs a first message with a non-null remote extension; the sender
                // account and message time go to CallEventTracker.
                CallEventTracker.reportSession(fromAccount, incomingMessage.time)
            }
        }
    }
}
