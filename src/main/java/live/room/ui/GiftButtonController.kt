/*
 * Drives the room's gift button: a click, a bus event or a start-up flag all end in sendGift,
 * which picks a target user and hands a MicGiftRecord to the gift panel obtained from
 * ServiceLocator. bindView must run first, since it sets the activity, the button, the lucky-gift
 * icon and the panel that sendGift and the handlers read. Every caller shares lastSendTime, so
 * opens from any source within a second of each other are dropped. Main-thread EventBus handlers
 * end the panel session, open the panel, toggle the lucky-gift icon after a send result and
 * relaunch the badge coroutine after a payment.
 */
package live.room.ui

import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import app.config13.Logger2 as Log2
import app.dispatch.PostRunnable
import app.event4.GiftResultEvent
import app.event4.SingleState
import app.flags.StringHelper
import app.kv.ViewUtils
import app.live.model2.MicGiftRecord
import app.live3.RoomReporter
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import app.bus.AutoRegister
import app.user3.UserManager
import app.util5.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class GiftButtonController(view: View, owner: LifecycleOwner) :
    BaseRoomController(view, owner) {
    /**
     * Set in bindView and cleared in onRelease; every use checks for null, so calls after release
     * skip the panel but still run the rest of sendGift.
     */
    @JvmField
    var giftPanel: CallNavigator? = null
    lateinit var giftButton: ImageView

    @JvmField
    var luckyGiftIcon: ImageView? = null

    /**
     * Starts at construction time, so a sendGift call within 1000 ms of creating the controller is
     * ignored as well.
     */
    var lastSendTime = System.currentTimeMillis()
    override fun bindView(view: View) {
        giftPanel = ServiceLocator.get(CallNavigator::class.java)

        activity = view.context as FragmentActivity
        giftButton = view.findViewById(R.id.h2e)
        ViewUtils.setGoneIfHidden(giftButton, true)
        luckyGiftIcon = activity.findViewById(R.id.k00)
        CommonUtils.lifecycleScopeOf(owner).launch(block = RoomBadgeCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        giftButton.setOnClickListener(GiftButtonClickListener(giftButton, this))



        if (roomParams?.showGiftAtStart ?: false) {

            val showGiftBag = roomParams?.showGiftBagAtStart ?: false
            CommonUtils.lifecycleScopeOf(owner).launch {
                app.config13.Logger2.logDebug(
                    TAG, "sh" + "ow Gift at start waiting room info"
                )
                // Opens the panel only once room info is present and the minimum delay has passed
                val roomInfoJob = launch {
                    viewModel.roomInfo.asFlow().first { it != null }
                }

                val timeJob = launch {
                    // 1010 ms is just past sendGift's 1000 ms window that opens at construction,
                    // so when bindView follows construction closely the start-up open is not
                    // thrown away by the throttle.
                    delay(1010)
                }
                // Both child jobs run at once; joining both makes sendGift wait for whichever
                // finishes later, e.g. room info arriving at 300 ms still opens at about 1010 ms.
                roomInfoJob.join()
                timeJob.join()
                sendGift(showGiftBag)
                app.config13.Logger2.logDebug(
                    TAG, "sh" + "ow Gift at start success"
                )
            }
        }
        app.config13.Logger2.logInfo(TAG, "up" + "dateGiftData")


        // The gift panel's user setting for this kind of room is switched on off the main thread;
        // it is skipped when no panel is bound.
        CommonUtils.lifecycleScopeOf(owner).launch(Dispatchers.IO, block = PrivateRoomCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        giftButton.post(PostRunnable(this, 13))
    }

    override fun onRelease() {
        giftPanel = null
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: ParamTag) {
        // Only 4121 and 4173 act; 4117 just logs, and any other code is ignored.
        when (event.code) {
            4117 -> {
                app.config13.Logger2.logDebug(
                    TAG, "hi" + "de gift panel"
                )
            }

            4121 -> {
                giftPanel?.endSession()
            }

            4173 -> {
                sendGift()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftStatusEvent(sendGiftEvent: GiftResultEvent) {
        val info = sendGiftEvent.giftResult
        // Only a success result touches the icon, so failures leave its visibility unchanged; 0
        // free lucky gifts left hides it, 3 left shows it.
        if ("su" + "ccess" == info.sendResult) {
            luckyGiftIcon?.visibility = if (0 >= info.luckyGiftFreeRemaining) View.GONE else
                View.VISIBLE
        }
    }

    override fun onResumed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: SingleState) {
        if (event.isOne) {
            // Relaunches the same coroutine that bindView starts, only when the event's isOne flag
            // is set.
            CommonUtils.lifecycleScopeOf(owner).launch(block = RoomBadgeCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        private const val TAG = "dq" + "-RoomGiftBtnController"
    }

    class GiftButtonClickListener(val giftButton: ImageView, val controller: GiftButtonController) :
        View.OnClickListener {
        private class ClickableResetRunnable(
            private val giftButton: View
        ) : Runnable {
            override fun run() {
                giftButton.isClickable = true
            }
        }

        override fun onClick(view: View) {
            val giftButton = this.giftButton
            // The button stays unclickable for 600 ms, but sendGift's own 1000 ms throttle still
            // drops a second tap landing between 600 and 1000 ms after the first.
            giftButton.isClickable = false
            controller.sendGift()
            giftButton.postDelayed(ClickableResetRunnable(giftButton), 600)
        }
    }

    /**
     * Read once when the controller is built; a later change of the signed-in user is not seen by
     * sendGift.
     */
    val userInfo: UserInfo? = UserManager.getUserInfo2()

    /**
     * JvmOverloads gives Java callers overloads that fill the trailing parameters with these
     * defaults.
     */
    @JvmOverloads
    fun sendGift(
        addGift: Boolean = false,
        giftFromType: String? = SendGiftFromType.GiftPanel.type,
        selectGiftId: String? = null,
        selectGiftGroup: String? = null,
        giftInfo: MicGiftUserInfo? = null,
        createSource: Int = -1
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignores repeated opens within one second
        if (currentTimeMillis - lastSendTime <= 1000) {
            app.config13.Logger2.logDebug(
                "dq" + "-gift", "sh" +
                "owRoomGift ignored"
            )
            return
        }
        // The timestamp moves before the panel check, so a call made while no panel is bound still
        // blocks the following second.
        lastSendTime = System.currentTimeMillis()
        var targetId: String
        var targetNickname: String
        var targetAvatar: String

        val selectedContainerRes = activity.findViewById<FrameLayout>(R.id.hq5)
        val mLoadingLayoutRes = activity.findViewById<FrameLayout>(R.id.htx)

        // A locked room targets the peer picked from callInfo by whether the current user is an
        // anchor; otherwise the room owner and the anchor's profile are used; any missing value
        // becomes an empty string.
        if (isLocked) {
            val privateInfo = callInfo
            val peerInfo =
                privateInfo?.selectInfo(userInfo?.isAnchor == true)?.userInfo
            targetId = peerInfo?.uidString ?: ""
            targetNickname = peerInfo?.nickname ?: ""
            targetAvatar = peerInfo?.avatar ?: ""
        } else {
            targetId = viewModel.ownerId.value ?: ""
            targetNickname = viewModel.roomInfo.value?.anchorInfo?.nickname ?: ""
            targetAvatar = viewModel.roomInfo.value?.anchorInfo?.avatarUrl ?: ""
        }

        val switchOn = viewModel.isSwitchOn()
        app.config13.Logger2.logDebug(
            StringHelper.restore("-RoomGiftBtnControllerdq"),
            StringHelper.restore("owGiftPanel targetId=sh") + targetId + StringHelper.restore("argetNickname= t") + targetNickname + StringHelper.restore("oomType= r") + roomParams?.roomType + StringHelper.restore("electGiftId= s") + selectGiftId + StringHelper.restore("selectGiftGroup=, ") + selectGiftGroup
        )
        // With no panel bound no record is built, but the click is still reported below.
        if (giftPanel != null) {
            giftPanel!!.bindCallState(
                MicGiftRecord(
                    selectedContainerRes.id,
                    targetId,
                    giftInfo ?: MicGiftUserInfo().apply {
                        uid = targetId
                        nickName = targetNickname
                        avatarUrl = targetAvatar
                        role = if (isLocked) null else StringHelper.restore("nerow")
                    },
                    mLoadingLayoutRes.id,
                    roomParams?.from ?: StringHelper.restore(""),
                    roomParams?.roomType ?: -1,
                    viewModel.getRoomMode(),
                    switchOn,
                    StringHelper.restore(if (isLocked) "ivate_roompr" else "veli"),
                    addGift,
                    giftFromType,
                    selectGiftId,
                    selectGiftGroup,
                    createSource
                )
            )
        }
        // Reported for every call that passes the throttle, whether or not a panel was bound.
        RoomReporter.reportEvent(
            if (isHost) "pu" + "sh_room" else "li" + "ve_room",
            "gi" + "ft_clicked"
        )
    }

}
