/*
 * Decides whether and when to show the chat guide tip: guideTipCoroutine asks GiftRpcService about
 * the IM scene, and on a Success whose response wants a guide it schedules GuideTipCountdown after
 * waitSec seconds. The countdown shows giftPanelContainer with the guide text unless the gift
 * container or say-hi button is visible or the lock mode is ShowLock, then schedules
 * PendingRequestCanceler after showSec seconds. Both jobs are held in the fragment's pendingPanel,
 * one at a time.
 */
package app.chat3

import android.view.View
import app.garteren.CheckShowGuideTipResponse
import app.garteren.GuideTipScene
import app.analytics5.AnalyticsHolder
import app.analytics5.GiftRpcService
import app.chat.inputpanel.ChatInputPanel
import app.chat2.SayHiPanel
import app.chat5.LockMode
import app.config13.FlowUtils
import app.paging.Success
import app.ui4.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.guideTipCoroutine(owner: ChatFragment) {
    val instance: GiftRpcService = AnalyticsHolder.analytics.value as GiftRpcService
    val fetchGiftStatus = instance.fetchGiftStatus(GuideTipScene.GUIDE_TIP_SCENE_IM)
    if (fetchGiftStatus is Success) {
        val res: CheckShowGuideTipResponse = fetchGiftStatus.value as CheckShowGuideTipResponse
        if (res.showGuide) {
            // Seconds become milliseconds: waitSec 3 waits 3000 ms. A non-Success result or
            // showGuide false schedules nothing.
            val delayMillis = res.waitSec * 1000
            owner.pendingPanel =
                FlowUtils.launchDelayedAction(delayMillis, this, GuideTipCountdown(owner, res, this))
        }
    }
}

class GuideTipCountdown(
    private val fragment: ChatFragment,
    private val res: CheckShowGuideTipResponse,
    private val owner: CoroutineScope
) :
    Function0<Unit> {

    override fun invoke() {
        val chatPresenter = fragment.chatPresenter
        val inputPanel: ChatInputPanel? = chatPresenter as? ChatInputPanel
        val socializeContainer: View? = inputPanel?.giftContainer
        // Visibility 0 is View.VISIBLE, so the tip is skipped while the gift container or say-hi
        // button is on screen.
        if (inputPanel == null || socializeContainer == null || socializeContainer.visibility != 0) {
            val overlay: SayHiPanel? = fragment.inviteOverlay
            val view: View? = overlay?.sayHiButton
            if ((overlay == null || view == null || view.visibility != 0) &&
                fragment.chatViewModel.chatScreenState.value.unpaidBehavior != LockMode.ShowLock
            ) {
                ViewUtils.setVisible(fragment.giftPanelContainer)
                fragment.inputHintText?.let {
                    it.setText(res.guideContent)
                }
                val pending: Job? = fragment.pendingPanel
                // Whatever job pendingPanel held is cancelled before it takes the hide timer.
                pending?.cancel(null)

                val countdownMillis = res.showSec * 1000
                fragment.pendingPanel =
                    FlowUtils.launchDelayedAction(countdownMillis, owner, PendingRequestCanceler(fragment))
            }
        }
    }
}
