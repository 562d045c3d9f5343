package app.dialog4

import app.base3.LifecycleCallbacks
import app.base3.LtrDialog
import app.callreport.ChatStateManager
import app.dispatch.DispatchRunnable
import app.dispatch.StringHelper
import app.guide.PendingGuide
import app.live.anchorcover.PipUtils
import app.live.ui2.FloatWindowManager
import app.rtc.RtcHelper
import app.ui.binding.LiveGuideDialogBindingBase
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.model.GuideData

/**
 * Lifecycle hook for a shown guide dialog: on resume it either re-shows the pending guide or
 * dismisses the dialog while a float window, chat or picture-in-picture is active.
 */
class GuideLifecycleObserver(
    private val data: GuideData,
    private val dialog: LtrDialog,
    private val keepDismissed: Boolean,
    private val pendingRef: Ref.ObjectRef<PendingGuide>,
    private val binding: LiveGuideDialogBindingBase,
) : LifecycleCallbacks {

    // set once the host was paused, so the guide can be shown again on resume
    var paused = false

    override fun onResume() {

        // Party rooms are skipped entirely, so nothing is re-shown or dismissed for them.
        if (data.isEvbeRo()) {
            return
        }

        if (!FloatWindowManager.canShowFloat() &&
            !ChatStateManager.getInstance().isInAnyChat &&
            !PipUtils.isPipActive()
        ) {

            // Re-show only after a pause was seen and keepDismissed is false; a null pending guide
            // shows nothing.
            if (paused && !keepDismissed) {
                RtcHelper.currentRoomId = ""
                val pending = pendingRef.element
                if (pending != null) {
                    GuideDialogHelper.reshowGuide(
                        data,
                        pending
                    )
                }
            }

            return
        }

        // Reached only when a float window can show, a chat is active or picture-in-picture is on.
        dialog.dismiss()
        val tag = "s-UserDialogxh".substring(12, 14) + "s-UserDialogxh".substring(0, 12)
        StringHelper.logSlice(
            "s pip or calling,dialog dismissha",
            31,
            33,
            "s pip or calling,dialog dismissha".substring(0, 31),
            tag
        )
    }

    override fun onPause() {
        paused = true
    }

    /**
     * Posted 100 ms later on the main handler instead of running during stop.
     */
    override fun onStop() {
        DatingApplication.instance
            .mainHandler
            .postDelayed(
                DispatchRunnable(5, data, binding),
                100L
            )
    }

    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {

    }


}
