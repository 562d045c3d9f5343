/*
 * Runs the wish-gift button area of a live room: it binds the counter, progress, lock and
 * follow-gift views, fetches the anchor's wish-gift data and switches the UI between a
 * remaining-count state and a follow-gift state. Room changes and event-bus events (follow
 * updates, gift events, room param events, gift send results) lead into requestWishGift,
 * resetState or sendGift. A matching send result writes the server's remaining count into
 * wishGiftModel, redraws through updateWishTimes and restarts the coroutine held in countdownJob.
 * The follow guide runs through message 100 on followHandler, which acts only while
 * followTargetUid is set; resetState clears both.
 */
package live.room.ui

import app.analytics4.EventLogger
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.api3.ContentService
import app.live.ui.LiveRoomActivity
import app.bus.AutoRegister
import app.bus.EventBusHelper
import codec.StringDecoder
import com.opensource.svgaplayer.SVGAImageView
import app.util5.CommonUtils
import liveroom.controller.BaseRoomController
import errors.ErrorLog
import org.greenrobot.eventbus.Subscribe
import app.event4.FollowGiftEvent
import app.event4.FollowUpdateEvent
import app.event4.GiftEvent
import app.event4.GiftSendEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kv.KvStore
import logging.LogHelper
import logs.JoinedLog
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.WishGiftModel
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.ThreadMode
import app.gift7.PayLauncher
import live.party.ParamTag
import com.opensource.svgaplayer.SVGACallback
import text.JoinedText
import app.analytics4.EventLogger as EventTracker
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.setThrottledClickListener
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setInvisible
import app.ui4.ViewUtils.setVisible
import util.handler.WeakHandler

@AutoRegister
class WishGiftBtnController(view: View, owner: androidx.lifecycle.LifecycleOwner) : BaseRoomController(view, owner) {

    /**
     * Assigned in bindView, so bindView must run before onRoomInfoUpdated, hideViews or any event
     * handler reads it, or access throws.
     */
    lateinit var wishRoot: View
    /**
     * Set only when the host is a LiveRoomActivity; in any other host it stays null and the
     * setData, dispatchGift and sendGift calls on it do nothing.
     */
    var giftPanel: GiftController? = null
    lateinit var overlayLayout: FrameLayout
    /**
     * Used both as the request key in requestWishGift and as the filter in sendGiftEvent, where
     * results for any other target user are ignored.
     */
    var anchorUid: String? = null
    @JvmField
    var wishGiftModel: WishGiftModel? = null
    var timesText: TextView? = null
    @JvmField
    var progressView: CustomProgressView? = null
    @JvmField
    var followGiftAnim: SVGAImageView? = null
    var guideCloseButton: ImageView? = null
    var followGiftButton: SVGAImageView? = null
    @JvmField
    var followGiftPending = false
    @JvmField
    var progress = 0f
    @JvmField
    var countdownJob: Job? = null
    var lockIcon: View? = null

    var followTargetUid: Long? = null

    /**
     * Passed as the tag argument of giftPanel.setData.
     */
    val liveTag: String = "veli".substring(2, 4) + "veli".substring(0, 2)

    companion object {
        private val TAG = "omWishGiftBtnControllerRo".substring(23, 25) + "omWishGiftBtnControllerRo".substring(0, 23)
    }

    override fun bindView(view: View) {
        wishRoot = view.findViewById(R.id.h3m)
        followGiftButton = view.findViewById(R.id.k0a)
        lockIcon = wishRoot.findViewById(R.id.ivLock)
        followGiftAnim = wishRoot.findViewById(R.id.hz3)
        progressView = wishRoot.findViewById(R.id.hjl)
        guideCloseButton = wishRoot.findViewById(R.id.kr1)
        timesText = wishRoot.findViewById(R.id.iov)
        // Casts the view's context to Activity, so this throws if the view was inflated with a
        // non-Activity context.
        overlayLayout = (view.context as Activity).findViewById(R.id.htx)
        val activity = activity
        if (activity is LiveRoomActivity) {
            giftPanel = activity.giftController
        } 
    }

    override fun onResumed() { }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        Logger2.logDebug(StringDecoder.decode("omWishGiftBtnControllerRo"), StringDecoder.decode("RoomInfoChanged:RoomWishGiftBtnController roomType=on") + roomInfo.roomType)
        // 切房重置
        resetState()

        anchorUid = roomInfo.anchorInfo?.anchorUid

        // Copies the anchor fields into the gift panel's user model; each field stays null when
        // roomInfo has no anchorInfo.
        val anchorInfo = MicGiftUserInfo()
        anchorInfo.uid = roomInfo.anchorInfo?.anchorUid
        anchorInfo.nickName = roomInfo.anchorInfo?.nickname
        anchorInfo.avatarUrl = roomInfo.anchorInfo?.avatarUrl
        anchorInfo.role = StringDecoder.decode("nerow")

        giftPanel?.setData(
            overlayLayout, liveTag, anchorUid ?: StringDecoder.decode(""),
            anchorInfo, "", roomInfo.roomType
        )

        // Full progress is drawn while the views are hidden, and the old room's countdown is
        // cancelled so it cannot keep updating the new room's views.
        progress = 0f
        progressView?.setProgress(100f)
        followGiftPending = false
        wishGiftModel = null
        countdownJob?.cancel(null)
        hideViews()

        // The flag defaults to true, so a missing key counts as set; the fetch is skipped only
        // when the flag is true and the room was entered from the live wall.
        val firstLoadFromList = KvStore.getBooleanOrDefault(StringDecoder.decode("y_cover_list_guideke"), true) && roomParams?.from == "from_live_wall"
        if (!firstLoadFromList) {
            requestWishGift()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveFollowUpdate(event: FollowUpdateEvent) {
        val builder = StringBuilder()
        JoinedText.appendTo("veFollowUpdateEvent Li", 20, 22, "veFollowUpdateEvent Li".substring(0, 20), builder)
        Logger2.logDebug(TAG, builder.append(event).toString())
        requestWishGift()
    }

    /**
     * Clears any pending follow check, then fetches only in rooms where isRoomTypeZero is true and
     * anchorUid is known; a failed response leaves wishGiftModel as it was, and exceptions are
     * only logged.
     */
    fun requestWishGift() {
        resetState()
        if (viewModel.roomInfo.value?.isRoomTypeZero == true) {
            viewModel.viewModelScope.launch {
                try {
                    anchorUid?.let { uid ->
                        val service = ApiServiceFactory.create2(ContentService::class.java, true, true)
                        val response = service.getWishGift(uid)
                        if (response.isSuccess) {
                            // The model is stored before switching to the main dispatcher, so code
                            // run there by WishGiftStateCoroutine already sees it.
                            wishGiftModel = response.data
                            withContext(Dispatchers.Main, WishGiftStateCoroutine(response, this@WishGiftBtnController))
                        }
                    }
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    JoinedText.appendTo("tUserWishGift error:ge", 20, 22, "tUserWishGift error:ge".substring(0, 20), builder)
                    ErrorLog.logError(builder, e, TAG)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUpdateEvent(event: FollowUpdateEvent) {
        val builder = StringBuilder()
        JoinedText.appendTo("FollowUpdateEvent on", 18, 20, "FollowUpdateEvent on".substring(0, 18), builder)
        Logger2.logDebug(TAG, builder.append(event).toString())
        requestWishGift()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoFollowGiftEvent(event: GiftEvent) {
        sendGift(event.fromUid, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // 4123 refetches, 4109 and 4167 only clear the follow guide state, and 4166 restores full
        // alpha and hides the lock icon; other types are ignored.
        when (event.type) {
            4123 -> requestWishGift() 
            4109 -> resetState()
            4167 -> {
                JoinedLog.debug("ENT_ENTER_ROOM_PREEV", 18, 20, "ENT_ENTER_ROOM_PREEV".substring(0, 18), TAG)
                resetState()
            }
            4166 -> {
                wishRoot.alpha = 1f
                lockIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * Touches only the follow guide state; views, wishGiftModel and countdownJob are left as they
     * are.
     */
    fun resetState() {
        followTargetUid = null
        followHandler.removeMessages(100)
    }

    // Message 100 runs the follow guide check while followTargetUid is set
    val followHandler = WeakHandler<WishGiftBtnController>( {msg ->
        if (msg.what == 100) {
            // Checked when the message is handled, not when it is posted, so clearing
            // followTargetUid also stops a message that is already queued.
            followTargetUid?.let {
                Logger2.logDebug(TAG, "ch" + "eckFollowGuide followTargetUid=" + it)
                viewModel.viewModelScope.launch(block = FollowCheckCoroutine(this@WishGiftBtnController))
            }
        }
    }, this)

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        
        // When the follow-gift animation finishes it is hidden, and the progress and close button
        // it covered are shown again.
        followGiftAnim?.setCallback(object : SVGACallback {
            override fun onPause() {
                JoinedLog.debug("Pauseon", 5, 7, "Pauseon".substring(0, 5), TAG)
            }

            override fun onFinished() {
                JoinedLog.debug("Finishedon", 8, 10, "Finishedon".substring(0, 8), TAG)
                followGiftAnim?.setInvisible()
                followGiftAnim?.bw()
                progressView.setVisible()
                guideCloseButton.setVisible()
            }

            override fun onRepeat() {
                JoinedLog.debug("Repeaton", 6, 8, "Repeaton".substring(0, 6), TAG)
            }

            override fun onStep() { }
        })

        // Clicks are throttled, and each one that gets through sends the follow-guide gift.
        followGiftButton?.setThrottledClickListener {
            sendGift("ft_on_followgi".substring(12, 14) + "ft_on_followgi".substring(0, 12), true)
        }

        val closeButton = guideCloseButton
        if (closeButton != null) {
            closeButton.setOnClickListener(WishGiftClickListener(closeButton, this))
        }
    }

    /**
     * For example, remainTime 3 with isShowFollowGift false shows "3" with progress and close
     * button; with isShowFollowGift true only the follow button shows and followGiftPending is
     * armed; 0 or less hides everything.
     */
    fun updateWishTimes(remainTime: Int) {
        try {
            Logger2.logDebug(StringDecoder.decode("omWishGiftBtnControllerRo"), StringDecoder.decode("dateUI times=up") + remainTime + StringDecoder.decode("anFollowTimes= c") + wishGiftModel?.canFollowTimes)
            if (remainTime > 0) {
                if (wishGiftModel?.isShowFollowGift == true) {
                    followGiftPending = true
                    followGiftButton.setVisible()
                    timesText.setGone()
                    wishRoot.setGone()
                    progressView.setGone()
                    guideCloseButton.setGone()
                } else {
                    timesText?.text = remainTime.toString()
                    timesText.setVisible()
                    followGiftButton.setGone()
                    wishRoot.setVisible()
                    progressView.setVisible()
                    guideCloseButton.setVisible()
                }
            } else {
                hideViews()
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            JoinedText.appendTo("dateUI error=up", 13, 15, "dateUI error=up".substring(0, 13), builder)
            ErrorLog.logError(builder, e, TAG)
        }
    }

    fun sendGift(from: String, isFollowGuide: Boolean) {
        // With gifting disabled nothing is sent; the user is sent to payment instead, with the
        // scene picked from roomType: 2 gives PartyPartOpen, anything else, null included, gives
        // LiveRoomPay.
        if (!viewModel.isGiftEnabled) {
            ToastUtil.showShort(activity.getString(R.string.s46))
            PayLauncher.startPayDefault(activity, when (viewModel.roomType.value) {
                2 -> EventScene.PartyPartOpen
                else -> EventScene.LiveRoomPay
            }, null)
            return
        }

        if (followGiftPending) {
            followGiftPending = false
            // isFollowGuide picks the follow gift, otherwise the wish gift; if that info is null
            // the gate is still consumed but nothing is sent.
            val giftInfo = if (isFollowGuide) wishGiftModel?.followGiftInfo else wishGiftModel?.wishGiftInfo
            giftInfo?.let {
                // The gift is dispatched and then sent, with a count of 1 in both calls.
                giftPanel?.dispatchGift(it, 1)
                giftPanel?.sendGift(
                    it,
                    from,
                    SendGiftFromType.WishGiftPanel.type,
                    1,
                    1,
                    roomParams?.from,
                    null,
                    null,
                    "nglesi".substring(4, 6) + "nglesi".substring(0, 4), 1,
                )
            }
        } else {
            // Without an armed gate only feedback is given: a positive remainingTimes gets one
            // event and toast, zero or less another, and a null model gets neither.
            wishGiftModel?.let {
                if (it.remainingTimes > 0) {
                    trackEvent(
                        StringDecoder.decode("ickcl"), viewModel.ownerId.value ?: StringDecoder.decode(""), StringDecoder.decode("cess_failureac"),
                        roomParams?.roomType ?: -1,
                        viewModel.roomMode.toString()
                    )
                    ToastUtil.showShort(ResourceUtils.getString3(R.string.slb))
                } else {
                    trackEvent(
                        StringDecoder.decode("ickcl"), viewModel.ownerId.value ?: StringDecoder.decode(""), StringDecoder.decode("ceed_limitationex"),
                        roomParams?.roomType ?: -1,
                        viewModel.roomMode.toString()
                    )
                    ToastUtil.showShort(ResourceUtils.getString3(R.string.r4r))
                }
            }
        }
    }

    /**
     * Also resets wishRoot alpha, which event 4166 otherwise restores.
     */
    fun hideViews() {
        JoinedLog.debug("deWishGifthi", 10, 12, "deWishGifthi".substring(0, 10), TAG)
        wishRoot.alpha = 1f
        followGiftAnim?.visibility = View.GONE
        progressView?.visibility = View.GONE
        guideCloseButton?.visibility = View.GONE
        timesText?.visibility = View.GONE
        wishRoot.visibility = View.GONE
        lockIcon?.visibility = View.GONE
        followGiftButton?.visibility = View.GONE
    }

    override fun onRelease() {
        JoinedLog.debug("Destroyon", 7, 9, "Destroyon".substring(0, 7), TAG)
        // The callback is detached first so stopping the animation cannot trigger onFinished and
        // show views on a released controller.
        followGiftAnim?.setCallback(null)
        followGiftAnim?.bo()
        countdownJob?.cancel(null)
        resetState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGiftEvent(event: GiftSendEvent) {
        val tag = StringDecoder.decode("omWishGiftBtnControllerRo")
        val builder = StringBuilder().append(StringDecoder.decode("ndGiftEvent se"))
        val sendResult = event.sendResult
        LogHelper.appendAndLog(builder, sendResult, tag)

        // Only results for this room's anchor and one of three accepted sendResult values get past
        // these two checks.
        if (anchorUid != event.targetUserInfo.uid) return
        if (sendResult !in arrayOf(
                StringDecoder.decode("ft_on_followgi"),
                StringDecoder.decode("ve_stay_guide_pop-upli"),
                StringDecoder.decode("ft_wishgi"))
        ) return

        if (StringDecoder.decode("ccesssu") == event.sendGiftFrom) {
            val giftResultInfo = event.giftResultInfo
            // The server's remaining count replaces the local one instead of being decremented
            // locally.
            wishGiftModel?.remainingTimes = giftResultInfo.wishGiftRemaining
            val remainTime = giftResultInfo.wishGiftRemaining

            if ("gi" + "ft_on_follow" == sendResult || "li" + "ve_stay_guide_pop-up" == sendResult) {
                // For two of the three accepted results canFollowTimes drops by one, for example 2
                // to 1; a null count becomes 0, and a null model is left untouched.
                wishGiftModel?.canFollowTimes = wishGiftModel?.canFollowTimes?.minus(1) ?: 0
                EventBusHelper.post(FollowGiftEvent(sendResult))
            }

            updateWishTimes(remainTime)
            // Progress restarts from 0, and a new countdown is launched only while wish gifts
            // remain; at 0 the views are already hidden by updateWishTimes.
            progressView?.setProgress(0f)

            if (giftResultInfo.wishGiftRemaining > 0) {
                countdownJob?.cancel(null)
                progress = 0f
                countdownJob = CommonUtils.lifecycleScopeOf(owner).launch(block = ProgressAnimationTask(this@WishGiftBtnController, null) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            // Any other send origin arms the gate again so the user can retry through sendGift.
            followGiftPending = true
        }

        // Tracked on both branches, with sendGiftFrom as the scene value.
        trackEvent(
            StringDecoder.decode("ickcl"), viewModel.ownerId.value ?: StringDecoder.decode(""), event.sendGiftFrom,
            roomParams?.roomType ?: -1,
            viewModel.roomMode.toString()
        )
    }

    /**
     * Builds one analytics event, adds the action, anchor, scene, room type and room mode
     * parameters, and sends it right away.
     */
    private fun trackEvent(eventId: String, anchorUid: String, scene: String?, roomType: Int, roomMode: String) {
        EventLogger(StringDecoder.decode("ve_intention_giftli")).apply {
            EventTracker.putParams("ent_actionev", this, eventId, "chor_uidan", anchorUid)
            EventTracker.putParams("sultre", this, scene, "omTypero", roomType.toString())
            putParam(StringDecoder.decode("de_typemo"), roomMode)
            sendDefault()
        }
    }
}
