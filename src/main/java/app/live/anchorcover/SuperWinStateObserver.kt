/*
 * Applies a LiveSidebarUseRsp update to the panel by setting overlay visibility, the isPaused flag
 * and the latest round. A null response changes nothing. CallbackObserverAdapter wraps this
 * function so it can observe changes.
 */
package app.live.anchorcover

import app.drasatec.LiveSidebarUseRsp

// 状态观察者：根据超级中奖数据刷新入口显示和结果
class SuperWinStateObserver(private val panel: SuperWinPanel) : (LiveSidebarUseRsp?) -> Unit {

    override fun invoke(rsp: LiveSidebarUseRsp?) {
        rsp?.let {
            val superWin = it.superWin
            // This sets a baseline from whether superWin exists, and the round branch below may
            // override it.
            panel.setOverlayVisible(superWin != null)
            panel.superWinViewModel.let { superWinViewModel ->
                superWinViewModel.isPaused = superWin != null && superWin.hasRound

                if (superWin != null && superWin.hasRound) {
                    superWin.round?.run round@{
                        // A null isHost counts as not host. Hosts always hide the overlay; others
                        // see it when isMelraRaActive is false or pendingRefresh is set.
                        if (panel.viewModel.isHost.value == true) {
                            panel.setOverlayVisible(false)
                        } else if (panel.viewModel.isMelraRaActive().not() || panel.pendingRefresh) {
                            panel.setOverlayVisible(true)
                        } else {
                            panel.setOverlayVisible(false)
                        }

                        superWinViewModel.resultEvents.value = this@round
                    }
                }
            }
        }
    }
}
