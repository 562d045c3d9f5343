/*
 * The check runs once in the given coroutine scope: the analytics holder is asked about the
 * calling scene, and only a Success result whose response has showGuide set schedules anything.
 * The show job waits waitSec seconds, then fills the title, shows the layout and launches a hide
 * job that waits showSec seconds. host.helper holds the job scheduled last, so the host can cancel
 * the pending step.
 */
package app.call.component

import app.garteren.GuideTipScene
import app.analytics5.AnalyticsHolder
import app.config13.FlowUtils
import app.paging.Success
import app.garteren.CheckShowGuideTipResponse
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import kotlinx.coroutines.CoroutineScope

// Shows the guide tip once its countdown ends, then hides it again after its duration.
class GuideTipCountdownJob(private val host: CallCoverFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = AnalyticsHolder.analytics.value
        val result = analytics.fetchGiftStatus(GuideTipScene.GUIDE_TIP_SCENE_CALLING)
        // Any non-success result leaves the tip hidden and schedules no job.
        if (result is Success<*>) {
            val checkShowGuideTipResponse = result.value as CheckShowGuideTipResponse
            if (checkShowGuideTipResponse.showGuide) {
                // Seconds are converted to milliseconds; for example, a waitSec of 3 gives 3000
                // ms.
                val firstTime = (checkShowGuideTipResponse.waitSec).toLong() * 1000
                val showJob = FlowUtils.launchDelayedAction(firstTime, scope, fun() {
                    host.contentLayout.setVisible()
                    host.titleText?.text = checkShowGuideTipResponse.guideContent
                    host.helper?.cancel(null)
                    val duration = (checkShowGuideTipResponse.showSec).toLong() * 1000
                    val hideJob = FlowUtils.launchDelayedAction(duration, scope, fun() {
                        host.contentLayout.setGone()
                        host.helper?.cancel(null)
                    })
                    host.helper = hideJob
                })
                // Assigned after launch, so while the show delay runs, helper refers to the show
                // job.
                host.helper = showJob
            }
        }
    }
}
