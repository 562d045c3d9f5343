/*
 * Sends gifts from a live room: it holds a send context (container, scene, owner, target, channel,
 * room type) set by setData, builds GiftParams from that context and the activity-scoped room and
 * gift view models, and passes them to launchSend. Sends start from direct sendGift calls or from
 * bus events in onLiveRoomEvent, which calls setData, then updates the combo, then sends. Results
 * return through the giftResult LiveData to onGiftResult, which plays the animation, sends the
 * gift message and posts a GiftSendEvent. initView must run before any send, because it assigns
 * both lateinit view models.
 */
package live.room.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.bus.AutoRegister
import app.bus.EventBus
import decoder.StringDecoder
import errlog.ErrorLog
import app.event4.GiftSendEvent
import giftapi.GiftDisplay
import gift.ComboSendType as SendGiftType
import live.party.ParamTag
import app.live.model2.GiftEventInfo
import app.config13.Logger2 as Log2
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base3.LifecycleViewPresenter
import com.jalsazo.lib.ralratia.ServiceLocator
import textjoin.SplitText
import textlabel.LabelText
import logtext.SplitLog
import logs.SplitLogger
import unnamed.FieldText
import lat.GiftSendViewModel
import lat.LiveRoomViewModel

@AutoRegister
class GiftController(
    presentView: View,
    lifecycleOwner: LifecycleOwner
) : LifecycleViewPresenter(presentView, lifecycleOwner, true) {

    /**
     * Both view models are assigned in initView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var giftViewModel: GiftSendViewModel
    lateinit var roomViewModel: LiveRoomViewModel
    /**
     * Passed to playGiftAnimation for each result; clearContainer sets it to null, and later
     * results then animate with a null container.
     */
    var container: ViewGroup? = null
    var channelId: String = StringDecoder.decode("")
    var scene: String = StringDecoder.decode("")
    var ownerUid: String = StringDecoder.decode("")
    /**
     * Stays -1 until setData runs and is sent as typeVersion in GiftParams.
     */
    var roomType: Int = -1
    /**
     * Its uid is the fallback target in sendGift and the combo key in dispatchGift.
     */
    var targetUser: MicGiftUserInfo? = null
    /**
     * Filled from roomInfo.liveId, with null becoming an empty string, or from getRoomName() when
     * empty at send time; sent as ownerUid in GiftParams and as anchorUid in the gift message,
     * while the ownerUid field only decides roomType.
     */
    var anchorUid: String = StringDecoder.decode("")

    override fun initView(view: View) {
        Log2.i("SendGiftController", "initView $this")
        // Both view models are scoped to the activity, so every controller and presenter in that
        // activity shares the same instances.
        val fa = activity

        giftViewModel = ViewModelProvider(
            fa,
            fa.defaultViewModelProviderFactory
        )[GiftSendViewModel::class.java]

        roomViewModel = ViewModelProvider(
            fa,
            fa.defaultViewModelProviderFactory
        )[LiveRoomViewModel::class.java]

        // The presenter gets lambdas rather than values, so it reads ownerUid, targetUser and
        // channelId as they are when it calls them, including later setData changes.
        GiftComboPresenter(
            view,
            lifecycleOwner,
            giftViewModel,
            getOwnerUid = { ownerUid },
            getTargetUser = { targetUser },
            getChannelId = { channelId },
        )
        roomViewModel.roomInfo.observe(lifecycleOwner) {
            anchorUid = it.liveId ?: ""
        }
        // register the result observer only once per view model
        if (!giftViewModel.giftResult.hasObservers()) {
            val resultHandler = GiftResultHandler(this)
            giftViewModel.giftResult.observe(lifecycleOwner) { it?.let(resultHandler) }
        }
    }

    fun onGiftResult(
        giftResultInfo: GiftResultInfo,
        activityInfo: UserInfo,
        ooid: String?,
        gift: ComboLuckyGift?,
        isSendGiftTo: Boolean
    ) {
        // The intimacy_space scene skips the animation and the message but still reaches the
        // GiftSendEvent post below.
        if (scene != "intimacy_space") {
            giftResultInfo.giftInfo?.let {
                try {
                    ServiceLocator.get(GiftDisplay::class.java).playGiftAnimation(
                        activity,
                        it,
                        giftResultInfo.singleComboAmount,
                        container,
                        true
                    )
                    // This local shadows the field only inside the try. summon_bell keeps its
                    // scene when isAdvanceGive is 1 and becomes im otherwise, so isAdvanceGive 0
                    // gives im. Every other scene passes through unchanged.
                    val scene = when (scene) {
                        "summon_bell" -> {
                            val from = giftResultInfo.isAdvanceGive
                            if (from == 1) {
                                scene
                            } else {
                                "im"
                            }
                        }
                        else -> {
                            scene
                        }
                    }
                    ServiceLocator.get(GiftDisplay::class.java).sendGiftMessage(
                        activity,
                        it,
                        giftResultInfo,
                        scene,
                        channelId,
                        giftResultInfo.type,
                        activityInfo,
                        ooid,
                        gift,
                        anchorUid,
                        isSendGiftTo
                    )
                } catch (e: Exception) {
                    // A failure in either display call is reported here and does not stop the
                    // event post.
                    val builder = StringBuilder()
                    SplitText.appendTo("ndGiftObserver error:se", 21, 23, "ndGiftObserver error:", builder)
                    ErrorLog.report(builder, e, "SendGiftController")
                }
            }
        }
        // Posted for every result, carrying the field scene rather than the value remapped inside
        // the try block.
        EventBus.post(
            GiftSendEvent(
                giftResultInfo,
                giftResultInfo.type,
                giftResultInfo.sendResult,
                giftResultInfo.sendGiftFrom,
                activityInfo,
                scene,
                ooid,
                gift
            )
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // Only events with code 4180 whose payload is a GiftEventInfo are handled; all others are
        // ignored without logging.
        if (event.code == 4180) {
            (event.payload as? GiftEventInfo)?.let {
                // setData runs first so that dispatchGift sees the new targetUser and sendGift
                // passes its non-empty scene check.
                setData(
                    it.container,
                    it.scene,
                    it.ownerUid,
                    it.targetUserInfo?.let { targetUserInfo -> MicGiftUserInfo(targetUserInfo) },
                    it.channelId,
                    it.roomType
                )
                // The combo is updated with singleComboAmount, not with count.
                this.dispatchGift(it.giftInfo, it.singleComboAmount)
                val builder = StringBuilder()
                SplitText.appendTo("ENT_SEND_GIFT_INFO info=EV", 24, 26, "ENT_SEND_GIFT_INFO info=", builder)
                Log2.d("SendGiftController", builder.append(it).append(' ').append(this).toString())
                // Arguments after singleComboAmount bind by position: count to giftCount, source
                // to sourceId, targetUids to ooid, targetUserInfo to activityInfo, sendGiftType to
                // type, then peopleNumber, and giftFrom to idList; posType keeps -1.
                sendGift(
                    it.giftInfo,
                    it.giftType,
                    it.sendGiftFrom,
                    it.singleComboAmount,
                    it.count,
                    it.source,
                    it.targetUids,
                    it.targetUserInfo,
                    it.sendGiftType,
                    it.peopleNumber, it.giftFrom
                )

            }
        }
    }


    /**
     * Only logs; no context field is cleared on detach.
     */
    override fun onDetach() {
        SplitLog.log("Destroyon", 7, 9, "Destroy", "SendGiftController")
    }


    /**
     * Overwrites all six context fields unconditionally, so a null container or target replaces
     * the previous one.
     */
    fun setData(
        container: ViewGroup?,
        scene: String,
        ownerUid: String,
        targetUser: MicGiftUserInfo?,
        channelId: String,
        roomType: Int
    ) {
        this.container = container
        this.scene = scene
        this.ownerUid = ownerUid
        this.targetUser = targetUser
        this.channelId = channelId
        this.roomType = roomType
        val tag = StringDecoder.decode("ndGiftControllerSe")
        val builder = StringBuilder()
        FieldText.append("tData scene=se", builder, scene, "oomType= r", roomType)
        Log2.i(tag, builder.append(StringDecoder.decode("ontainer= c")).append(container).toString())
    }

    /**
     * Only the container is reset; scene and the rest of the context stay, so sends keep working.
     */
    fun clearContainer() {
        this.container = null
        val tag = StringDecoder.decode("ndGiftControllerSe")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ene=sc"))
        LabelText.append(builder, scene, "oomType= r")
        Log2.i(tag, builder.append(roomType).append(StringDecoder.decode("learContainerView c")).toString())
    }

    /**
     * The target uid falls back to an empty string when no targetUser is set.
     */
    fun dispatchGift(giftInfo: GiftInfo, count: Int) {
        giftViewModel.updateCombo(
            giftInfo,
            targetUser?.uid ?: "",
            count
        )
    }

    /**
     * 送礼
     */
    @JvmOverloads
    fun sendGift(
        giftInfo: GiftInfo,
        giftType: String,
        sendGiftFrom: String,
        singleComboAmount: Int,
        giftCount: Int,
        sourceId: String? = null,
        ooid: String? = null,
        activityInfo: UserInfo? = null,
        type: String? = null,
        peopleNumber: Int = 1,
        idList: String? = null,
        posType: Int = -1,
    ) {
        // Sending stops with a log until setData has given scene a non-empty value.
        if (TextUtils.isEmpty(scene)) {
            SplitLogger.log(
                "ndGiftController must use setData() to init paramsSe",
                50,
                52,
                "ndGiftController must use setData() to init params",
                "SendGiftController"
            )
            return
        }

        // An empty anchorUid, from a missing or null liveId, is filled from the room name.
        if (anchorUid.isEmpty()) {
            anchorUid = roomViewModel.getRoomName()
        }

        // Room type 1 takes the game id from roomInfo and type 2 takes the melraRa value; every
        // other type sends an empty string.
        val gameId: String? = when (roomViewModel.roomType.value) {
            // The chosen value is passed as sendGiftType; the gameId parameter is filled
            // separately from roomViewModel.gameId.
            1 -> {
                roomViewModel.roomInfo.value?.gameInfo?.gameId
            }

            2 -> {
                roomViewModel.cachedGameId.value
            }

            else -> {
                ""
            }
        }

        // targetUids is ooid unless ooid is null or blank, then targetUser's uid or an empty
        // string. roomType is 1 only when ownerUid is non-blank and ooid contains it
        // case-sensitively: ownerUid 42 with ooid 42,57 gives 1, and a null ooid gives 2.
        val params = GiftSendViewModel.GiftParams(
            giftInfo = giftInfo,
            scene = scene,
            targetUids = if ((ooid.isNullOrBlank())) targetUser?.uid ?: "" else ooid,
            targetUser = activityInfo,
            liveId = channelId,
            giftType = giftType,
            sendGiftFrom = sendGiftFrom,
            comboId = giftViewModel.currentCombo?.comboId ?: "",
            comboCount = giftViewModel.currentCombo?.comboCount ?: 0,
            singleComboAmount = singleComboAmount,
            ownerUid = anchorUid,
            count = giftCount,
            giftFrom = sourceId,
            type = type,
            peopleNumber = peopleNumber,
            roomType = if (ownerUid.isNotBlank() && ooid != null && ooid.contains(ownerUid, false)
            ) "1" else "2",
            typeVersion = roomType,
            modeType = roomViewModel.roomMode.value ?: 0,
            sendGiftType = gameId,
            sourceType = idList,
            selectGiftPosition = posType,
            comboSendType = SendGiftType.Normal,
            gameId = roomViewModel.gameId.value
        )

        // The combo id and count are read from currentCombo when the params are built, giving an
        // empty id and 0 when no combo exists; this controller always passes false.
        giftViewModel.launchSend(params, false)
    }

}
