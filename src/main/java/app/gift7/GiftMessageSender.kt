/*
 * Builds one gift notification from a finished gift send and delivers it to the recipient. send()
 * fills a GiftMessage from the gift result, the gift info, the recipient, the optional lucky-combo
 * outcome and the sender's own profile and avatar frame. For "live" and "private_room" it posts
 * bus events and stops. Otherwise it wraps the payload in a peer-to-peer custom IM message keyed
 * by the recipient uid. Depending on the scene, that message goes through the open chat screen on
 * the main thread or straight to MsgService with routing entries in its remote extension.
 */
package app.gift7

import app.bus.EventBus as EventDispatcher
import app.call.SummonBellHandler
import app.call11.CallMessageHelper
import channel.CallChannelKeys
import channel.CallChannelValues as CallSource
import app.chat.ExpiringEntry
import app.chat.attach.GiftMessage
import app.chat3.ChatFragment
import app.event4.WantGiftEvent
import app.im.model.IMMessageWrapper
import live.party.ParamTag
import decor.DecorationStore
import app.text.StringDecoder
import app.user3.UserManager
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import androidx.fragment.app.FragmentActivity
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift

/**
 * Each instance holds the inputs for one gift notification, fixed at construction; send() only
 * reads them, with userInfo as the recipient and the current user from UserManager as the sender.
 */
class GiftMessageSender(
    private val liveId: String,
    private val scene: String,
    private val giftResult: GiftResultInfo,
    private val giftInfo: GiftInfo,
    private val userInfo: UserInfo,
    private val comboLuckyGift: ComboLuckyGift?,
    private val playSound: Boolean,
    private val roomTag: String,
    private val anchorId: String,
    private val channelId: String,
    private val activity: FragmentActivity
) {

    /**
     * Suspends because the chat-screen branch switches to Dispatchers.Main; the other branches run
     * on the caller's context.
     */
    suspend fun send() {
        Logger.logDebug(
            StringDecoder.decode("ftHelperGi"),
            StringDecoder.decode("nd Gift Msg liveId=se") + liveId + StringDecoder.decode("cene= s") + scene + StringDecoder.decode("pecieType= s") + giftResult.specieType
        )
        // The sender's own profile may be null, and then avatar, nickname and gender each take the
        // decoded fallback.
        val userInfo2: UserProperties? = UserManager.getUserInfo2()
        // The type passed to GiftMessage follows isNewSpecieType(): 17 when true, 7 otherwise.
        val msgType = if (giftResult.isNewSpecieType()) 17 else 7
        val giftMessage = GiftMessage(msgType)
        // Decorations or the avatar frame may be missing; both frame fields then fall back to the
        // decoded default.
        val decorations: PersonalDecorationsData? = DecorationStore.getPersonalDecorations()
        val avatarFrame: BagResItem? = decorations?.avatarFrame
        // The sender uid is UserManager.getUid() and the receiver is userInfo.uid. With no
        // comboLuckyGift, every lucky field becomes false or 0, so a plain gift reports no reward.
        GiftMessage.fillGiftInfo(
            giftMessage,
            roomTag,
            giftInfo.giftName,
            giftInfo.coins,
            giftResult.getUnitPrice(),
            giftResult.specie,
            giftInfo.iconUrl,
            UserManager.getUid(),
            this.userInfo.uid,
            giftInfo.animationFileUrl ?: StringDecoder.decode(""),
            giftInfo.animationDurationSec,
            giftInfo.animationFileType,
            giftInfo.giftId,
            userInfo2?.avatarUrl ?: StringDecoder.decode(""),
            userInfo2?.nickName ?: StringDecoder.decode(""),
            userInfo2?.gender ?: StringDecoder.decode(""),
            scene,
            portraitFrameType = avatarFrame?.rscType ?: StringDecoder.decode(""),
            portraitFrameUrl = avatarFrame?.rscUrl ?: StringDecoder.decode(""),
            mComboId = giftResult.comboId ?: StringDecoder.decode(""),
            mComboCount = giftResult.comboCount,
            mSingleComboAmount = giftResult.singleComboAmount,
            mTargetNickname = this.userInfo.nickName ?: StringDecoder.decode(""),
            isSmallReward = comboLuckyGift?.isSmallReward ?: false,
            totalLuckyGiftWonMul = comboLuckyGift?.totalLuckyGiftWonMul ?: 0,
            totalLuckyGiftWonMulShow = comboLuckyGift?.totalLuckyGiftWonMulShow ?: 0,
            totalLuckyGiftWonCoins = comboLuckyGift?.totalLuckyGiftWonCoins ?: 0,
            isBigReward = comboLuckyGift?.isBigReward ?: false,
            bigLuckyGiftWonMul = comboLuckyGift?.bigLuckyGiftWonMul ?: 0,
            bigLuckyGiftWonMulShow = comboLuckyGift?.bigLuckyGiftWonMulShow ?: 0,
            bigLuckyGiftWonCoins = comboLuckyGift?.bigLuckyGiftWonCoins ?: 0,
            // Locally built messages read their recipients from targetUserListJson, so the batch
            // details go there and the older batch field stays empty.
            batchGiftSpecie = StringDecoder.decode(""),
            targetUserListJson = giftResult.getBatchGiftDetailsJson(this.userInfo.uid) ?: StringDecoder.decode(""),
            liveId = liveId,
            mSpecieType = giftResult.specieType,
            superLuckyGiftWonListStr = giftResult.getSuperLuckyGiftListJson() ?: StringDecoder.decode(""),
            mGiftSoundUrl = if (this.playSound) {
                // The sound URL is carried only when playSound is true; with it false, the message
                // holds the fallback even if the gift has a sound.
                giftInfo.soundUrl ?: StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            }
        )
        // Live rooms get the gift through the event bus instead of an IM message
        if (scene == "live" || scene == "private_room") {
            // The filled message goes out under tag 4104, then a WantGiftEvent follows. The early
            // return skips the IM message build and the summon bookkeeping below.
            EventDispatcher.post(ParamTag(4104, giftMessage))
            val uid = this.userInfo.uid
            // Posted with the recipient uid and gift id, false and a null third argument.
            EventDispatcher.post(WantGiftEvent(uid, false, null, giftInfo.giftId))
            return
        }
        // The recipient uid also serves as the P2P session id.
        val sessionId = this.userInfo.uid
        val messageTag = StringDecoder.decode("ftgi")
        // A message is built only when both the session id and the decoded tag are non-empty;
        // otherwise send() ends at the null check with no log or toast.
        val message: IMMessage? = if (!sessionId.isNullOrEmpty() && !messageTag.isNullOrEmpty()) {
            MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, messageTag, giftMessage)
        } else {
            null
        }
        if (message == null) {
            return
        }
        // Before sending, the recipient is recorded in SummonBellHandler.summonUsers with the
        // message's msgMark, wrapped in an ExpiringEntry built with 180L.
        if (scene == "summon_bell") {
            val uid = this.userInfo.uid
            val msgId = giftMessage.msgMark
            SummonBellHandler.summonUsers.put(uid, ExpiringEntry(uid, 180L, msgId))
            Logger.logInfo("xh" + "s-summon", "ad" + "d bell msgId:" + msgId)
        }
        // The three decoded scene values go through the chat screen. Every other scene, including
        // "calling", is sent directly through MsgService.
        when (scene) {
            StringDecoder.decode("mmon_bellsu"), StringDecoder.decode("ush_send_giftcr"), StringDecoder.decode("im") -> {
                // These scenes send through the open chat screen on the main thread
                withContext(Dispatchers.Main) {
                    // When no chat fragment is found, the message is dropped without any notice.
                    val chatFragment = ChatFragment.ChatFragmentFinder.findIn(activity.supportFragmentManager)
                    if (chatFragment != null) {
                        // The existing extension map is reused, or a new LinkedHashMap is made.
                        // The fragment adds its own entries to it, and it is set back on the
                        // message before sendMessage(message, false).
                        val remoteExtension = message.remoteExtension ?: LinkedHashMap<String, Any>()
                        chatFragment.fillMessageExtension(remoteExtension)
                        message.remoteExtension = remoteExtension
                        chatFragment.sendMessage(message, false)
                    }
                }
            }
            else -> {
                // Each block handles a null extension by creating a map. The second block reads
                // back what the first set, so both entries end up together. For example, null
                // becomes {KeyWay: FromGift}, then {KeyWay: FromGift, KeyChannelId: channelId}.
                val remoteExtension = message.remoteExtension
                val pair = CallChannelKeys.KeyWay.key to CallSource.FromGift.value
                if (remoteExtension == null) {
                    message.remoteExtension = mutableMapOf<String, Any>(pair)
                } else {
                    remoteExtension[pair.first] = pair.second
                    message.remoteExtension = remoteExtension
                }
                val remoteExtension2 = message.remoteExtension
                val pair2 = CallChannelKeys.KeyChannelId.key to channelId
                if (remoteExtension2 == null) {
                    message.remoteExtension = mutableMapOf<String, Any>(pair2)
                } else {
                    remoteExtension2[pair2.first] = pair2.second
                    message.remoteExtension = remoteExtension2
                }
                // If the service is null, nothing is sent and nothing is reported.
                val service = NimHelper.getService(MsgService::class.java)
                Logger.logDebug(StringDecoder.decode("ftHelperGi"), StringDecoder.decode("nd gift liveId=se") + giftMessage.getLiveId() + StringDecoder.decode("sgUUID =  m") + message.uuid)
                if (service != null) {
                    // A null future leaves the send without any follow-up callbacks.
                    val future: InvocationFuture<Void>? = service.sendMessage(message, true)
                    future?.setCallback(object : RequestCallback<Void> {
                        // For "calling", all three outcomes run the same steps: the local history
                        // copy is deleted and the message is reposted on the bus as an
                        // IMMessageWrapper.
                        override fun onSuccess(param: Void?) {
                            if (scene == "calling") {
                                service.deleteChattingHistory(message)
                                EventDispatcher.post(IMMessageWrapper(message))
                            }
                        }

                        override fun onFailed(code: Int) {
                            // Only failure code 408 shows a short toast; other codes stay silent
                            // apart from the calling cleanup.
                            if (code == 408) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.rz9))
                            }
                            if (scene == "calling") {
                                service.deleteChattingHistory(message)
                                EventDispatcher.post(IMMessageWrapper(message))
                            }
                        }

                        override fun onException(exception: Throwable?) {
                            if (scene == "calling") {
                                service.deleteChattingHistory(message)
                                EventDispatcher.post(IMMessageWrapper(message))
                            }
                            // The exception text goes to handleDbNotOpened in every scene, after
                            // the calling cleanup, and may be null.
                            CallMessageHelper.handleDbNotOpened(exception?.message)
                        }
                    })
                }
            }
        }
    }
}
