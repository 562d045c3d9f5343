package app.live.gembox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.lifecycle2.FlowResource
import app.lifecycle2.ResourceHolder
import app.live.model2.GemBoxInfo
import app.live.model2.RoundDurationInfo
import app.livedata.LiveTextData
import app.net9.ApiServiceFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.room.api.LiveRoomApi

/**
 * The room's gem box state, scoped to the room activity so the entry (GemBoxController) and the
 * reward dialog (GemBoxDialog) share it: the running round, its fill progress in percent, and
 * state 2 once the round's time is reached and the box can be claimed.
 */
class GemBoxViewModel : ViewModel() {

    /** The round last answered by live/get_gift_box_round. */
    val gemBoxInfo = MutableLiveData<GemBoxInfo?>()

    /** The box status; 2 when the box is open and can be claimed. */
    val state = MutableLiveData<Int>()

    /** The box the user chose to play from the dialog. */
    val playGemBox = MutableLiveData<GemBoxInfo?>()

    /** How far the round has run, 0 to 100. */
    val progress = MutableLiveData<Int>()

    /** Posted once when the round's time is reached. */
    val countdownFinished = MutableLiveData<Boolean>()

    /** The round's claim text, which the reward dialog's bindings show under the reward. */
    @JvmField
    val message = LiveTextData()

    /** Seconds left in the running round, counted down one a second by CountDownTask. */
    @JvmField
    var counter = 0

    /** The time left as CountDownTask shows it (2m5s, 45s). */
    @JvmField
    val countdownText = MutableLiveData<String>()

    private var liveId: String? = null
    private var roundRequest: FlowResource<GemBoxInfo>? = null
    private var countdownJob: Job? = null

    /** The round request in flight, or null when none was made. */
    fun loader(): FlowResource<GemBoxInfo>? = roundRequest

    /** Asks for the running round of the room and starts its progress from the answer. */
    fun load(liveId: String): FlowResource<GemBoxInfo> {
        this.liveId = liveId
        val request = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getGiftBoxRound(liveId)
        )
        request.observeData(null) { info: GemBoxInfo? -> onRound(info) }
        roundRequest = request
        ResourceHolder.startWith(request, viewModelScope)
        return request
    }

    /** Claims the box of the given round; the dialog reads the answer and the error. */
    fun claim(liveId: String, boxId: Int): FlowResource<GemBoxInfo> {
        val request = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).claimGiftBoxReward(liveId, boxId)
        )
        ResourceHolder.startWith(request, viewModelScope)
        return request
    }

    private fun onRound(info: GemBoxInfo?) {
        countdownJob?.cancel()
        gemBoxInfo.value = info
        val round = info?.getRound()
        if (info == null || !info.isHasRound() || round == null) {
            progress.value = 0
            return
        }
        state.value = info.status
        message.value = round.claimText
        val target = round.targetDuration
        if (info.status == 2 || target <= 0) {
            progress.value = 100
            return
        }
        // acDuration and targetDuration share a unit, counted here one a second.
        var elapsed = round.acDuration
        progress.value = (elapsed * 100 / target).coerceAtMost(100)
        countdownJob = viewModelScope.launch {
            while (elapsed < target) {
                delay(1000L)
                elapsed++
                progress.value = (elapsed * 100 / target).coerceAtMost(100)
            }
            state.value = 2
            countdownFinished.value = true
        }
    }

    /**
     * The countdown's heartbeat: asks live/get_gift_box_schedule for the round's time so far and
     * sets the seconds left from it.
     */
    fun finishCountdown() {
        val id = liveId ?: return
        val round = gemBoxInfo.value?.getRound() ?: return
        val request = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getGiftBoxSchedule(id, round.roundId)
        )
        request.observeData(null) { info: RoundDurationInfo? ->
            if (info != null) counter = round.targetDuration - info.acDuration
        }
        ResourceHolder.startWith(request, viewModelScope)
    }

    override fun onCleared() {
        countdownJob?.cancel()
    }
}
