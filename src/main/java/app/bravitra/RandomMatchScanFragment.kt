/*
 * Hosts the random match scan screen. initViews reads the event scene, creates two view models and
 * observes them: a match result starts a call, and an error shows a toast and closes the screen.
 * startMatching sets the shared isScanning flag, starts the scan animator, relaunches two jobs and
 * loads the user's avatar, while cancelMatching clears the flag and cancels both jobs.
 * closeMatching posts a false flag event, resets the panel offset and hides the overlay of the
 * parent fragment holding this one.
 */
package app.bravitra

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.match.ValueUpdateListener
import app.bus.EventBus
import app.call.ChildFragmentSwitcher
import app.call3.CallHelper
import app.call3.CallLauncher
import app.config11.CallScene
import app.config13.ToastUtil
import app.callreport.FromPageTracker
import app.image3.ImageLoader
import app.im.sync.BaseFragment
import app.kv.ViewUtils
import app.telnerix.ui.EventFragmentActivity
import app.photowall2.HomeFragment
import app.photowall2.PhotoWallFragment2
import app.profile2.MeetMatchViewModel
import app.profile2.RandomMatchViewModel
import app.text.StringDecoder
import app.user3.UserManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MeetMatchAnchorData
import jalsazo.camvideo.live.lib_commons.model.RandomMatchAnchorData
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class RandomMatchScanFragment : BaseFragment() {

    // Animator started when matching begins
    private val scanAnimator = ValueAnimator.ofFloat(ViewUtils.dpToPx(20f), 0f)
        .setDuration(200)

    // Lazy-loaded views
    val smartScanView by lazy { rootView?.findViewById<SVGAImageView>(R.id.h17) }
    /**
     * Each lazy lookup runs once, on first access; if rootView is still null at that moment, null
     * is kept for the fragment's lifetime.
     */
    private val avatarView by lazy { rootView?.findViewById<ImageView>(R.id.h2s) }
    val panelLayout by lazy { rootView?.findViewById<ConstraintLayout>(R.id.kmr) }
    private val closeButton by lazy { rootView?.findViewById<ImageView>(R.id.h4a) }

    // ViewModels
    lateinit var meetViewModel: MeetMatchViewModel
    /**
     * Both view models are set in initViews; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var randomViewModel: RandomMatchViewModel

    // Background coroutine jobs
    private var matchJob: Job? = null
    /**
     * The handles are kept so that startMatching can cancel the previous pair before relaunching,
     * and cancelMatching can stop them.
     */
    private var fakeCallJob: Job? = null

    /**
     * Read from arguments in initViews and again in startMatching; the observers read it when a
     * result arrives, not when they are registered.
     */
    @JvmField var eventScene: EventScene? = null

    override fun getLayoutResId(): Int = R.layout.l26

    override fun initViews() {
        // Null when the arguments or the key's value are missing; a value of another type makes
        // the cast throw ClassCastException.
        eventScene = arguments?.let { bundle ->
            val key = "yScenepa".substring(6, 8) + "yScenepa".substring(0, 6)
            @Suppress("DEPRECATION")
            bundle.getSerializable(key)
        } as EventScene?
        // Set up ViewModels
        meetViewModel = ViewModelProvider(this)[MeetMatchViewModel::class.java]
        randomViewModel = ViewModelProvider(this)[RandomMatchViewModel::class.java]

        // Observe responses from MeetMatchViewModel
        meetViewModel.anchorData.observe(this, LiveDataObserver { anchor: MeetMatchAnchorData ->
            FromPageTracker.update(StringDecoder.decode("et_bravitra"), null, 2)
            // The page source falls back to a decoded default when that argument is missing.
            CallHelper.startNetCall(
                activity = requireActivity(),
                uid = anchor.target_uid,
                eventScene = eventScene,
                callScene = CallScene.MeetMatch,
                callback = VisibilityListener(this),
                pageSource = arguments?.getString(StringDecoder.decode("chorTagan")) ?: StringDecoder.decode("")
            )
        })

        // An empty message skips the toast, but the screen is closed either way.
        meetViewModel.anchorError.observe(this, LiveDataObserver { errorMsg: String ->
            if (errorMsg.isNotEmpty()) {
                ToastUtil.showLong(errorMsg)
            }
            closeMatching(this)
        })

        // Observe responses from RandomMatchViewModel
        randomViewModel.randomMatchAnchor.observe(this, LiveDataObserver { anchor: RandomMatchAnchorData ->
            val activity = activity ?: return@LiveDataObserver
            FromPageTracker.update("random_match", null, 2)

            val fakeCallCallback = VisibilityListener(this)
            val isFakeCall = anchor.isFakeCall
            if (isFakeCall) {
                // A non-positive duration becomes 30, so 0 gives 30 and 45 stays 45; a null video
                // URL is passed as an empty string.
                CallLauncher.startCall(
                    activity,
                    anchor.target_uid,
                    fakeCallCallback,
                    anchor.fakeVideoUrl ?: "",
                    true,
                    if (anchor.fakeVideoDuration > 0) anchor.fakeVideoDuration else 30
                )
            } else {
                val scene = eventScene
                // The ninth argument is true only when the current scene is ExperienceCall.
                CallHelper.startNetCall(
                    activity,
                    anchor.target_uid,
                    null,
                    scene,
                    CallScene.MeetMatch,
                    fakeCallCallback,
                    0L,
                    null,
                    scene == EventScene.ExperienceCall,
                    null,
                    null,
                    0,
                    null
                )
            }
        })

        scanAnimator.startDelay = 50

        // Load the scan animations after a short delay
        lifecycleScope.launch {
            // The two asset animations load 2000 ms after initViews; if the lifecycle ends first,
            // lifecycleScope cancels this and nothing loads.
            delay(2000)
            // Asset paths are built by moving each literal's last two characters to the front; a
            // missing view skips its animation.
            rootView?.findViewById<SVGAImageView>(R.id.h1j)?.let { topView ->
                SVGAParser(context).decodeFromAssets(
                    "im/anim_meet_match_scan_top.svgaan".substring(32, 34) +
                        "im/anim_meet_match_scan_top.svgaan".substring(0, 32),
                    com.opensource.svgaplayer.av(topView)
                )
            }
            smartScanView?.let { scanView ->
                SVGAParser(context).decodeFromAssets(
                    "im/anim_smart_match_scan.svgaan".substring(29, 31) +
                        "im/anim_smart_match_scan.svgaan".substring(0, 29),
                    com.opensource.svgaplayer.av(scanView)
                )
            }
        }
    }

    override fun onPrepare() {
        // Setting any click listener makes the panel clickable, so taps on it are consumed there
        // instead of reaching the views behind it.
        panelLayout?.setOnClickListener(EmptyClickListener())

        closeButton?.let { close ->
            close.setOnClickListener(DebouncedClickListener(close, this))
        }

        // addUpdateListener appends, so each onPrepare call adds one more listener to the same
        // animator.
        scanAnimator.addUpdateListener(ValueUpdateListener(this, 1))
    }

    override fun onInitData() {
        // No additional data initialization required
    }

    override fun bindData() {
    }

    /**
     * Stops matching and cancels the running jobs.
     */
    fun cancelMatching() {
        // The flag lives in the companion, so clearing it affects every instance.
        isScanning = false
        matchJob?.cancel()
        fakeCallJob?.cancel()
    }

    /**
     * Starts matching: restarts the animations and the matching jobs.
     */
    fun startMatching() {
        EventBus.post(FlagHolder(true))
        isScanning = true
        eventScene = arguments?.let { bundle ->
            val key = "yScenepa".substring(6, 8) + "yScenepa".substring(0, 6)
            @Suppress("DEPRECATION")
            bundle.getSerializable(key)
        } as EventScene?
        smartScanView?.eq()
        // The guard keeps a running animation from restarting at its 20 dp start value.
        if (!scanAnimator.isRunning) scanAnimator.start()

        // The jobs only relaunch while the fragment is attached to an activity; cancelling the old
        // job first keeps at most one of each running.
        activity?.let {
            matchJob?.cancel()
            matchJob = lifecycleScope.launch(block = ScanTagCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            fakeCallJob?.cancel()
            fakeCallJob = lifecycleScope.launch(block = ReminderCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }

        // Load the current user's avatar
        UserManager.getUserInfo2()?.let { userInfo: UserProperties ->
            context?.let { ctx ->
                avatarView?.let { img ->
                    ImageLoader.loadPlaceholder(
                        ctx,
                        img,
                        userInfo.avatarUrl,
                        ViewUtils.dpToPx(1f),
                        0,
                        48
                    )
                }
            }
        }
    }

    companion object {
        // Whether the scan fragment is currently showing
        @JvmField
        var isScanning = false

        /**
         * Hides the scan overlay in whichever parent hosts this fragment, and finishes
         * the hosting activity when it is an EventFragmentActivity.
         */
        @JvmStatic
        fun closeMatching(fragment: RandomMatchScanFragment) {
            EventBus.post(FlagHolder(false))
            // Puts the panel back at the animator's 20 dp start offset, ready for the next
            // startMatching.
            fragment.panelLayout?.translationY = ViewUtils.dpToPx(20f)

            val parent = fragment.parentFragment
            // A parent of any other type is left untouched. Each listed parent changes only when
            // its overlay is visible, except HomeFragment, which shows its placeholder otherwise.
            when (parent) {
                is SplashController -> {
                    val target = fragment.parentFragment as SplashController
                    if (target.overlayView?.visibility == View.VISIBLE) {
                        target.setOverlayVisible(false)
                        ChildFragmentSwitcher.shown = false
                    }
                }
                is PhotoWallFragment2 -> {
                    val target = fragment.parentFragment as PhotoWallFragment2
                    if (target.overlayContainer?.visibility == View.VISIBLE) {
                        target.setUserVisible(false)
                    }
                }
                is HomeFragment -> {
                    val target = fragment.parentFragment as HomeFragment
                    if (target.overlayContainer?.visibility == View.VISIBLE) {
                        target.setPageVisible(false, EventScene.ExperienceCall)
                    } else {
                        target.placeholderView.value?.visibility = View.VISIBLE
                    }
                }
            }
            if(fragment.activity is EventFragmentActivity ){
                fragment.activity?.finish()
            }
        }
    }
}
