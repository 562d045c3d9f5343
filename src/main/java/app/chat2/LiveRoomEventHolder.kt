/*
 * Presenter that reacts to EventBus ParamTag events by their numeric code. It acts on whichever
 * activity ActivityStack reports on top: it can close a pay guide, start a pay flow, open tracking
 * for a uid, start a live video call or notify the gift fragment. It also tries the reward dialog
 * in two places: once when the view is initialised, unless the build flag disables it, and again
 * whenever the home tab that holds LiveAndGameWall is selected. Both @Subscribe handlers run on
 * the main thread.
 */
package app.chat2

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base3.LifecycleViewPresenter
import app.base3.BaseActivity
import app.call3.CallHelper
import app.config11.CallScene
import app.telnerix.ui.TelneRixActivity
import app.telnerix.ui.PayGuideActivity
import app.config13.ActivityStack
import app.config13.MusicRoomController
import app.config13.Logger2
import app.core3.BuildFlags
import app.core3.HomeTabsComponent
import app.event5.MainTabSelectedEvent
import app.bus.AutoRegister
import app.files.SystemUtils
import app.flags.StringHelper
import app.flags.TagFormatter
import app.follow5.GiftRepository
import app.gift7.ChatSource
import app.gift7.PayLauncher
import app.guard.PayFlakeGuard
import app.live.ui.LiveRoomActivity
import lat.NetworkStateViewModel
import app.live.model2.EventSceneInfo
import app.text.decodeString
import app.kv.setGoneIfHidden
import live.party.CallEventData
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class LiveRoomEventHolder(
    view: View,
    lifecycleOwner: LifecycleOwner,
    postOnAttached: Boolean
) : LifecycleViewPresenter(view, lifecycleOwner, postOnAttached) {
    companion object {
        @JvmField
        val TAG: String

        /**
         * i is 1, because % binds tighter than -, so 3 - (2 % 3) = 3 - 2. The rotated text goes
         * into builder, which TagFormatter then combines with the class to form TAG.
         */
        init {
            val builder = StringBuilder()
            val i = 3 - 2 % 3
            StringHelper.appendRotated("", i, 3, "", builder)
            TAG = TagFormatter.build(LiveRoomEventHolder::class.java, builder)
        }
    }

    override fun initView(view: View) {
        val albumView = view.findViewById<View>(R.id.kra)
        // The same reward-dialog call is made from onMainTabSelectedEvent, which does not check
        // rewardDialogDisabled.
        if (!BuildFlags.rewardDialogDisabled) {
            PayFlakeGuard.startRewardDialogIfNeed()
        }
        // findViewById can return null, so the visibility call is skipped when the layout has no
        // such view.
        albumView?.setGoneIfHidden(false)
    }

    override fun onAttached() {
        val viewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[NetworkStateViewModel::class]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        // Codes that are not listed fall through and are ignored.
        when (event.code) {
            4132 -> {
                val data = event.data
                // When data is present it must be a Boolean, or the cast throws. Only true closes
                // the top activity, and only if that activity is a PayGuideActivity.
                if (data != null && data as Boolean) {
                    val act = ActivityStack.topActivity
                    if (act is PayGuideActivity) {
                        act.finish()
                    }
                }
            }
            4116 -> {
                // as? gives null for any other payload type, so such an event is dropped silently.
                val eventSceneInfo = event.data as? EventSceneInfo
                if (eventSceneInfo != null) {
                    val act = ActivityStack.topActivity
                    //房间内才支持弹出支付引导页面
                    if (act is LiveRoomActivity || act is TelneRixActivity) {
                        // The scene label is sent as the target uid, and each event gets a new
                        // default PayExtraInfo.
                        PayLauncher.startPayFlow(
                            context = act,
                            targetUId = eventSceneInfo.label,
                            extraInfo = PayExtraInfo(),
                            scene = eventSceneInfo.scene
                        )
                    }
                }
            }
            4110 -> {
                // The payload must be a String uid. Tracking starts from this presenter's own
                // activity, not from the top of the stack.
                val uid = event.data
                if (uid != null) {
                    app.draw.AppUtils.launchTracking(
                        activity,
                        uid as String,
                        source = ChatSource.LiveRoomAvatar
                    )
                }
            }
            4102 -> {//直播间视频通话操作
                val data = event.data
                if (data != null) {
                    // The CallEventData payload is only logged. The call itself uses fixed scene
                    // values, not fields from the payload.
                    val uid = data as CallEventData
                    Logger2.logInfo(TAG, decodeString("artNetCall visibleActivity=st") + ActivityStack.topActivity + decodeString("") + uid)
                    val act = ActivityStack.topActivity
                    if (act != null) {
                        // Any other non-null top activity is only logged as a failure, and a null
                        // top activity does nothing.
                        if (act is LiveRoomActivity || act is PrivateRoomActivity) {
                            SystemUtils.defaultText = decodeString("")
                            // The cast needs the room activity to be a BaseActivity.
                            CallHelper.startNetCall(
                                activity = act as BaseActivity,
                                callScene = CallScene.LiveCall,
                                eventScene = EventScene.LiveRoomVideo
                            )
                        } else {
                            Logger2.logInfo(TAG, decodeString("artNetCall fail act=st") + act)
                        }
                    }
                }
            }
            4117 -> {
                val act = ActivityStack.topActivity
                act?.let {
                    // The top activity must be a FragmentActivity, or the cast throws. The
                    // fragment tag is put together from two substrings of one literal.
                    GiftRepository.notifyGiftFragment(
                        it as FragmentActivity,
                        "ft_fraggi".substring(7, 9) + "ft_fraggi".substring(0, 7)
                    )
                }
            }
        }
    }

    override fun onDetach() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: MainTabSelectedEvent) {
        // If LiveAndGameWall is not in TabAccess, indexOf returns -1, and the dialog is tried only
        // if the event's tabIndex is also -1.
        if (event.tabIndex == HomeTabsComponent.TabAccess.indexOf(MusicRoomController.LiveAndGameWall)) {
            PayFlakeGuard.startRewardDialogIfNeed()
        }
    }
}
