/*
 * Shows a private room's two video frames and their Lottie overlays, posting VideoCanvasConfig
 * events on the EventBus whenever a frame is shown or hidden. initListeners must run first: it
 * creates the binding, fetches the activity-scoped PrivateRoomViewModel2 and its RtcController,
 * and starts the collectors. The camera event handler, reportVideoState, reportCallPreview and
 * hideLocalPreview all pick a frame with getPreviewLayout, then change its visibility. Int values
 * pushed into leftFlow and rightFlow drive each side's overlay through runPreviewAnimation.
 */
package app.liveroom.follow

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.ui.binding2.LottieAvatarBaseBinding
import app.bus.AutoRegister
import app.bus.EventBus
import com.airbnb.lottie.LottieAnimationView
import ext.isVisible
import app.image3.ValueHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.config13.Logger2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import app.live.model2.TypedValueWrapper
import notify.PrivateRoomReportAction as ReportAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.report4.ReportHelper
import app.rtc.RtcController
import app.rtc.VideoCanvasConfig
import app.live.ui.BasePrivateRoomFragment
import app.draw.AppUtils
import lat.PrivateRoomViewModel2
import app.ui4.ViewUtils.setGone as gone
import app.ui4.ViewUtils.setVisible as visible

@AutoRegister
class PrivateVideoFragment : BasePrivateRoomFragment() {

    /**
     * This is fetched from the activity's ViewModelStore, so it is the instance other users of
     * that activity also get. It is unset until initListeners runs, and any earlier access throws.
     */
    lateinit var roomViewModel: PrivateRoomViewModel2
    /**
     * This is the view model's counter. Its previewing flag decides which way the camera event
     * toggles, and SyncCameraPreview also reads it.
     */
    lateinit var roomState: RtcController
    private val roomStateListener = LiveRoomCallback(this)
    /**
     * This stays null until initListeners binds rootView. Every lookup goes through ?., so the
     * view methods do nothing, or return null, before then.
     */
    @JvmField
    var binding: LottieAvatarBaseBinding? = null

    var startTime = 0L

    /**
     * Each side's collector reacts to a new value, and a value above 15 shows that side's overlay.
     * Because this is a StateFlow, writing the same value twice in a row triggers no second run.
     */
    val leftFlow = MutableStateFlow(0)
    val rightFlow = MutableStateFlow(0)
    /**
     * This is read once, at construction. When it is false, RoomAnimCoroutine returns at once and
     * neither flow is collected.
     */
    val hasCamera = AppUtils.isAllowedInterviewee()
    var firstLaunch = true


    override fun getLayoutId(): Int = R.layout.l2j

    override fun initView() {

    }

    override fun initListeners() {
        // rootView must already be inflated here, because every later view access goes through
        // this binding.
        binding = LottieAvatarBaseBinding.bind(rootView)
        roomViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            requireActivity().defaultViewModelProviderFactory,
            requireActivity().defaultViewModelCreationExtras
        )[PrivateRoomViewModel2::class]
        roomState= roomViewModel.counter
        roomState.addCallback(roomStateListener)
        // All three collectors run on the lifecycle scope and are cancelled with it. Left and
        // right each get their own flow so one side's 2-second delay never holds up the other.
        // The backgrounds and both user slots are drawn by the RoomBackgroundUpdater coroutine
        // body once the chat side is ready.
        lifecycle.coroutineScope.launch(block = RoomBackgroundUpdater(this@PrivateVideoFragment, null) as suspend CoroutineScope.() -> Unit)
        lifecycle.coroutineScope.launch { RoomAnimCoroutine(this@PrivateVideoFragment,left = true) }
        lifecycle.coroutineScope.launch { RoomAnimCoroutine(this@PrivateVideoFragment,left = false) }
        startTime = System.currentTimeMillis()

        // The frame is shown only when all three conditions hold, and the room id is used as the
        // uid. Example: with room id 42 and isOwnUser("42") false, the left frame becomes visible
        // and an event carrying 42 is posted.
        if (AppUtils.isAllowedInterviewee().not() && PrivateRoomViewModel2.isEnabled.not() && roomViewModel.isConnected) {
            reportVideoState(roomViewModel.getRoomId().toInt(),hide = false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both overlays are cancelled before unbind so their animations do not keep running after
        // the fragment is gone.
        binding?.animationView?.cancelAnimation()
        binding?.animationBadge?.cancelAnimation()
        binding?.unbind()
    }

    /**
     * This runs on the main thread because it changes view visibility. Only one event value is
     * handled; all other values fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveUtilBtnEvent(event: TypedValueWrapper) {
        when (event.value) {
            // camera button toggles the local preview
            81939 -> {
                // The branch depends on the controller's previewing flag, which this handler does
                // not set itself. Each branch logs, updates the frame and then sends the matching
                // ReportAction.
                if (roomState.previewing.not()) {
                    ReportHelper.report("en_cameraop".substring(9, 11) + "en_cameraop".substring(0, 9))
                    reportCallPreview()
                    roomViewModel.reportError(ReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON)
                } else {
                    ReportHelper.report("ose_cameracl".substring(10, 12) + "ose_cameracl".substring(0, 10))
                    hideLocalPreview()
                    roomViewModel.reportError(ReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF)
                }
            }
        }
    }

    /**
     * Hiding posts a config with only the uid. Showing posts one that also carries the frame and
     * true. If no binding exists, nothing changes and no event is posted.
     */
    fun reportVideoState(uid: Int, hide: Boolean) {
        getPreviewLayout(uid.toString())?.let {
            if (hide) {
                it.gone()
                EventBus.post(VideoCanvasConfig("mote_videore".substring(10, 12) + "mote_videore".substring(0, 10), uid))
            } else {
                it.visible()
                EventBus.post(VideoCanvasConfig("mote_videore".substring(10, 12) + "mote_videore".substring(0, 10), uid, it, true))
            }
        }
    }

    fun reportCallPreview() {
        // The empty uid makes getPreviewLayout choose by deviceId. The posted uid is the call's
        // role uid, falling back to 0 when callInfo is null, and is narrowed from Long with toInt.
        getPreviewLayout("")?.let {
            it.visible()
            EventBus.post(
                VideoCanvasConfig(
                    "mera_previewca".substring(12, 14) + "mera_previewca".substring(0, 12), (roomViewModel.callInfo?.getRoleUid() ?: 0L).toInt(), it,
                    true
                )
            )
        }
    }

    fun hideLocalPreview() {
        getPreviewLayout("")?.let {
            it.gone()
            EventBus.post(VideoCanvasConfig("mera_previewca".substring(12, 14) + "mera_previewca".substring(0, 12)))
        }
    }

    // The own user's view sits in the right frame, everyone else in the left one.
    fun getPreviewLayout(uid: String): FrameLayout? {
        // A non-empty uid is checked with isOwnUser, while an empty one checks deviceId instead.
        // Example: for uid "42", the right frame is returned only if isOwnUser("42") holds;
        // otherwise the left frame is.
        return binding?.let {
            var leftRole = it.leftFrame
            val rightRole = it.rightFrame
            if (uid.isNotEmpty()) {
                if (roomViewModel.isOwnUser(uid)) leftRole = rightRole
            } else if (roomViewModel.isOwnUser(roomViewModel.deviceId)) {
                leftRole = rightRole
            }
            return@let leftRole
        }
    }

    /**
     * This uses the same choice rule as getPreviewLayout. coverImage is the left image and
     * nameImage the right, and RoomAnimCoroutine pairs them with animationView and animationBadge.
     */
    fun getPreviewImage(uid: String): ImageView? {
        return binding?.let {
            var leftRole = it.coverImage
            val rightRole = it.nameImage
            if (uid.isNotEmpty()) {
                if (roomViewModel.isOwnUser(uid)) leftRole = rightRole
            } else if (roomViewModel.isOwnUser(roomViewModel.deviceId)) {
                leftRole = rightRole
            }
            return@let leftRole
        }
    }

    companion object {

        @JvmStatic
        fun bindRoomUser(fragment: PrivateVideoFragment, username: TextView, headImage: AvatarImageView, userInfo: PrivateRoomUserInfo) {
            // Null profile or avatar-frame fields become empty strings, so the avatar call always
            // gets non-null values and falls back to the mipmap placeholder.
            username.text = userInfo.userInfo?.nickname.orEmpty()
            headImage.apply {
                AvatarImageView.setAvatarWithOptions(
                    this,
                    imageUrl = userInfo.userInfo?.avatar.orEmpty(),
                    avatarUrl = userInfo.packageItem?.avatarFrame?.rscUrl.orEmpty(),
                    frameBoxType = userInfo.packageItem?.avatarFrame?.rscType.orEmpty(),
                    placeholder = ValueHolder(R.mipmap.lip)
                )
            }
        }

        /**
         * The cases are checked in order and the first match wins. A visible head image together
         * with a visible overlay always hides the overlay, even for a value above 15. For example,
         * 20 with the overlay hidden starts it, while 5 with the overlay visible hides it two
         * seconds later.
         */
        suspend fun runPreviewAnimation(
            fragment: PrivateVideoFragment,
            uid: Int,
            headImage: ImageView,
            videoView: LottieAnimationView,
            anim: MutableStateFlow<Int>
        ) {
            val showAnim = uid > 15
            if (headImage.isVisible && videoView.isVisible) {
                videoView.gone()
                videoView.cancelAnimation()
                Logger2.d("xh" + "s-privateVideo", "ca" + "llback close anim isLeft:" + (anim == fragment.leftFlow))
                return
            }

            if (showAnim) {
                // This avoids restarting an overlay that is already playing on screen.
                if (videoView.isAnimating && videoView.isVisible) return
                videoView.visible()
                videoView.playAnimation()
                Logger2.d("xh" + "s-privateVideo", "sh" + "ow anim isLeft:" + (anim == fragment.leftFlow))
                return
            }

            // This returns when the overlay is already gone, so there is nothing to hide and no
            // delay.
            if (videoView.isVisible.not()) return
            // After the 2000 ms wait, the flow is read again. If the latest value is above 15,
            // the hide is skipped.
            delay(2000)
            // While this delay runs, the side's collector is suspended and newer values wait. That
            // is why the current value is checked here rather than the uid argument.
            if (anim.value > 15) return
            videoView.gone()
            videoView.cancelAnimation()
            Logger2.d("xh" + "s-privateVideo", "hi" + "de anim isLeft:" + (anim == fragment.leftFlow))
        }
    }

    /**
     * StateFlow collection never completes, so this runs until the lifecycle scope is cancelled.
     * The binding is re-read on each value, and values arriving while it is null are skipped.
     */
    private suspend fun RoomAnimCoroutine(fragment: PrivateVideoFragment,left: Boolean) {
        if (fragment.hasCamera.not()) return
        val flow = if (left) fragment.leftFlow else fragment.rightFlow
        flow.collect { uid ->
            val binding = fragment.binding ?: return@collect
            if (left) {
                runPreviewAnimation(fragment, uid, binding.coverImage, binding.animationView, flow)
            } else {
                runPreviewAnimation(fragment, uid, binding.nameImage, binding.animationBadge, flow)
            }
        }
    }
}
