package app.dialog4

import androidx.fragment.app.FragmentActivity
import app.config13.ActivityStack
import app.kv.DeviceUtils
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.model.GuideData

/**
 * Retries showing a guide that found no usable activity: each run shows it on the top
 * FragmentActivity if there is one, otherwise posts itself again after 1000 ms with one retry
 * less. When the retries run out the guide is dropped.
 */
class PendingGuideRunnable(
    private val guideData: GuideData,
    private val retries: Int
) : Runnable {

    override fun run() {
        val fragmentActivity = ActivityStack.topActivity as? FragmentActivity
        if (fragmentActivity != null && !DeviceUtils.isFinishing(fragmentActivity)) {
            GuideDialogHelper.show(fragmentActivity, guideData, NoOpAction)
        } else if (retries > 0) {
            DatingApplication.instance!!.mainHandler.postDelayed(PendingGuideRunnable(guideData, retries - 1), 1000L)
        }
    }
}
