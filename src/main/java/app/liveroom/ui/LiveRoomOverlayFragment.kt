/*
 * Overlay fragment that draws gift banners, float animations, lucky-gift tips and a
 * rank-settlement dialog over a live or private room. onViewReady builds GiftStreamerController
 * and then either the new or the legacy float-animation path, chosen by a config flag read at
 * construction. onViewReady reads giftContainer, so initListeners must have run first. Room events
 * and the user's own gift sends arrive on the main thread through onRoomEvent and onSendGiftEvent,
 * and both end in giftStreamerController.showGift. anchorInfo, set by onLiveRoomInfo and cleared
 * by event 4121, gates other users' gifts; a stored flag and showRankSvga govern the rank dialog.
 */
package app.liveroom.ui

import app.format.appendLabeled
import android.widget.FrameLayout
import androidx.lifecycle.coroutineScope
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import app.chat.attach.GiftMessage
import app.checks.InitChecks
import app.config13.Logger2
import app.config13.ScreenUtils
import app.device.JsonUtils
import app.event4.GiftSendEvent
import app.bus.EventBus as EventPoster
import app.bus.AutoRegister as RegisterEventBus
import giftapi.GiftDisplay
import app.kv.DeviceUtils
import app.dispatch.CommonUtils
import app.kv.KvStore
import app.live.floatanim.FloatAnimController as LegacyFloatAnimController
import app.live.model.NotificationCmdMessage
import app.live.partygame.LiveGameFloatPresenter
import app.live.model2.RankSettleInfo
import app.live.ui.BasePrivateRoomFragment
import app.base3.LtrDialog
import app.dialog6.RankSettleDialog
import com.jalsazo.lib.ralratia.ServiceLocator
import app.draw.AppUtils as UserUtils
import app.strings.StringDecoder
import app.textbuild.RotatedAppender
import app.textutil.BuilderAppends
import app.user3.UserManager
import app.ui4.ViewUtils.setMargins
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.party.ParamTag
import live.room.ui.FloatAnimController
import live.room.ui.GiftBannerHolder
import live.room.ui.GiftStreamerController
import live.room.ui.LuckyGiftTipsHolder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.LiveGameFloatAnimView
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class LiveRoomOverlayFragment : BasePrivateRoomFragment() {

    /**
     * Created in onViewReady; onRoomEvent and onSendGiftEvent use it, so an event handled before
     * onViewReady has run throws UninitializedPropertyAccessException.
     */
    lateinit var giftStreamerController: GiftStreamerController
    /**
     * Filled through UserPropertiesProvider on the first getUserInfo call and kept for this
     * fragment's life, so later changes in UserManager are not seen; a null first result is cached
     * too.
     */
    val userInfoLazy = lazy(UserPropertiesProvider)
    /**
     * Read once in init with true as the fallback, so a config change after construction does not
     * move an existing fragment between the new and legacy float-animation paths.
     */
    val newFloatAnimEnabled: Boolean
    /**
     * Holds the last dialog built by showRankSvga, which dismisses it before building a
     * replacement, so at most one is kept open.
     */
    var rankDialog: LtrDialog? = null
    lateinit var giftContainer: FrameLayout
    lateinit var floatAnimView: LiveGameFloatAnimView
    /**
     * Null until onLiveRoomInfo runs, and again after event 4121; while null, gifts from other
     * users in event 4105 are neither bannered nor animated.
     */
    var anchorInfo: AnchorInfo? = null

    init {
        val group = StringDecoder.decode("seba")
        val name = StringDecoder.decode("nction_configfu")
        InitChecks.check("ease call init method firstpl", 27, 29,
            "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo)
        newFloatAnimEnabled = ConfigManager.getConfig(group, name)
            .getBoolean(StringDecoder.decode("e_new_float_anim_in_liveus"), true)
    }

    /**
     * Returns one of two fixed scene names: the first for room type three, the second for every
     * other type, including when roomParams is null. Event 4105 compares it with
     * GiftMessage.getScene() to drop gifts from another scene.
     */
    fun getSceneName(): String {
        return if (roomParams?.isRoomTypeThree() == true) {
            val i = 12 - 2 % 12
            val head = "ivate_roompr".substring(0, i)
            "ivate_roompr".substring(i, 12) + head
        } else {
            val i = 4 - 2 % 4
            val head = "veli".substring(0, i)
            "veli".substring(i, 4) + head
        }
    }

    /**
     * Initializer for userInfoLazy; the object itself holds no state, while the cached value stays
     * per fragment.
     */
    object UserPropertiesProvider : Function0<UserInfo?> {
        override fun invoke(): UserInfo? = UserManager.getUserInfo2()
    }

    /**
     * Every caller gets the same cached object, so the several reads in onRoomEvent cannot
     * disagree with each other.
     */
    fun getUserInfo(): UserInfo? = userInfoLazy.value

    override fun getLayoutId() = R.layout.l2u

    override fun initView() {}

    override fun initData() {}

    override fun initListeners() {
        // Both lookups throw if rootView is null or the id is absent from the layout, rather than
        // leaving the lateinit fields unset.
        floatAnimView = rootView!!.requireViewById(R.id.kmc)
        giftContainer = rootView!!.requireViewById(R.id.kpn)
    }

    override fun onViewReady() {
        giftStreamerController = GiftStreamerController(rootView, this)
        roomParams?.let { params ->
            if (params.isRoomTypeZero()) {
                giftStreamerController.giftStreamerLayout.apply {
                    scaleX = 0.9f
                    scaleY = 0.9f
                }

                // The top margin is a quarter of the screen height plus 96 dp; e.g. on a 2000 px
                // screen where dpToPx(96f) returns 288, it is 500 + 288 = 788 px. The left margin
                // is dpToPx(-10f), a small negative offset.
                val marginTop = ScreenUtils.screenHeight * 0.25f +
                        CommonUtils.dpToPx(96f)
                giftStreamerController.giftStreamerLayout.setMargins(CommonUtils.dpToPx(-10f).toInt(), marginTop.toInt())
                Logger2.logDebug("Gi" + "ftStreamerController", "se" + "tScale marginTop=" + marginTop)
            }
        }
        // The new path builds only FloatAnimController on giftContainer. The legacy path also adds
        // GiftBannerHolder fed by the legacy controller and, outside room type three, a game float
        // presenter on floatAnimView.
        if (newFloatAnimEnabled) {
            FloatAnimController(giftContainer, this)
        } else {
            val oldFloatAnimController = LegacyFloatAnimController(giftContainer, this)
            GiftBannerHolder(rootView, this, oldFloatAnimController)
            if (roomParams?.isRoomTypeThree() != true) {
                LiveGameFloatPresenter(floatAnimView, this)
            }
        }
        // With roomParams null the comparison is null == false, which is false, so lucky-gift tips
        // are created only when the room type is known and is not type one.
        if (roomParams?.isRoomTypeOne() == false)
            LuckyGiftTipsHolder(rootView, this)
    }

    /**
     * Shows a rank-settlement dialog on return to the foreground when a stored flag is set and the
     * stored RankSettleInfo JSON lists the current uid in popUids.
     */
    override fun onResume() {
        super.onResume()
        try {
            val isShow = KvStore.readFlag(KvStore, StringDecoder.decode("ed_to_show_game_svgane"))
            if (isShow) {
                val jsonStr = KvStore.getStringOrDefault(StringDecoder.decode("_contain_game_rank_uidis"), StringDecoder.decode(""))
                // A null or empty stored string skips parsing; malformed JSON throws inside the
                // try and is only logged.
                if (!jsonStr.isNullOrEmpty()) {
                    val bean = JsonUtils.gson.fromJson(jsonStr, RankSettleInfo::class.java)
                    if (bean?.popUids?.contains(UserManager.getUid()) == true) {
                        showRankSvga(bean)
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.logDebug("ms" + "m-log",
                "ch" + "eckIsShowRankSvga error: "
                        + e.printStackTrace())
        }
    }

    /**
     * Dispatches on event.code. Codes other than 4121, 4191 and 4105 are ignored, and a payload of
     * the wrong type for its code is dropped silently.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: ParamTag) {
        val payload = event.payload
        when (event.code) {
            // Resets the anchor, which stops later 4105 gifts until onLiveRoomInfo sets it again,
            // and clears the banners currently shown.
            4121 -> {
                anchorInfo = null
                giftStreamerController.clear()
            }

            4191 -> {
                if (payload is RankSettleInfo) {
                    val key = "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20)
                    // The flag defaults to true and showRankSvga sets it false. So with the
                    // fragment visible, the first 4191 shows a dialog, the second only stores
                    // true, and the third shows again; while not visible, each 4191 stores true
                    // instead.
                    if (KvStore.getBoolean(key, true) && visible) {
                        showRankSvga(payload)
                    } else {
                        KvStore.putValue(true, "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20))
                    }
                }
            }

            4105 -> {
                if (payload is GiftMessage) {
                    // 跨直播间不处理
                    if (payload.getScene() != getSceneName()) {
                        Logger2.logInfo(StringDecoder.decode("omEffectFragRo"), StringDecoder.decode("t the same scene getScene=No") +
                                getSceneName() + StringDecoder.decode("ttachment.getScene=,a") +
                                payload.getScene())
                        return
                    }

                    // Gifts sent by the current user are skipped here; onSendGiftEvent shows those
                    // using the current user's own info.
                    val giftFrom = payload.getUserId()
                    if (!UserManager.isMySelf(giftFrom) && anchorInfo != null) {
                        val useenabledholder = giftStreamerController

                        val giftId = payload.getGiftId()
                        val giftCoins = payload.getGiftCoins()
                        val iconUrl = payload.getIconUrl()
                        val giftAnimUrl = payload.getGiftAnimUrl()
                        val giftAnimType = payload.getGiftAnimType()
                        val giftSoundUrl = payload.getGiftSoundUrl()
                        val giftInfo = GiftInfo(giftCoins, iconUrl = iconUrl ?: "",
                            giftId = giftId ?: "", animationFileType = giftAnimType ?: "",
                            animationFileUrl = giftAnimUrl, soundUrl = giftSoundUrl)

                        // With a robot in the call and a viewer who is not an anchor, or whose
                        // user info is null, the robot's avatar replaces the sender's; the same
                        // split chooses the displayed name below.
                        var giverHeadImg = payload.getUserAvatar()
                        val getNickName = getUserInfo()
                        if (getNickName?.isAnchor != true) {
                            if (callInfo?.getRobotInfo() != null)
                                giverHeadImg = callInfo?.getRobotInfo()?.userInfo?.avatar ?: ""
                        }
                        // With a robot present, anchor viewers see the payload nickname and others
                        // see the robot's nickname, or an empty name if it has none; with no robot
                        // it is always the payload nickname.
                        val giverName = if (callInfo?.getRobotInfo() != null) {
                            val isAnchor = getUserInfo()?.isAnchor ?: false
                            if (isAnchor)
                                payload.getUserNickname()
                            else
                                callInfo?.getRobotInfo()?.userInfo?.nickname ?: ""
                        } else {
                            payload.getUserNickname()
                        }

                        val giftFromId = payload.getUserId()
                        val giftFromGender = payload.getUserGender()
                        // For an anchor viewer in a robot call, the recipient shown is the
                        // viewer's own nickname; otherwise it is the payload's target name,
                        // falling back to the anchor's nickname when blank.
                        var giftTo = payload.getTargetNickname()

                        val robotInfo = callInfo
                        val getNickName1 = getUserInfo()
                        if (robotInfo?.getRobotInfo() != null && getNickName1 != null && getNickName1.isAnchor) {
                            giftTo = getUserInfo()?.nickName ?: ""
                        } else {
                            val anchorInfo = anchorInfo
                            if (giftTo.isNullOrBlank())
                                giftTo = anchorInfo?.nickname ?: ""
                        }
                        val giftToId = payload.getTargetUid()
                        val comboId = payload.getComboId()
                        val comboCount = payload.getComboCount()
                        val singleComboAmount = payload.getSingleComboAmount()
                        val comboLuckyGift = ComboLuckyGift("",
                            payload.getComboId(), payload.isSmallReward(), payload.getTotalLuckyGiftWonMul(),
                            payload.getTotalLuckyGiftWonMulShow(), payload.getTotalLuckyGiftWonCoins(),
                            payload.isBigReward(), payload.getBigLuckyGiftWonMul(),
                            payload.getBigLuckyGiftWonMulShow(), payload.getBigLuckyGiftWonCoins())
                        val portraitFrameType = payload.getPortraitFrameType()
                        val portraitFrameUrl = payload.getPortraitFrameUrl()
                        val hasMultipleBatchGifts = payload.hasMultipleBatchGifts()
                        val targetUserList = payload.getTargetUserList()
                        // Rewrites robot uids in targetUserList in place, before the same list
                        // objects are handed to showGift.
                        replaceToUids(targetUserList)
                        // No room params means a null live type.
                        val liveType = if (roomParams != null) roomParams!!.getModeType() else null
                        useenabledholder.showGift(
                            giverHeadImg, giverName,
                            giftFromId, giftFromGender, giftTo, giftToId,
                            comboId, comboCount,
                            singleComboAmount, false, comboLuckyGift, portraitFrameType,
                            portraitFrameUrl, hasMultipleBatchGifts, targetUserList, liveType, payload.getLuckyGiftType(), payload.getLuckyGiftWonList(),
                            payload.getGiftAmount(), payload.getSuperLuckyGiftWonList(), giftInfo
                        )
                        // The banner above is shown either way; the full-screen animation plays
                        // only while the streamer's activity is still valid.
                        if (DeviceUtils.isActivityInvalid(
                                useenabledholder.activity)) {
                            Logger2.logDebug("Gi" + "ftStreamerController", "sh" + "owGiftAnim isIllegal return")
                        } else {
                            val giftAnimContainer = useenabledholder.activity.findViewById<FrameLayout>(R.id.htx)
                            // Unlike giftInfo, this copy is built without soundUrl.
                            val giftInfo2 = GiftInfo(payload.getGiftCoins(),
                                iconUrl = payload.getIconUrl() ?: "",
                                giftId = payload.getGiftId() ?: "", animationFileType = payload.getGiftAnimType() ?: "",
                                animationFileUrl = payload.getGiftAnimUrl())
                            val giftDisplay = ServiceLocator.get(GiftDisplay::class.java)
                            giftDisplay.playGiftAnimation(useenabledholder.activity, giftInfo2,
                                payload.getSingleComboAmount(), giftAnimContainer, false)
                        }
                    }
                    // This check sits outside the sender and anchor checks. So a wish gift posts
                    // command 8205 even for the user's own gift or with no anchor, but not for
                    // gifts from another scene.
                    if (viewModel.canSwitchMedia() && payload.getGiftType() == "gift_wish")
                        EventPoster.post(NotificationCmdMessage(8205, null))
                }
            }
        }
    }

    /**
     * Handles the current user's own gift sends. It accepts only the "live" and "private_room"
     * scenes, and only when the send belongs to the room shown here.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onSendGiftEvent(event: GiftSendEvent) {
        val tag = StringDecoder.decode("omEffectFragRo")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("SendGiftEvent scene=on"))
        val scene = event.scene
        BuilderAppends.appendWithSuffix(builder, scene, "iveId= l")
        Logger2.logDebug(tag, builder.append(event.giftResultInfo.liveId)
            .append(StringDecoder.decode("omboId= c")).append(event.giftResultInfo.comboId).toString())
        if (scene != "live" && scene != "private_room")
            return
        // Room type three is matched by the call id, and every other type by the live id.
        val roomId = if (roomParams?.isRoomTypeThree() == true)
            callInfo?.getRoomCallId() else roomParams?.getLiveId()

        val tag2 = StringDecoder.decode("omEffectFragRo")
        val builder2 = StringBuilder()
        appendLabeled("tLiveId=ge", builder2, roomId, "sPrivateRoom()= i")
        Logger2.logDebug(tag2, builder2.append(roomParams?.isRoomTypeThree()).toString())
        val liveId = event.giftResultInfo.liveId
        // Sends for any other room are logged and dropped.
        if ((roomId ?: StringDecoder.decode("")) != liveId) {
            Logger2.logInfo(StringDecoder.decode("omEffectFragRo"), StringDecoder.decode("t the current roomno"))
            return
        }
        val giftInfo = event.giftResultInfo.giftInfo
        // A send without giftInfo shows nothing.
        giftInfo?.let { giftInfo ->
            val decorations = UserManager.userConfig?.personalDecorations
            // The sender's avatar frame comes from the current user's personal decorations; its
            // type and url go to showGift and are null without decorations.
            val avatarFrameRes: BagResItem? = decorations?.avatarFrame

            // 当前用户送的
            val avatarUrl = getUserInfo()?.avatarUrl ?: StringDecoder.decode("")
            val nickName = getUserInfo()?.nickName ?: StringDecoder.decode("")
            val uid = getUserInfo()?.uid ?: StringDecoder.decode("")
            val targetNickName = event.targetUserInfo.nickName ?: StringDecoder.decode("")
            val targetUid = event.targetUserInfo.uid
            val gender = getUserInfo()?.gender
            val comboId = event.giftResultInfo.comboId ?: StringDecoder.decode("")
            val comboCount = event.giftResultInfo.comboCount
            val singleComboAmount = event.giftResultInfo.singleComboAmount
            // Batch details are used only when the target-user list JSON is present. Otherwise the list
            // stays null.
            val batchGiftDetails = if (event.targetUserListJson.isNullOrBlank()) null else event.giftResultInfo.batchGiftDetails
            replaceToUids(batchGiftDetails)
            // Unlike the call in onRoomEvent, this one passes true for the tenth argument, false
            // for the multiple-batch flag, and lucky-gift data taken from the send result.
            giftStreamerController.showGift(avatarUrl, nickName,
                uid, gender,
                targetNickName, targetUid,
                comboId, comboCount, singleComboAmount,
                true, event.comboLuckyGift, avatarFrameRes?.rscType, avatarFrameRes?.rscUrl,
                false,
                batchGiftDetails,
                if (roomParams != null) roomParams!!.getModeType() else null, event.giftResultInfo.luckyGiftType,
                event.giftResultInfo.luckyGiftWonList, event.giftResultInfo.giftAmount,
                event.giftResultInfo.superLuckyGiftList,
                giftInfo
            )
        }
    }

    /**
     * In a private room, the anchor is built from the call's selected user, ignoring robots when
     * UserUtils.isAllowedInterviewee() is true; elsewhere it is taken from the room info.
     */
    override fun onLiveRoomInfo(extra: LiveRoomInfo) {
        if (hostActivity is PrivateRoomActivity) {
            val privateRoomInfo = (hostActivity as PrivateRoomActivity).callInfo
                ?.selectInfo(ignoreRobot = UserUtils.isAllowedInterviewee())?.userInfo
            val tag = "omEffectFragRo".substring(12, 14) + "omEffectFragRo".substring(0, 12)
            val builder = StringBuilder()
            RotatedAppender.append("ivateRoomInfo=pr", 14, 16, "ivateRoomInfo=pr".substring(0, 14), builder)
            Logger2.logDebug(tag, builder.append(privateRoomInfo?.nickname).toString())
            // Even when the selected user info is null, this builds a non-null AnchorInfo with
            // null fields, which still lets 4105 gifts through.
            anchorInfo = AnchorInfo(
                anchorUid = privateRoomInfo?.uidString,
                nickname = privateRoomInfo?.nickname,
                avatarUrl = privateRoomInfo?.avatar,
            )
        } else {
            this.anchorInfo = extra.anchorInfo
        }
    }

    // 批量礼物中发给机器人的 uid 替换为对端用户的 uid
    fun replaceToUids(targetUserList: List<BatchGiftDetails>?) {
        // Does nothing without a robot in the call or without a list; when pickPeerInfo yields no
        // user, matching entries get a null toUid.
        if (callInfo?.getRobotInfo() != null && targetUserList != null) {
            for (it in targetUserList) {
                if (it.toUid == callInfo?.getRobotInfo()?.userInfo?.uidString) {
                    it.toUid = callInfo?.pickPeerInfo()?.userInfo?.uidString
                }
            }
        }
    }

    /**
     * Clears the stored flag and replaces any open dialog first. The new dialog is built even when
     * the current uid is not in popUids, but it is then never shown.
     */
    fun showRankSvga(it: RankSettleInfo) {
        KvStore.putValue(false, "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20))
        rankDialog?.dismiss()
        rankDialog = RankSettleDialog.buildRankSettleDialog(requireActivity(), it)
        if (it.popUids?.contains(UserManager.getUid()) != true)
            return
        // The 500 ms delay runs on the lifecycle scope, so it is cancelled if the lifecycle is
        // destroyed first and the dialog is not shown.
        lifecycle.coroutineScope.launch {
            delay(500)
            rankDialog?.show()
        }
    }
}
