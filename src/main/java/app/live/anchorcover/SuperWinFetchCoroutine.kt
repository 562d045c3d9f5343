/*
 * A coroutine body that suspends until the media switch's enabled state emits true. It then
 * requests super-win room data for broadcasterId and applies the result. On success it may show
 * the entrance on prefragment, always updates isPaused when superWin is present, and publishes the
 * round. On failure it only logs network errors.
 */
package app.live.anchorcover

import app.config13.Logger2
import app.config13.StringDecoder
import app.config13.ToastUtil
import app.drasatec.LiveSidebarUseRsp
import app.live.LiveSidebarUseType
import app.paging.Failure
import app.paging.Success
import app.room.data.UserServiceHolder
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import jalsazo.camvideo.live.R

// 进入房间时拉取超级中奖的最新数据
class SuperWinFetchCoroutine(
    private val panel: SuperWinPanel,
    private val broadcasterId: String,
    private val prefragment: SuperWinPanel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and every step runs in order inside this single suspend call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 等待媒体切换完成
        panel.viewModel.mediaSwitch.enabledState.first { it }
        // The request starts only after the wait above returns, so it is never sent while the
        // enabled state is still false.
        val superWinRsp = UserServiceHolder.getService().sendRoomAction(
            LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_SUPER_WIN.value, broadcasterId
        )
        when (superWinRsp) {
            is Success<*> -> {
                // A Success is assumed to carry a LiveSidebarUseRsp; any other value type throws
                // ClassCastException.
                val superWin = (superWinRsp.value as LiveSidebarUseRsp).superWin

                // When superWin is null, neither isPaused nor resultEvents changes.
                if (superWin != null) {
                    val round = superWin.round
                    val isPaused = superWin.hasRound
                    if (isPaused) {
                        SuperWinPanel.showEntrance(prefragment)
                        // The toast needs a round with status above zero: status 2 shows it, while
                        // status 0 or a missing round does not.
                        if ((round?.status ?: 0) > 0) {
                            ToastUtil.showLongRes(R.string.s8_)
                        }
                    }
                    // Written even when hasRound is false, so a false response clears an earlier
                    // true value.
                    panel.superWinViewModel.isPaused = isPaused

                    if (round != null) {
                        Logger2.logDebug(
                            StringDecoder.decode("omSuperWinControllerRo"),
                            StringDecoder.decode("tSuperWin ge") + round.myCost + StringDecoder.decode("ound= r") + round
                        )
                        // Only a non-null round is published; a null round leaves resultEvents
                        // holding its previous value.
                        panel.superWinViewModel.resultEvents.value = round
                    }
                }

            }

            is Failure<*> -> {
                val e = superWinRsp.error
                // Failures whose error is not a NetException are dropped without any log.
                if (e is NetException) {
                    Logger2.logError(
                        StringDecoder.decode("omSuperWinControllerRo"),
                        StringDecoder.decode("tSuperWin code=ge") + e.code + StringDecoder.decode("essage= m") + e.message
                    )
                }
            }
        }
    }
}
