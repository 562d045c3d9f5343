/*
 * Holds the state for sending gifts: launchSend runs one send coroutine at a time on
 * viewModelScope, updateCombo groups repeated sends of the same gift into a ComboInfo, and a
 * companion function sends one gift send to several analytics events. launchSend and updateCombo
 * share sendJob, so while a send is running updateCombo changes nothing and launchSend starts
 * nothing unless forced. GiftParams carries every input of a send and decides whether the send
 * sound plays. The combo duration is read lazily from cloud config, so ConfigManager must be
 * initialised before the first read.
 */
package lat

import androidx.lifecycle.viewModelScope
import codec.StringCodec
import app.live.model2.ComboInfo
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import coupon.CouponDetail
import format.PositionFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.Lazy
import app.livedata.SafeLiveData
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.event6.EventReporter
import app.config13.SoundPlayer
import app.analytics4.EventLogger as TrackEvent
import app.user3.UserManager
import app.util3.AppUtils
import app.base3.ObservableViewModel

class GiftSendViewModel : ObservableViewModel<Any>() {
    companion object {
        @JvmField
        var prefix: String = ""

        @JvmStatic
        fun reportGiftSend(
            scene: String,
            giftList: String,
            targetUids: String,
            roomId: String,
            playId: String,
            channelId: String?,
            recallMessageText: String?,
            source: String,
            compartId: String,
            sendFrom: String,
            tabPos: String?,
            giftCount: Int,
            comboCount: Int,
            typeDesc: String,
            position: Int,
            libraryversion: String?,
            sessionId: String,
            extraInfo: String,
            giftSource: String?,
            modeType: Int
        ) {
            // A non-negative position is formatted and used as the gift field; a negative one,
            // such as -1, falls back to the raw giftList string.
            val am = if (position >= 0) PositionFormatter.format(position) else giftList
            // One of two labels is picked: the combo one when comboCount is above 1, otherwise the
            // single one.
            val typeText = if (comboCount > 1) {
                "ltiplemu".substring(6, 8) + "ltiplemu".substring(0, 6)
            } else {
                "nglesi".substring(4, 6) + "nglesi".substring(0, 4)
            }
            // Only the exact value "bag" maps to "1"; any other value, null included, maps to "2".
            val posEntrance = if (giftSource == "bag") "1" else "2"
            // The reported count is giftCount times comboCount, so 3 gifts sent in a combo of 4
            // report "12".
            EventReporter.sendGiftFromSellerEvent(
                scene,
                am,
                targetUids,
                roomId,
                playId,
                channelId,
                recallMessageText ?: "",
                source,
                compartId,
                sendFrom,
                tabPos,
                (giftCount * comboCount).toString(),
                typeText,
                typeDesc,
                AppUtils.rotateString(),
                posEntrance,
                position.toString(),
                sessionId,
                libraryversion ?: "",
                modeType.toString()
            )
            if (sendFrom == SendGiftFromType.GameShare.type) {
                // Game-share sends also fire this event, and its result label depends only on
                // whether recallMessageText is null.
                EventReporter.sendAllGiftsEvent(
                    StringCodec.decode("ickcl"),
                    StringCodec.decode("ndse"),
                    giftCount.toString(),
                    comboCount.toString(),
                    StringCodec.decode(if (recallMessageText == null) "ccesssu" else "ilfa"),
                    extraInfo,
                    sessionId,
                    position.toString(),
                    modeType.toString(),
                    0
                )
            }
            // Invite sends add a separate tracked event carrying the session, mode type and target
            // uids.
            if (sendFrom == SendGiftFromType.InviteSendGift.type) {
                val sendPart = "ndse".substring(0, 2)
                val sendType = "ndse".substring(2, 4) + sendPart
                val modeText = modeType.toString()
                val event = TrackEvent(StringCodec.decode("per_lucky_invitesu"))
                event.put(StringCodec.decode("pety"), sendType)
                event.put(StringCodec.decode("ve_idli"), sessionId)
                event.put(StringCodec.decode("de_typemo"), modeText)
                event.put(StringCodec.decode("rget_uidta"), targetUids)
                event.report()
            }
        }
    }

    var currentCombo: ComboInfo? = null
    val comboLuckyGifts = mutableMapOf<String, jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift>()
    var sendJob: Job? = null
    val giftResult = SafeLiveData<GiftResultInfo?>(null)
    var sendParams: GiftParams? = null
    /**
     * Read once on first access and cached; it throws IllegalStateException if ConfigManager has
     * no appInfo yet, and falls back to 5000 when the config has no such value.
     */
    val comboConfig = lazy {
        val scope = StringCodec.decode("seba")
        val key = StringCodec.decode("ve_combo_configli")
        ConfigManager.appInfo ?: throw IllegalStateException("pl" + "ease call init method first")
        ConfigManager.getConfig(scope, key).getLong(StringCodec.decode("rationdu"), 5000L)
    }

    fun launchSend(params: GiftParams, force: Boolean) {
        // True when there is no job or the last one has finished, so a second tap during a send is
        // ignored unless force is set. A forced launch replaces the stored reference but does not
        // cancel the job still running.
        if (sendJob?.isCompleted != false || force) {
            // The sound plays before the coroutine starts, and only for gift scenes that have a
            // non-blank sound URL.
            if (params.isGiftScene) {
                val soundUrl = params.giftInfo.soundUrl
                if (!soundUrl.isNullOrBlank()) {
                    SoundPlayer.playGiftSound(soundUrl)
                }
            }
            sendJob = viewModelScope.launch(block = GiftSendCoroutine(params, this))
        }
    }

    fun updateCombo(giftInfo: GiftInfo, params: String, scene: Int) {
        // The state is logged before the early return, so skipped calls still leave a trace.
        val sending = sendJob?.isCompleted == false
        val tag = StringCodec.decode("ftViewModelGi")
        logext.BoolLog.appendAndLog(
            StringBuilder().append(StringCodec.decode("ndGift: se")).append(currentCombo).append(' ')
                .append(giftInfo.giftId).append(StringCodec.decode("isSendingGift , ")),
            sending,
            tag
        )
        if (sending) return

        // The same gift sent again within 10 seconds is added to the current combo
        val existing = currentCombo
        // The window slides: sends at 0 ms and 9000 ms join one combo, and because comboTime is
        // moved to 9000, a send at 18000 ms joins it too.
        if (existing != null &&
            existing.giftId == giftInfo.giftId &&
            System.currentTimeMillis() - (currentCombo?.comboTime ?: 0L) < 10000
        ) {
            currentCombo?.apply {
                // The scene argument is the amount added to the running combo count.
                comboCount += scene
                comboTime = System.currentTimeMillis()
            }
            return
        }

        val now = System.currentTimeMillis()
        val id = giftInfo.giftId
        // The combo id combines the user uid, the params string and the current time in
        // milliseconds.
        val comboId = "${UserManager.getUid()}_${params}_${System.currentTimeMillis()}"

        // A different gift, or a gap of 10000 ms or more, replaces the old combo instead of
        // extending it.
        currentCombo = ComboInfo().apply {
            comboTime = now
            giftId = id
            this.comboId = comboId
            comboCount = scene
        }
    }

    /**
     * Bundles every input of one send; launchSend hands it to GiftSendCoroutine together with this
     * view model.
     */
    data class GiftParams(
        val giftInfo: GiftInfo,
        val scene: String,
        val targetUids: String,
        val targetUser: UserInfo?,
        val liveId: String,
        val giftType: String,
        val sendGiftFrom: String,
        val comboId: String,
        val comboCount: Int,
        val singleComboAmount: Int,
        val ownerUid: String,
        val count: Int,
        val giftFrom: String?,
        val type: String?,
        val peopleNumber: Int,
        val roomType: String?,
        val typeVersion: Int,
        val modeType: Int,
        val sendGiftType: String?,
        val sourceType: String?,
        val selectGiftPosition: Int,
        val comboSendType: gift.ComboSendType,
        val gameId: String?
    ) {
        /**
         * Only these three scene values count as a gift scene, and only they get the send sound.
         */
        val isGiftScene: Boolean
            get() = scene == "live" ||
                scene == "game" ||
                scene == "party"
    }
}
