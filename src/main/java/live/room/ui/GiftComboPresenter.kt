package live.room.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base3.LifecycleViewPresenter
import app.bus.AutoRegister
import app.config13.Logger2
import app.event4.GiftSendEvent
import app.live.ui.LiveRoomActivity
import app.user3.UserManager
import com.jalsazo.lib.ralratia.ServiceLocator
import com.opensource.svgaplayer.SVGAImageView
import giftapi.GiftDisplay
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import jalsazo.camvideo.live.widget.ComboView
import jalsazo.camvideo.live.widget.GiftFlyLayout
import lat.GiftSendViewModel
import lat.LiveRoomViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The combo-send presenter that GiftController sets up beside itself: after a gift of the new
 * combo kind is sent, it shows the combo button; each tap (or a held press) sends the same gift
 * again through giftSendCoroutine, flies the gift icon and replays the room's SVGA effect (the
 * effect view and its Finish/Repeat state live in [effect]).
 */
@AutoRegister
class GiftComboPresenter(
    presentView: View,
    lifecycleOwner: LifecycleOwner,
    val giftSendViewModel: GiftSendViewModel,
    getOwnerUid: () -> String,
    getTargetUser: () -> MicGiftUserInfo?,
    getChannelId: () -> String,
) : LifecycleViewPresenter(presentView, lifecycleOwner, true) {

    /** The room owner's uid, as the controller holds it at send time. */
    val anchorUid: () -> String = getOwnerUid

    /** The selected receiver on the mic, if any. */
    val micUserInfo: () -> MicGiftUserInfo? = getTargetUser

    val channelId: () -> String = getChannelId

    /** The effect presenter on this activity's layout. */
    val effect: GiftBinding by lazy { GiftBinding(activity) }

    val comboView: ComboView? by lazy(GuideBinding(effect))

    val flyLayout: GiftFlyLayout? by lazy(GiftFlyLayoutFinder(effect))

    lateinit var liveRoomViewModel: LiveRoomViewModel

    val giftDisplay: GiftDisplay
        get() = ServiceLocator.get(GiftDisplay::class.java)

    /** The signed-in user's nickname, read at send time. */
    val senderNickname: () -> String = { UserManager.getUserInfo2()?.nickName ?: "" }

    val effectView: SVGAImageView?
        get() = effect.svgaView

    /** The room's parameters, taken from the room activity that hosts the presenter. */
    val roomParams: BaseRoomParams?
        get() = when (val host = activity) {
            is LiveRoomActivity -> host.roomParams
            is PrivateRoomActivity -> host.roomParams
            else -> null
        }

    override fun initView(view: View) {
        liveRoomViewModel = ViewModelProvider(
            activity,
            activity.defaultViewModelProviderFactory
        )[LiveRoomViewModel::class.java]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftSent(event: GiftSendEvent) {
        val params = giftSendViewModel.sendParams ?: return
        // Only a successful send of a gift of the new combo kind shows the combo button.
        if (event.sendResult != "success" || event.giftResultInfo.giftInfo?.newCombo != true) {
            return
        }
        val button = comboView ?: return
        button.visibility = View.VISIBLE
        button.triggerListener = GiftComboClickHandler(this, params, event)
    }

    /** A combo send that could not go out (not enough gifts in the bag, or the payment failed) ends the combo. */
    fun onSendFailed() {
        Logger2.logDebug("GiftComboPresenter", "combo send failed " + giftSendViewModel.currentCombo)
        giftSendViewModel.currentCombo = null
        comboView?.triggerListener = null
        comboView?.visibility = View.GONE
        effect.state = GiftBinding.AnimationState.Finish
    }

    override fun onDetach() {
        comboView?.triggerListener = null
    }
}
