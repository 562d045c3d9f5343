/*
 * Collects a DialogChatInputPanel's ScreenState flow through LockStateCollector and lets
 * PanelStateObserver apply each Boolean it emits. On true the observer hides the expand button on
 * matching variants and starts a pulse animation stored in panel.collapseAnimator. On false it
 * shows the button and cancels that animator. The shared active flag stops every update once it is
 * off.
 */
package app.chat.inputpanel

import android.animation.AnimatorSet
import android.view.View
import app.call.AppBootstrap
import app.chat5.ScreenState
import app.dialog4.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** 收集界面状态，并把标记的显示状态交给 [PanelStateObserver]。 */
class PanelStateCollector(
  @JvmField val flow: StateFlow<ScreenState?>,
  @JvmField val panel: DialogChatInputPanel,
) : suspend (CoroutineScope) -> Unit {
  /**
   * A StateFlow never completes, so this suspends until the coroutine is cancelled.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    flow.collect(LockStateCollector(PanelStateObserver(panel)))
  }

  companion object {
    /**
     * Shared by every dialog panel: once hideUserActions turns it off, the states that arrive
     * later are no longer applied.
     */
    @JvmStatic
    var active = true
  }
}

/** 标记显示时隐藏展开按钮并播放动画，隐藏时取消动画。 */
class PanelStateObserver(
  @JvmField val panel: DialogChatInputPanel,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (!PanelStateCollector.active) {
      return
    }
    // The expand button changes only when containsApi28 accepts the listed values; otherwise it is
    // left as it is.
    if (app.variant.AppUtils.containsApi28(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56)) {
      val expandButton = panel.expandButton
      if (expandButton != null) {
        expandButton.setVisibility(
          if (value) View.GONE else View.VISIBLE
        )
      }
    }

    // In special mode no animation is started or cancelled.
    if (!PermissionUtils.isSpecialModeActive()) {
      if (value) {
        val animatorSet = AnimatorSet()
        val animatedView = panel.animatedView
        if (animatedView != null) {
          AppBootstrap.startPulseAnimation(animatedView, animatorSet)
        }
        // Replaces the earlier reference, so a later false cancels only the set stored last.
        panel.collapseAnimator = animatorSet
      } else {
        panel.collapseAnimator?.cancel()
      }
    }
  }

}
