/*
 * Runs a queue of guide popups for a FragmentActivity. Each step is a suspend function that shows
 * at most one dialog and reports, by return value or by a passed continuation, whether it showed
 * something. Most steps turn listener-driven dialogs into coroutines with
 * suspendCancellableCoroutine or suspendCoroutine. They resume from dismiss or cancel listeners,
 * or at once with false when the activity is null or invalid, a fetch fails, or a throttle or
 * switch declines. The steps and the listener classes they receive `this` in share queue state:
 * activity, currentDialog, pendingContinuation, overlayState and greetingShown. The class is also
 * the EasyPermissions callback target for the startup permission request, which is filtered by its
 * request code.
 */
package jalsazo.camvideo.live.internal.dialog

import androidx.transition.GarveFenHelper.Companion.checkBackgroundStartStatus
import app.thumbnail.CommonUtils
import app.user3.UserManager as AccountManager
import app.dialog.DialogActionListener as OverlayDisableClickListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.net9.ApiResult
import app.bus.EventBus
import cache.Stores
import app.ui4.SequentialAction
import cancels.ResultCancelListener
import app.freecard.FreeCardType
import cards.freeCardRepository
import ui.action.ActionClickListener as OverlayOpenClickListener
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import app.feature.FeatureSwitch
import com.jalsazo.lib.ralratia.ServiceLocator
import core.AppUtils
import databinding.DialogFakeVideoCardBinding
import databinding.DialogOverlayPermissionBinding
import dialogs.IndexedCancelListener
import events.GreetingShownEvent
import exchange.exchangeRepository
import app.dialog5.DismissingClickListener as FakeVideoClaimClickListener
import fakevideo.FakeVideoDismissListener
import app.dialog2.ViewDismissListener as CloseGameClickListener
import app.dialog4.CallbackDismissClickListener as EnterGameClickListener
import game.GameDialogDismissListener
import app.dialog4.AnimationHelper as Animations
import app.dialog4.CancelCallbackListener as CameraCancelListener
import app.dialog4.InvokeDismissClick as CameraCloseClickListener
import app.dialog4.PermissionRequestClick as CameraOpenClickListener
import app.dialog4.DialogQueueCloseAction as CameraPermissionCallback
import app.dialog4.ShowStoreAction as FakeVideoClaimAction
import guide.FakeVideoResultCallback
import guide.GameEnterAction
import guide.GameResultCallback
import app.dialog4.PulseAnimationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import app.dialog4.AnchorSpecieDialogJob
import app.dialog4.IntroDialogCoroutine
import app.dialog4.PrivateRoomUpdateCheck
import app.dialog4.SignInStatusHandler
import jalsazo.camvideo.live.lib_commons.model.signin.SignInStatus
import app.dialog4.DismissCancelListener as GreetingAnimationDismissListener
import app.dialog4.GreetingClickListener as GreetingFollowClickListener
import app.dialog4.DismissListener as GreetingResultDismissListener
import app.dialog4.DismissCleanupListener as OverlayDismissListener
import app.dialog4.PopupStateController as OverlayPermissionDialog
import kotlinx.coroutines.sync.Mutex
import guide.RecommendLiveCallback
import app.dialog4.GuideDialogHelper.show as showGuideLiveDialog
import app.dialog4.CancelResumeListener as StartupCancelListener
import app.dialog4.ClearDialogOnDismiss as StartupDismissListener
import app.dialog4.PermissionUtils
import app.dialog4.ResumeIfActiveAction
import app.kv.DeviceUtils as ActivityChecks
import app.kv.ViewUtils as Dimens
import app.kv.KvStore as Prefs
import app.image3.ImageLoader as AvatarLoader
import app.callbacks5.DialogActionClickListener as OverlayCloseClickListener
import app.liveroom.fetch.FetchRoomSummary as FetchGameInfoBlock
import jalsazo.camvideo.live.lib_commons.model.live.GetGameInfoRsp
import app.liveroom.fetch.FetchRoomDetail as FetchRecallLiveBlock
import jalsazo.camvideo.live.lib_commons.model.GuideData
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.dialog.freecard.GuideFreeCardInfo
import jalsazo.camvideo.live.lib_commons.model.GreetingData
import app.net9.ApiResult.Failure as NetFailure
import app.net9.ApiResult.Success as NetSuccess
import util.AppUtils as OverlayPermissions
import preload.VideoPreloader
import app.recommend.RecommendItem as GuideItem
import app.callreport.RecentValueLog as DialogRecorder
import app.follow5.GreetingRepository
import app.follow5.PermissionGates
import events.EventCenter as StatsReporter
import app.settings.AppFlags
import app.analytics4.EventLogger as TrackEvent
import app.image2.RoundedCornersTransformation as BorderTransformation
import app.config13.OverlayPermissionChecker
import app.config13.DateUtils2 as DateUtils
import app.config13.DialogHelper
import app.config13.Logger2
import pub.devrel.easypermissions.EasyPermissions
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

/**
 * Every step that needs a window reads the nullable activity and returns or resumes false when it
 * is null. canShowCheck gates the fake-video path of the greeting step. permissionCheck returning
 * true makes the overlay step return false before anything is shown.
 */
class GuideDialogQueue(
    @JvmField var activity: FragmentActivity?,
    val canShowCheck: () -> Boolean,
    val permissionCheck: suspend () -> Boolean
) : EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Written by the startup permission step. When that step later finds all required permissions
     * granted, it dismisses this dialog if one is still open.
     */
    @JvmField var currentDialog: Dialog? = null
    /**
     * Holds the continuation of the latest startup or camera permission step. The methods here
     * only write it; the listener and lambda classes handed this queue may use it.
     */
    @JvmField var pendingContinuation: CancellableContinuation<Boolean>? = null
    /**
     * The last overlay permission popup built. Its dialog's isShowing flag is checked so a second
     * overlay popup is not stacked on a visible one.
     */
    var overlayState: OverlayPermissionDialog? = null

    /**
     * Set to true once the fake-video free-card dialog has run. This blocks the fake-video path on
     * later greeting checks of the same instance.
     */
    var greetingShown = false

    val queueMutex = Mutex()
    @JvmField val pendingItems = ArrayList<GuideItem>()
    /**
     * The job that runs the queue. enqueueDialog only replaces it when it has completed, so while
     * it is null or still active an enqueued item is just appended.
     */
    var scopeJob: Job? = null
    /**
     * When present with checkFreeCardInfo set, the greeting step fetches free cards even outside
     * the fake-video path and may use its customDisplayInfo texts.
     */
    var freeCardInfo: GuideFreeCardInfo? = null
    var dismissed = false
    // Set by the queue run just before the intro dialog step.
    var introStarted = false

    /**
     * The item is appended before any restart check, so a newly launched run finds it in
     * pendingItems.
     */
    fun enqueueDialog(item: GuideItem) {
        pendingItems.add(item)
        // A new run starts only after the previous one has completed. For example, if the activity
        // is null, newJob is null and scopeJob becomes null, so later calls only append until
        // scopeJob is set again.
        if (scopeJob != null && scopeJob!!.isCompleted) {
            val newJob = activity?.lifecycleScope?.launch(block = DialogSuspendLambda(this))
            // The new job is launched before the old one is cancelled. Cancelling an already
            // completed job has no effect.
            scopeJob?.cancel()
            scopeJob = newJob
        }
    }

    /**
     * Suspends until a listener or permission callback resumes the continuation. It resumes false
     * at once when there is no activity or every required permission is already held.
     */
    suspend fun showStartupPermissionDialog(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val activity = activity
            if (activity != null && !PermissionUtils.hasAllRequiredPermissions()) {
                pendingContinuation = continuation
                // Request code 1365 must match the checks in onPermissionsDenied and onPermissionsGranted, which only react to
                // results carrying this code.
                currentDialog = PermissionUtils.showPermissionPromptDialog(1365, activity, "op" + "en_app")
                // Records this popup under its own index; the overlay step uses 19 and the
                // greeting dialog uses 16.
                DialogRecorder.record(20)
                // Only the cancel listener receives the continuation; the dismiss listener gets
                // just this queue.
                currentDialog?.setOnCancelListener(StartupCancelListener(continuation, this))
                currentDialog?.setOnDismissListener(StartupDismissListener(this))
                StatsReporter.report("St" + "artUp")
            } else {
                // Reached when the activity is null or nothing is missing. Only in the second case
                // is an open startup dialog dismissed; in both cases the step ends with false.
                if (PermissionUtils.hasAllRequiredPermissions()) {
                    currentDialog?.dismiss()
                }
                // The isActive check means only a continuation that is neither cancelled nor
                // already resumed gets resumed here.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }

    /** Fetches the anchor's specie guide and shows it; [continuation] hears whether a dialog was shown. */
    suspend fun showAnchorSpecieRateDialog(continuation: Continuation<Boolean>) {
        coroutineScope(AnchorSpecieDialogJob(continuation, null, this) as suspend CoroutineScope.() -> Unit)
    }

    /** Offers the private room dialog unless the anchor's call ability is already on. */
    suspend fun showPrivateRoomDialog(continuation: Continuation<Boolean>) {
        PrivateRoomUpdateCheck(this, continuation).run()
    }

    /** Shows the anchor's introduce dialog when it is due; [continuation] hears whether it was shown. */
    suspend fun showIntroDialog(activity: FragmentActivity, continuation: Continuation<Boolean>) {
        // The block's Boolean result is passed straight to continuation.resume, so the caller
        // hears the outcome only after the whole scoped block, including its children, has
        // finished.
        continuation.resume(coroutineScope(IntroDialogCoroutine(null, this) as suspend CoroutineScope.() -> Boolean))
    }

    /** Shows the sign-in dialog for [status] (always on opening the app). */
    fun showSignInDialog(status: SignInStatus?, isOpenApp: Boolean, continuation: Continuation<Boolean>) {
        // Not suspending: the handler receives the continuation and resumes it itself.
        SignInStatusHandler(isOpenApp, this, continuation).invoke(status)
    }

    /**
     * Fetches recall data on the IO dispatcher, then suspends until RecommendLiveCallback resumes.
     * The step returns false early when the activity is null or no data came back.
     */
    suspend fun checkAndShowRecommendLiveDialog(item: GuideItem.LiveItem): Boolean {
        Logger2.logDebug("Gu" + "ideDialogQueue", "ch" + "eckAndShowRecommendLiveDialog start")
        val activity = activity ?: return false
        val result = withContext(Dispatchers.IO, FetchRecallLiveBlock(item.anchorId, null) as suspend CoroutineScope.() -> ApiResult<GuideData>)
        if (result is ApiResult.Success) {
            Logger2.logDebug("Gu" + "ideDialogQueue", "ge" + "tRecallRecoLive success")
        }
        if (result is ApiResult.Failure) {
            Logger2.logDebug("Gu" + "ideDialogQueue", "ge" + "tRecallRecoLive failure " + result.exception)
        }
        // getOrNull yields null for a Failure, so a failed fetch and a Success without data both
        // end the step with false.
        val data = result.getOrNull() ?: return false
        return suspendCancellableCoroutine { continuation ->
            if (showGuideLiveDialog(activity, data, RecommendLiveCallback(continuation)) == null) {
                continuation.resume(false)
            }
        }
    }

    /**
     * All five gameInfo fields must be non-null before anything is shown. The result is resumed by
     * GameResultCallback from the dismiss or cancel listener.
     */
    suspend fun checkAndShowRecommendGameDialog(item: GuideItem.GameItem): Boolean {
        Logger2.logDebug("Gu" + "ideDialogQueue", "ch" + "eckAndShowRecommendGameDialog start")
        val activity = activity ?: return false
        val result = withContext(Dispatchers.IO, FetchGameInfoBlock(item.gameId, null) as suspend CoroutineScope.() -> ApiResult<GetGameInfoRsp>)
        if (result is ApiResult.Success) {
            Logger2.logDebug("Gu" + "ideDialogQueue", "ge" + "tGameInfo success")
        }
        if (result is ApiResult.Failure) {
            Logger2.logDebug("Gu" + "ideDialogQueue", "ge" + "tGameInfo failure " + result.exception)
        }
        val rsp = result.getOrNull()
        // Any missing field ends the step. For example, a response with a URL, type, name and id
        // but no cover URL returns false after the fetch, with no dialog.
        val gameUrl = rsp?.gameInfo?.gameUrl ?: return false
        val type = rsp?.gameInfo?.type ?: return false
        val gameName = rsp?.gameInfo?.gameName ?: return false
        val gameId = rsp?.gameInfo?.gameId ?: return false
        val gameCoverUrl = rsp?.gameInfo?.gameCoverUrl ?: return false
        return suspendCancellableCoroutine { continuation ->
            val title = item.content
            val enterAction = GameEnterAction(activity, gameUrl, type, gameName, gameId)
            val callback = GameResultCallback(continuation)
            var dialog: Dialog? = null
            // With an invalid activity no view is built, dialog stays null, and the check after
            // this block resumes false.
            if (!ActivityChecks.isInvalid(activity)) {
                val view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n7o, null)
                val gameDialog = DialogHelper.showBottomDialog(activity, view, false, 4)
                dialog = gameDialog
                val coverView = view.findViewById<ImageView>(R.id.k0o)
                if (coverView != null) {
                    // The cover is requested at 110 dp. CenterCrop runs before the rounded border
                    // transformation, so the border is drawn on the cropped image.
                    Glide.with(activity).load(gameCoverUrl).override(Dimens.dpToPxInt(110))
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                BorderTransformation(Dimens.dpToPx(16.0f), -1, Dimens.dpToPxInt(4), false, Dimens.dpToPx(2.0f))
                            )
                        )
                        .into(coverView)
                }
                val titleView = view.findViewById<TextView>(R.id.i_d)
                if (titleView != null) {
                    titleView.text = title
                }
                val enterView = view.findViewById<TextView>(R.id.i4s)
                if (enterView != null) {
                    // The enter listener gets the action holding URL, type, name and id plus the
                    // dialog, so the game launch and the dismiss come from one click.
                    enterView.setOnClickListener(EnterGameClickListener(enterView, enterAction, gameDialog))
                }
                val closeView = view.findViewById<View>(R.id.ku0)
                if (closeView != null) {
                    closeView.setOnClickListener(CloseGameClickListener(closeView, gameDialog))
                }
                // On Android a cancel is followed by a dismiss, so a back press can reach the
                // shared callback twice, tagged 1 and then 0. GameResultCallback receives both.
                gameDialog.setOnDismissListener(GameDialogDismissListener(callback, 0))
                gameDialog.setOnCancelListener(ResultCancelListener(callback, 1))
                gameDialog.show()
            }
            if (dialog == null) {
                continuation.resume(false)
            }
        }
    }

    /**
     * Two early exits come before any suspension: the injected permissionCheck, and a party-anchor
     * account.
     */
    suspend fun checkAndShowOverlayPermission(): Boolean {
        if (permissionCheck()) {
            Logger2.logDebug(
                "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14),
                "t showing overlay permission dialog in video upload ver.No".substring(56, 58) +
                    "t showing overlay permission dialog in video upload ver.No".substring(0, 56)
            )
            return false
        }
        val properties = AccountManager.getUserProperties()
        if (properties != null && properties.isPartyAnchor) {
            Logger2.logDebug(
                "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14),
                "t showing overlay permission dialog for party anchor.No".substring(53, 55) +
                    "t showing overlay permission dialog for party anchor.No".substring(0, 53)
            )
            return false
        }
        // suspendCoroutine is not cancellable, so cancelling the caller does not end this wait. It
        // ends only by an explicit resume, such as the one DismissResumer is given.
        return suspendCoroutine { continuation ->
            val activity = activity
            if (activity != null && OverlayPermissions.isNeedShowOverlay()) {
                val currentOverlay = overlayState
                // An overlay popup that is already visible ends the step with false without
                // building a second one.
                if (currentOverlay?.dialog?.isShowing == true) {
                    continuation.resume(false)
                } else {
                    // The overlay timestamp is written before the activity is checked, so it is
                    // stored even when the popup cannot be built.
                    AppFlags.prefs.putLong(System.currentTimeMillis(), "ov" + "erlay_time")
                    val overlay = OverlayPermissionDialog()
                    overlayState = overlay
                    val shownDialog = overlay.dialog
                    if (shownDialog == null || !shownDialog.isShowing) {
                        if (ActivityChecks.isInvalid(activity)) {
                            Logger2.logDebug("Ov" + "erlayDialog", "sh" + "owOverlayDialog context illegal.")
                        } else {
                            Logger2.logDebug(AppUtils.decode("erlayDialogOv"), AppUtils.decode("owOverlayDialogsh"))
                            val inflater = InflaterHelper.inflateWithAssets(activity)
                            val binding = DialogOverlayPermissionBinding.inflate(inflater)
                            overlay.binding = binding
                            if (binding != null) {
                                // The dialog is stored on the overlay before listeners are
                                // attached, because the following listener calls go through
                                // overlay.dialog.
                                overlay.dialog = DialogHelper.showCenterDialog(activity, binding.rootView, false, false, false, false, false, false, 0f, 508)
                                binding.btnOpen.setOnClickListener(OverlayOpenClickListener(2, activity, overlay))
                                overlay.dialog?.setOnDismissListener(OverlayDismissListener(overlay))
                                // restoreAndRefreshState runs after the open and dismiss listeners
                                // are set but before the disable and close buttons are wired and
                                // the dialog is shown.
                                overlay.restoreAndRefreshState()
                                binding.btnDisable.setOnClickListener(OverlayDisableClickListener(2, overlay, activity))
                                binding.btnClose.setOnClickListener(OverlayCloseClickListener(overlay, 5))
                                overlay.dialog?.show()
                                // The three exposure values are read after show() and sent as
                                // strings. The third is negated from canDrawOverlays, so "true"
                                // means the app cannot draw overlays.
                                val statusValue = CommonUtils.getOverlayPermissionState().toString()
                                val transitionValue = checkBackgroundStartStatus().toString()
                                val appStateValue = (!OverlayPermissionChecker.canDrawOverlays()).toString()
                                val exposureTracker = TrackEvent(AppUtils.decode("rmission_turnon_showpe"))
                                exposureTracker.put(AppUtils.decode("cklo"), statusValue)
                                exposureTracker.put(AppUtils.decode("ckgroundba"), transitionValue)
                                exposureTracker.put(AppUtils.decode("ndowwi"), appStateValue)
                                exposureTracker.send()
                            }
                        }
                    }
                    // Recorded whenever a new overlay is created, even if its dialog could not be
                    // built.
                    DialogRecorder.record(19)
                    // The resume hook is set even when no dialog could be shown, in which case the
                    // continuation waits until onDismissListener is invoked.
                    overlayState?.onDismissListener = DismissResumer(continuation, this)
                }
            } else {
                // Reached when the activity is null or the overlay helper reports there is no need
                // to show the popup.
                continuation.resume(false)
            }
        }
    }

    /**
     * Returns false when the activity is null or EasyPermissions reports the permission is already
     * granted. Next comes a once-a-day throttle and a remote switch; only then is the dialog
     * built.
     */
    suspend fun checkCameraPermissionDialog(): Boolean {
        val activity = activity ?: return false
        if (EasyPermissions.hasPermissions(activity, AppUtils.decode("droid.permission.CAMERAan"))) return false
        val permissionStore = Stores.permissionStore
        // A stored 0 means the popup has never been shown, which skips the throttle.
        val lastShowTime = permissionStore.getLong("sh" + "ow_c_p_r_time_millis", 0L)
        if (lastShowTime == 0L) {
            Logger2.logDebug(AppUtils.decode("meraPermissionRetrieveCa"), AppUtils.decode("eck true with first timech"))
        } else {
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastShowTime
            // The window is 86,400,000 ms. Shown 10 hours ago gives 36,000,000, which is less, so
            // the step returns false; shown 25 hours ago passes. A clock moved back gives a
            // negative interval, which also returns false.
            if (interval < 24 * 60 * 60 * 1000) {
                return false
            }
        }
        // The remote switch is checked only after the throttle passes, so a throttled prompt never
        // asks PermissionGates.
        val enabled = PermissionGates.checkCameraPermission()
        Logger2.logDebug(AppUtils.decode("ideDialogQueueGu"), AppUtils.decode("meraAbTest ca") + enabled)
        if (!enabled) {
            return false
        }
        return suspendCancellableCoroutine { continuation ->
            val source = AppUtils.decode("en_appop")
            // One callback object is shared by the close button and the cancel listener. The open
            // button gets the dialog, source, activity and view instead.
            val callback = CameraPermissionCallback(continuation, this)
            val view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n4u, null, false)
            val dialog = DialogHelper.showBottomDialog(activity, view, false, 4)
            val closeView = view.findViewById<View>(R.id.ku0)
            if (closeView != null) {
                closeView.setOnClickListener(CameraCloseClickListener(closeView, callback, dialog))
            }
            val openView = view.findViewById<View>(R.id.k54)
            if (openView != null) {
                openView.setOnClickListener(CameraOpenClickListener(openView, dialog, source, activity, view))
            }
            dialog.setOnCancelListener(CameraCancelListener(callback))
            dialog.show()
            // The timestamp is written only after the dialog is shown, which starts the next
            // 24-hour window.
            permissionStore.putLong(System.currentTimeMillis(), "sh" + "ow_c_p_r_time_millis")
            val popupEvent = TrackEvent("pe" + "rmission_request_popup")
            popupEvent.put("ev" + "ent_action", "sh" + "ow")
            popupEvent.send()
            // Stored after the dialog is shown; the camera callback also receives this queue.
            pendingContinuation = continuation
        }
    }

    /**
     * Returns false when the feature switch is off, the stored guide flag is already true, or the
     * exchange fetch fails. Otherwise it suspends until the fragment's dismiss chain resumes.
     */
    suspend fun checkTransferBeansToGemsGuide(): Boolean {
        if (!(ServiceLocator.get(FeatureSwitch::class.java) as FeatureSwitch).isEnabled()) return false
        val activity = activity ?: return false
        val fragmentManager = activity.supportFragmentManager ?: return false
        val exceedShowCount = Prefs.getBoolean("ke" + "y_show_beans_transfer_gems_guide", false)
        if (exceedShowCount) return false
        val result = exchangeRepository.getAnchorSpecieExchangeGold()
        // The when covers both result types; the Failure branch leaves the method, so goldInfo is
        // always the fetched data.
        val goldInfo = when (result) {
            is NetFailure -> {
                Logger2.logDebug("Gu" + "ideDialogQueue", "ge" + "tAnchorSpecieExchangeGold failure " + result.exception)
                return false
            }
            is NetSuccess -> {
                Logger2.logDebug("Gu" + "ideDialogQueue", "ge" + "tAnchorSpecieExchangeGold success " + result.data)
                result.data
            }
        }
        // Each exchange gear becomes one TransferItem of source and target quantity, keeping the
        // server's order.
        val params = TransferBeansToGemsDialog.Params(
            goldInfo.exchange_gears.map { TransferBeansToGemsDialog.TransferItem(it.source_quantity, it.target_quantity) }
        )
        return suspendCancellableCoroutine { continuation ->
            val dialogFragment = fragmentManager.findFragmentByTag("Tr" + "ansferBeansToGemsDialog")
            // If a fragment with this tag is already attached, none is created and the step
            // resumes false, so the guide is never stacked.
            val dialog = if (dialogFragment == null) {
                TransferBeansToGemsDialog().also {
                    it.params = params
                    it.show(fragmentManager, "Tr" + "ansferBeansToGemsDialog")
                }
            } else {
                null
            }
            if (dialog != null) {
                Logger2.logDebug("Gu" + "ideDialogQueue", "Tr" + "ansferBeansToGemsDialog " + dialog)
                // The fragment's existing dismiss listener is kept by chaining it with
                // ResumeIfActiveAction, which receives this step's continuation.
                dialog.onDismissListener = SequentialAction(dialog.onDismissListener, ResumeIfActiveAction(continuation))
            } else {
                continuation.resume(false)
            }
        }
    }

    /**
     * Checks three paths in order: the fake-video free card, then the summed free cards when
     * freeCardInfo asks for them, then the once-a-day greeting. The first path that shows a dialog
     * returns its result.
     */
    suspend fun checkAndShowUserGreetingDialog(): Boolean {
        Logger2.logDebug(AppUtils.decode("ideDialogQueueGu"), AppUtils.decode("eckAndShowUserGreetingDialog startch"))
        val canShow = canShowCheck()
        // The fake-video path needs canShowCheck true, no earlier fake-video dialog in this
        // instance, and AccountManager.isFlagSet() false.
        val showFakeVideo = canShow && !greetingShown && !AccountManager.isFlagSet()
        val freeCardInfo = freeCardInfo
        Logger2.logDebug(
            AppUtils.decode("ideDialogQueueGu"),
            AppUtils.decode("eckAndShowUserGreetingDialog ch") + canShow + " " + showFakeVideo + " " + freeCardInfo
        )
        // Free cards are fetched unless both paths are off. For example, with showFakeVideo false
        // and freeCardInfo null, cardData is null and the flow goes straight to the greeting
        // check.
        val cardData = if (!showFakeVideo && (freeCardInfo == null || !freeCardInfo.checkFreeCardInfo)) {
            null
        } else {
            val result = freeCardRepository.getFreeCardInfo()
            if (result is NetSuccess) {
                Logger2.logDebug("Gu" + "ideDialogQueue", "ch" + "eckAndShowUserGreetingDialog getFreeCardInfo success")
            }
            if (result is NetFailure) {
                val error = result.exception
                // Cancellation failures are not logged as errors; any failure still yields null
                // data.
                if (error !is CancellationException) {
                    Logger2.logError(
                        "Gu" + "ideDialogQueue",
                        "ch" + "eckAndShowUserGreetingDialog getFreeCardInfo fail " + error
                    )
                }
            }
            result.getOrNull()
        }
        if (showFakeVideo) {
            // Only the first card of the fake-video type is used. With no such card, or an amount
            // of 0, the summed-card branch is skipped and the greeting check runs next.
            val fakeVideoCard = cardData?.list?.firstOrNull { it.type == FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO }
            if (fakeVideoCard != null) {
                val amount = fakeVideoCard.availableAmount
                if (amount > 0L) {
                    val activity = activity ?: return false
                    val videoUrls = ArrayList<String>()
                    for (video in fakeVideoCard.videoDetail) {
                        val url = video.videoUrl
                        if (url != null) {
                            videoUrls.add(url)
                        }
                    }
                    // Only non-null video URLs are collected, and preloading is skipped when none
                    // remain.
                    if (videoUrls.isNotEmpty()) {
                        VideoPreloader.preload(videoUrls)
                    }
                    val shown = showFakeVideoFreeCardDialog(activity, amount.toInt(), null, null)
                    // Set after the dialog has finished, whether or not it was shown, so the
                    // fake-video path is not retried by this instance.
                    greetingShown = true
                    return shown
                }
            }
        } else if (freeCardInfo != null && freeCardInfo.checkFreeCardInfo) {
            // Sums availableAmount over every fetched card. For example, cards of 2, 0 and 3 give
            // 5, and the dialog is shown with the amount 5.
            var totalAmount = 0L
            val cards = cardData?.list
            if (cards != null) {
                for (card in cards) {
                    totalAmount += card.availableAmount
                }
            }
            Logger2.logDebug("Gu" + "ideDialogQueue", "to" + "tal free card amount " + totalAmount)
            if (totalAmount > 0L) {
                val activity = activity ?: return false
                val customCopywriting = freeCardInfo.customDisplayInfo
                val customTitle = customCopywriting?.title
                val customContent = customCopywriting?.content
                // Null custom title or content makes the dialog fall back to its string resources.
                return showFakeVideoFreeCardDialog(activity, totalAmount.toInt(), customTitle, customContent)
            }
        }
        val greetingTime = AppFlags.prefs.getLong("gr" + "eeting_time", 0L)
        // Counts as shown recently when the stored time is on the same day or lies in the future.
        // For example, a stored time of tomorrow, after a clock change, blocks the greeting.
        val shownRecently = if (greetingTime > 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            DateUtils.isSameDay(currentTimeMillis, greetingTime) || currentTimeMillis <= greetingTime
        } else {
            false
        }
        if (shownRecently) return false
        val greetingData = GreetingRepository.INSTANCE.fetchGreeting() ?: return false
        // Called after a greeting has been fetched and before the dialog is built, even if showing
        // it later fails.
        AppFlags.setMeetingTime()
        return showGreetingDialog(greetingData)
    }

    /**
     * Resumes false at once for an invalid activity. Otherwise it waits for
     * FakeVideoResultCallback, which both the cancel and the dismiss listener hold, and logs
     * around the wait.
     */
    suspend fun showFakeVideoFreeCardDialog(
        activity: FragmentActivity, totalAmount: Int, customTitle: String?,
        customContent: String?,
    ): Boolean {
        Logger2.logDebug(
            "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14),
            "owReceiveFakeVideoFreeCardDialog startsh".substring(38, 40) +
                "owReceiveFakeVideoFreeCardDialog startsh".substring(0, 38)
        )
        val shown = suspendCancellableCoroutine<Boolean> { continuation ->
            val claimAction = FakeVideoClaimAction
            val callback = FakeVideoResultCallback(continuation)
            var dialog: Dialog? = null
            if (!ActivityChecks.isInvalid(activity)) {
                val binding = DialogFakeVideoCardBinding.inflate(InflaterHelper.inflateWithAssets(activity))
                val freeCardDialog = DialogHelper.showCenterDialog(activity, binding.rootView, false, false, false, false, false, false, 0f, 508)
                dialog = freeCardDialog
                // Custom content replaces the default text, which is formatted with the amount. A
                // custom title likewise replaces the default title resource.
                binding.tvContent.text = customContent ?: activity.getString(
                    R.string.r9u,
                    totalAmount.toString()
                )
                binding.tvTitle.text = customTitle ?: activity.getString(R.string.r9v)
                val claimButton = binding.btnClaim
                claimButton.setOnClickListener(FakeVideoClaimClickListener(claimButton, claimAction, freeCardDialog))
                freeCardDialog.show()
                val showEvent = TrackEvent("fr" + "ee_call_fake_video")
                showEvent.put("ev" + "ent_action", "sh" + "ow")
                showEvent.send()
                // Listeners are attached after show(), and cancel and dismiss share one callback;
                // the cancel listener adds the index 1.
                freeCardDialog.setOnCancelListener(IndexedCancelListener(1, callback))
                freeCardDialog.setOnDismissListener(FakeVideoDismissListener(callback))
            }
            if (dialog == null) {
                continuation.resume(false)
            }
        }
        Logger2.logDebug(
            "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14),
            "owReceiveFakeVideoFreeCardDialog endsh".substring(36, 38) +
                "owReceiveFakeVideoFreeCardDialog endsh".substring(0, 36)
        )
        return shown
    }

    /**
     * Builds the dialog only when the activity exists and the feature switch is off, the reverse
     * of the switch condition in checkTransferBeansToGemsGuide. Otherwise it resumes false.
     */
    private suspend fun showGreetingDialog(greetingData: GreetingData): Boolean = suspendCoroutine { continuation ->
        val activity = activity
        if (activity == null) {
            continuation.resume(false)
        } else if (!(ServiceLocator.get(FeatureSwitch::class.java) as FeatureSwitch).isEnabled()) {
            val root: View = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_8, null)
            val dialog = DialogHelper.showCenterDialog(activity, root, false, false, false, false, false, false, 0f, 508)
            // Back presses and outside taps do not close the dialog, so closing is left to the
            // listeners that receive it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val animSet = AnimatorSet()
            val animationJob = AtomicReference<Job?>()
            val users = greetingData.users
            // An empty users list skips avatar, name, pulse and follow binding; the dialog is
            // still built.
            if (users != null && users.isEmpty()) {
            } else {
                val circleHeader1: ImageView? = root.findViewById(R.id.hsw)
                val circleHeader2: ImageView? = root.findViewById(R.id.hsx)
                val circleHeader3: ImageView? = root.findViewById(R.id.hsu)
                val nameTv1 = root.findViewById<TextView?>(R.id.hk9)
                val nameTv2 = root.findViewById<TextView?>(R.id.hk_)
                val nameTv3 = root.findViewById<TextView?>(R.id.hk7)
                // Avatars are loaded only when all three image views exist, using the first three
                // users in order.
                circleHeader1?.let {
                    circleHeader2?.let {
                    circleHeader3?.let {
                    AvatarLoader.load(activity, circleHeader1, greetingData.users!!.get(0).avatarUrl, corner = 12.0f)
                    AvatarLoader.load(activity, circleHeader2, greetingData.users!!.get(1).avatarUrl, corner = 12.0f)
                    AvatarLoader.load(activity, circleHeader3, greetingData.users!!.get(2).avatarUrl, corner = 12.0f)}}}

                // Names follow the same rule: all three views must be present, and users 0, 1 and
                // 2 fill them.
                if (nameTv1 != null && nameTv2 != null && nameTv3 != null) {
                    nameTv1.setText(greetingData.users!!.get(0).nickName)
                    nameTv2.setText(greetingData.users!!.get(1).nickName)
                    nameTv3.setText(greetingData.users!!.get(2).nickName)
                }
                val circle = root.findViewById<View?>(R.id.hub)
                circle?.let {
                    // The pulse scales the circle from 1.0 to 1.07 wide and 1.26 tall while fading
                    // alpha from 1.0 to 0.6. All three animators play together linearly over 1000
                    // ms.
                    val scaleXAnim: ObjectAnimator =
                        ObjectAnimator.ofFloat(circle, "sc" + "aleX", *floatArrayOf(1.0f, 1.07f))
                    val scaleYAnim: ObjectAnimator =
                        ObjectAnimator.ofFloat(circle, "sc" + "aleY", *floatArrayOf(1.0f, 1.26f))
                    animSet.playTogether(
                        *arrayOf(
                            Animations.createAlphaAnimator(circle, 1.0f, 0.6f, 1000L),
                            scaleXAnim,
                            scaleYAnim
                        )
                    )
                    animSet.setInterpolator(LinearInterpolator())
                    animSet.setDuration(1000L)
                    animSet.start()
                }
                val followTv = root.findViewById<TextView?>(R.id.ik_)
                val followContainer = root.findViewById<View?>(R.id.ikd)
                // The follow listener receives the animator set, circle and dialog, so a click can
                // act on the animation and the dialog together.
                followTv?.setOnClickListener(
                    GreetingFollowClickListener(followContainer, greetingData, followTv, root, animSet, circle, dialog)
                )
            }
            val showEvent = TrackEvent("gr" + "eet_show")
            // CONTENT is the uids of the first three users joined by commas, for example
            // "11,22,33".
            showEvent.put(
                "CO" + "NTENT",
                greetingData.users!!.get(0).uid.toString() + "," +
                    greetingData.users!!.get(1).uid + "," +
                    greetingData.users!!.get(2).uid
            )
            showEvent.send()
            // While the activity is paused the dialog is not shown, no animation job is
            // started, and the step resumes with false.
            if (!ActivityChecks.isPaused(activity)) {
                // The dialog is shown before its listener and the pulse job are set, and the job
                // is stored in animationJob so the dismiss listener can reach it.
                dialog.show()
                DialogRecorder.record(16)
                dialog.setOnDismissListener(GreetingAnimationDismissListener(animSet, animationJob))
                animationJob.set(activity.lifecycleScope.launch(block = PulseAnimationCoroutine(animSet, null) as suspend CoroutineScope.() -> Unit))
            } else {
                continuation.resume(false)
            }
            // Posted whether or not the dialog was shown.
            EventBus.post(GreetingShownEvent())
            // This replaces the listener set above, so on dismiss both the animation cleanup and
            // GreetingResultDismissListener run here.
            val animationDismissListener = GreetingAnimationDismissListener(animSet, animationJob)
            val resultDismissListener = GreetingResultDismissListener(continuation)
            // On dismiss the animation cleanup runs first, then GreetingResultDismissListener,
            // which receives this step's continuation.
            dialog.setOnDismissListener { d ->
                animationDismissListener.onDismiss(d)
                resultDismissListener.onDismiss(d)
            }
        } else {
            continuation.resume(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Hands the outcome to onPermissionsGranted / onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only results for request code 1365 are handled here; any other code is ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (1365 == requestCode) {
            Logger2.logInfo(
                AppUtils.decode("ideDialogQueueGu"),
                AppUtils.decode("PermissionsDenied:on") + requestCode + AppUtils.decode("perms:, ") + perms
            )
            StatsReporter.post(AppUtils.decode("artUpSt"), AppUtils.decode("niedDe"))
            // After a denial the queue is resumed in a new coroutine only in special mode, where the prompt
            // cannot be dismissed and is shown again.
            if (PermissionUtils.isSpecialModeActive()) {
                activity?.lifecycleScope?.launch(block = ShowDialogSuspendLambda(this))
            }
        }
    }

    /**
     * Only logs and reports the grant; pendingContinuation is not touched here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (1365 == requestCode) {
            Logger2.logInfo(
                AppUtils.decode("ideDialogQueueGu"),
                AppUtils.decode("PermissionsDenied:on") + requestCode + AppUtils.decode("perms:, ") + perms
            )
            StatsReporter.post(AppUtils.decode("artUpSt"), AppUtils.decode("antedGr"))
        }
    }

    /**
     * Rationale results are only logged; neither one changes queue state or resumes a
     * continuation.
     */
    override fun onRationaleDenied(requestCode: Int) {
        Logger2.logDebug(
            "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14),
            "RationaleDenied:on".substring(16, 18) + "RationaleDenied:on".substring(0, 16) + requestCode
        )
    }

    override fun onRationaleAccepted(requestCode: Int) {
        Logger2.logDebug(
            "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14),
            "RationaleAccepted:on".substring(18, 20) + "RationaleAccepted:on".substring(0, 18) + requestCode
        )
    }
}
