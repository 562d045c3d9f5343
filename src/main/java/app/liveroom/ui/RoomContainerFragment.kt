/*
 * Hosts a private room screen by stacking child fragments and view controllers over its own root
 * view. onViewReady creates each child fragment with a fresh Bundle holding the current roomParams
 * and attaches it to its own container, while initView fetches the room ViewModel scoped to the
 * host activity and, for the callee, stamps a start time and posts a canvas event. Two main-thread
 * bus handlers flip the beauty controller's releaseEnabled flag: one room event code turns it off
 * and a call end turns it back on. newInstance is the entry point that packs the room params into
 * the arguments.
 */
package app.liveroom.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.call.ui.FaceBeautyController
import app.call.ui.RoomMusicPlayerController
import app.call2.IncomingCallController
import app.event4.CallEndEvent
import app.callreport.FromPageTracker
import app.dispatch.StringHelper
import notify.PrivateRoomCallRole
import app.bus.AutoRegister
import app.bus.EventBus
import live.party.ParamTag
import live.room.ui.RoomActionHolder
import app.live.ui.BasePrivateRoomFragment
import app.liveroom.follow.LiveRoomFragment
import app.liveroom.follow.PrivateRoomChatFragment
import app.liveroom.follow.PrivateRoomTipsPanelFragment
import app.liveroom.follow.PrivateRoomTitleFragment
import app.liveroom.follow.PrivateVideoFragment
import lat.PrivateRoomViewModel2
import app.report4.ReportHelper
import app.rtc.FaceBeautyConfig
import app.rtc.VideoCanvasConfig
import app.user3.UserManager
import app.draw.AppUtils
import app.kv.addFragment
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class RoomContainerFragment : BasePrivateRoomFragment() {
    private var privateRoomFragment: LiveRoomFragment? = null
    private var roomViewModel: PrivateRoomViewModel2? = null
    private var rightBtnFragment: RoomRightBtnFragment? = null
    private var rechargeFragment: LiveRoomOverlayFragment? = null
    private var giftFragment: PrivateRoomTitleFragment? = null
    private var micFragment: PrivateRoomChatFragment? = null
    private var seatFragment: PrivateVideoFragment? = null
    private var extraFragment: PrivateRoomTipsPanelFragment? = null
    /**
     * Created only in onViewReady when local beauty is enabled and the user is the anchor;
     * otherwise it stays null and both event handlers' safe calls do nothing.
     */
    private var callSoundController: FaceBeautyController? = null

    /**
     * Children are attached in the order written, each reading roomParams again into its own
     * Bundle, so every child gets the params current at attach time.
     */
    override fun onViewReady() {
        if (FaceBeautyConfig.localEnabled && UserManager.isAnchor()) {
            val scenePrefix = "ivate_roompr".substring(0, 10)
            // The scene string is built by moving the last two characters of the literal in front
            // of its first ten.
            val scene = "ivate_roompr".substring(10, 12) + scenePrefix
            callSoundController =
                FaceBeautyController(rootView as ViewGroup, this, scene, 8).apply { initialize() }
        }
        val seatParams = roomParams
        seatFragment = PrivateVideoFragment().apply {
            arguments = Bundle().apply { putParcelable("" + "om_data", seatParams) }
        }

        // The non-null assertion cannot throw here because the field was assigned just above; the
        // same holds for the other attach calls below.
        childFragmentManager.addFragment(R.id.hqu, seatFragment!!)
        val micParams = roomParams
        micFragment = PrivateRoomChatFragment().apply {
            arguments = Bundle().apply { putParcelable("" + "om_data", micParams) }
        }

        childFragmentManager.addFragment(R.id.hqf, micFragment!!)
        val listParams = roomParams
        privateRoomFragment = LiveRoomFragment().apply {
            arguments = Bundle().apply { putParcelable("" + "om_data", listParams) }
        }

        childFragmentManager.addFragment(R.id.htm, privateRoomFragment!!)

        val rightBtnParams = roomParams
        rightBtnFragment =
            RoomRightBtnFragment().apply {
                arguments = Bundle().apply {
                    // The key is built by moving the last two characters of the literal in front
                    // of the first seven, the same construction newInstance uses.
                    putParcelable("om_dataro".substring(7, 9) + "om_dataro".substring(0, 7), rightBtnParams)
                }
            }

        childFragmentManager.addFragment(R.id.hqk, rightBtnFragment!!)

        // These three controllers are built on the root view with this fragment but no reference
        // is kept, so only their constructors' own work takes effect.
        RoomMusicPlayerController(rootView, this).initialize()

        IncomingCallController(rootView, this)

        RoomActionHolder(rootView, this, true)

        val rechargeParams = roomParams
        rechargeFragment =
            LiveRoomOverlayFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("om_dataro".substring(7, 9) + "om_dataro".substring(0, 7), rechargeParams)
                    }
                }

        childFragmentManager.addFragment(R.id.htx, rechargeFragment!!)

        val giftParams = roomParams
        giftFragment =
            PrivateRoomTitleFragment().apply { arguments = Bundle().apply { putParcelable("" + "om_data", giftParams) } }

        childFragmentManager.addFragment(R.id.hqm, giftFragment!!)

        // The tips panel is added only when AppUtils allows interviewee mode, and extraFragment
        // stays null otherwise; the elvis return cannot trigger because the field was just
        // assigned.
        if (AppUtils.isAllowedInterviewee()) {
            val extraParams = roomParams
            extraFragment = PrivateRoomTipsPanelFragment().apply {
                arguments = Bundle().apply { putParcelable("" + "om_data", extraParams) }
            }

            childFragmentManager.addFragment(R.id.i6e, extraFragment ?: return)
        }
    }

    override fun initView() {
        ReportHelper.report(StringHelper.decode("in_showma"))
        // Using the host activity's store and factory makes this the same PrivateRoomViewModel2
        // instance other fragments of that activity get; each hostActivity assertion throws if the
        // fragment is detached.
        roomViewModel = ViewModelProvider(
            hostActivity!!.viewModelStore,
            hostActivity!!.defaultViewModelProviderFactory,
            hostActivity!!.defaultViewModelCreationExtras
        )[PrivateRoomViewModel2::class.java]
        val callInfo = roomViewModel?.callInfo
        // Only the callee records a start time, in epoch milliseconds, and posts the canvas config
        // event; a null callInfo fails the comparison and skips both.
        if (callInfo?.getRole() == PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLEE) {
            roomViewModel?.startTime = System.currentTimeMillis()
            EventBus.post(
                VideoCanvasConfig(
                    StringHelper.decode("c_initrt")
                )
            )
        }

        FromPageTracker.update(StringHelper.decode("ivate_roompr"), null, 2)
    }

    override fun getLayoutId(): Int = R.layout.l2h

    override fun initListeners() {
        // Any sound still playing on the AVChatSoundPlayer instance is stopped once listeners are
        // set up.
        AVChatSoundPlayer.instance().stop()
    }

    override fun initData() {}

    override fun initRecycler() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        // Only code 4182 is handled; every other code is ignored.
        when (event.code) {
            4_182 -> {
                callSoundController?.releaseEnabled = false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // A call end re-enables release on the beauty controller, undoing the 4182 event.
        callSoundController?.releaseEnabled = true
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun newInstance(privateRoomInfo: BaseRoomParams?): RoomContainerFragment {
            return RoomContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("om_dataro".substring(7, 9) + "om_dataro".substring(0, 7), privateRoomInfo)
                }
            }
        }
    }
}
