package app.chat.inputpanel

import android.animation.AnimatorSet
import android.view.View
import app.call.AppBootstrap
import app.chat5.ScreenState
import app.draw.AppUtils
import app.dialog4.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the screen state and updates the input panel's show state:
 * position views, pulse animation and outbound visibility.
 */
class ShowStateCollector(
    private val stateFlow: StateFlow<ScreenState>,
    private val view: ChatInputPanel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val panel = view
        // LockStateCollector turns each screen state into a Boolean before it reaches the observer.
        stateFlow.collect(LockStateCollector(ShowStateObserver(panel)))
    }

    class ShowStateObserver(private val panel: ChatInputPanel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val inputPanel = panel
            val booleanValue = value
            // Position views are toggled only when containsApi28 matches one of these listed
            // values; a true flag hides them.
            if (app.variant.AppUtils.containsApi28(
                    5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56)) {
                inputPanel.expandButton?.visibility = if (booleanValue) View.GONE else View.VISIBLE
            }
            // In the special (anchor or interviewee) mode neither the animation nor the outbound
            // visibility changes.
            if (!PermissionUtils.isSpecialModeActive()) {
                val holder = inputPanel.inputState
                if (booleanValue) {

                    val set = AnimatorSet()
                    inputPanel.animatedView?.let { view -> AppBootstrap.startPulseAnimation(view, set) }
                    // The set is stored so that the false branch can cancel it later.
                    inputPanel.animatorSet = set

                    // When interviewee mode is allowed, the outbound view shows only for a user
                    // with hasRelation equal to 1, and a null user hides it.
                    val visible = if (AppUtils.isAllowedInterviewee()) {
                        val userInfo = inputPanel.userInfoProvider()
                        userInfo?.hasRelation == 1
                    } else {
                        true
                    }
                    holder.setOutboundVisible(visible)

                } else {
                    inputPanel.animatorSet?.cancel()
                    // Turning the flag off also destroys the click holder and always hides the
                    // outbound view.
                    holder.clickHolder?.onDestroy()
                    holder.setOutboundVisible(false)
                }
            }
        }
    }
}
