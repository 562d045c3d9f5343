package app.party.mic

import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo

/**
 * Pushes the current pick-me time info into the countdown view. No-op when the info,
 * its time info or the view is missing.
 */
class MelraRaCountdownUpdater(
    val info: MelraRaInfo?,
    val owner: PartyMicController,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns early without touching the view when the time info or the countdown view is missing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val ctrl = owner
        val countdown = info?.timeInfo ?: return
        val view = ctrl.countdownView ?: return
        val countdownSec = countdown.countdownSec.toInt()
        // Integer division truncates, so 150 seconds gives 2 minutes.
        val totalMin = (countdown.totalDurationSec / 60).toInt()
        val vm = ctrl.viewModel
        val isManager = vm.isAdminOrOwner()
        // A room type that is not yet loaded is sent as 0.
        val roomType = vm.roomType.value ?: 0
        val roomName = vm.roomName
        val roomMode = vm.roomMode
        view.start(roomName, roomMode.toString(), isManager, countdownSec, totalMin, roomType)
    }

}
