/*
 * Runs a matching countdown and a cancel-connect request for a room. startCountDown stores the
 * seconds and launches RoomCountdownJob in viewModelScope, keeping its Job in countDownJob, and
 * onCountDownTick turns each tick's time into text for countDownText. The countdown is cancelled
 * by a new start, by data from the cancel-connect request and when the view model is cleared.
 */
package lat

import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import cipher.StringDecoder
import app.config13.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.livedata.CountLiveObservable
import app.livedata.LiveFlagData
import live.room.api.LiveRoomApi
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import app.lifecycle2.ResourceHolder
import textlog.RotatedLog
import textutil.StringBuilders
import app.viewmodel.ClearableViewModel

class RoomMatchingViewModel : ClearableViewModel() {
    @JvmField
    var countDownSeconds: Int = 0
    var countDownJob: Job? = null
    val countDownText = CountLiveObservable(null)
    @JvmField
    val finishEvent = LiveFlagData(null)

    override fun onClearing() {
        cancelCountDownJob()
    }

    /**
     * Cancels only a job that is neither cancelled nor completed, then drops the reference; a
     * second call finds null and does nothing.
     */
    fun cancelCountDownJob() {
        val job = countDownJob
        if (job != null && !job.isCancelled) {
            val current = countDownJob
            if (current != null && !current.isCompleted) {
                countDownJob?.cancel(null)
                countDownJob = null
                // The tag is the literal's last two characters placed before its first 21.
                val tagStart = "RoomMatchingViewModelPK".substring(0, 21)
                val tag = "RoomMatchingViewModelPK".substring(21, 23) + tagStart
                RotatedLog.log("ncelCountDownJobca", 16, 18, "ncelCountDownJobca".substring(0, 16), tag)
            }
        }
    }

    /**
     * Sends cancelConnect with the shared form body and stops the countdown once data is observed;
     * the caller gets the started resource.
     */
    fun observeMatchResult(): ResourceHolder<Unit> {
        val resource = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).cancelConnect(FormBodyHolder.getFormBody())
        )
        resource.observeData(null) { _ ->
            cancelCountDownJob()
        }
        resource.startIn(viewModelScope, CoroutineStart.DEFAULT)
        return resource
    }

    /**
     * Counts down from the given seconds (RoomCountdownJob), one tick a second, and posts
     * finishEvent at zero; a running countdown is cancelled first.
     */
    fun startCountDown(seconds: Int) {
        cancelCountDownJob()
        // Stored before launching; the job receives this view model as its first argument.
        countDownSeconds = seconds
        countDownJob = viewModelScope.launch(block = RoomCountdownJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onCountDownTick(time: Int) {
        // The text starts with "(" and the time, and "s)" is passed along for the closing.
        val text = StringBuilders.appendAndBuild("s)", StringBuilder("(").append(time))
        countDownText.postValue(text)
        Logger.debug(
            StringDecoder.decode("RoomMatchingViewModelPK"),
            StringDecoder.decode("dateCountDownTimeStr time=up") + time
        )
    }
}
