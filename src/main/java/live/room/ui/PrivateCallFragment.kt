/*
 * Presenter for a private call screen. initView gets the activity-scoped view model, arms a status
 * timeout from the current call info, and starts collecting call updates through CallEndObserver
 * and a room event job. Calls end through endCallWithReason, which stores the id and message and
 * finishes the activity. onDetach reports call timings taken from the view model along with the
 * stored id and message, then removes the pending timeout runnables. initView must run before
 * onDetach or endCallWithReason, because both read the lateinit view model.
 */
package live.room.ui

import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.appcompat.widget.xw
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.base3.LifecycleViewPresenter
import app.callbacks.IndexedRunnable
import app.config13.ActivityStack
import app.config13.Logger2
import app.lens.GamePlayRecordMappers
import app.keys.KeyText
import app.report4.ReportHelper
import app.text.ClassTag
import app.text.ErrorText
import app.text.TextParts
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import lat.PrivateRoomViewModel2
import androidx.lifecycle.lifecycleScope

class PrivateCallFragment(
    @JvmField val roomParams: BaseRoomParams,
    v: View,
    lifecycleOwner: LifecycleOwner,
) : LifecycleViewPresenter(v, lifecycleOwner, false) {

    companion object {
        @JvmField
        val TAG: String = run {
            val builder = StringBuilder()
            val i = 4 - 2 % 4
            TextParts.append("s-xh", i, 4, "s-xh".substring(0, i), builder)
            ClassTag.build(PrivateCallFragment::class.java, builder)
        }

        fun PrivateCallFragment.endCall(callId: String) {
            endCallWithReason(callId, "")
        }
    }

    /**
     * Activity-scoped, so other presenters on the same activity get this same instance from
     * ViewModelProvider.
     */
    lateinit var viewModel: PrivateRoomViewModel2

    /**
     * Overwritten by endCallWithReason; onDetach reports whatever value is here when it runs.
     */
    var callId = "knownun".substring(5, 7) + "knownun".substring(0, 5)

    @JvmField
    var timeoutActive = false

    var endMessage = ""

    @JvmField
    val timeoutRunnable = xw(this, 6)

    @JvmField
    val checkTimeoutRunnable = IndexedRunnable(this, 7)

    override fun initView(v: View) {
        viewModel = ViewModelProvider(activity).get(PrivateRoomViewModel2::class.java)

        viewModel.callInfo?.let { callInfo ->
            handleTimeoutIfNeeded(callInfo)
        }

        GamePlayRecordMappers.timedRecordMapperAlt.collectEvents(lifecycleOwner.lifecycleScope, CallEndObserver(this))
        lifecycleOwner.lifecycle.coroutineScope.launch(block = RoomEventCollectJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDetach() {
        val event = KeyText.of("ivate_call_endpr")
        val callId = this.callId
        val json = JsonObject()
        json.addProperty(KeyText.of("t_frontac"), ActivityStack.isForeground)
        json.addProperty(KeyText.of("gin_tsbe"), viewModel.beginTime)
        json.addProperty(KeyText.of("deo_tsvi"), viewModel.lastHeartbeatTime)
        json.addProperty(KeyText.of("dio_tsau"), viewModel.connectTime)
        json.addProperty(KeyText.of("ll_end_msgca"), endMessage)
        // Elapsed call time in whole seconds. For example, a beginTime 125,400 ms before now gives
        // 125 through integer division.
        json.addProperty(KeyText.of("ll_tsca"), (System.currentTimeMillis() - viewModel.beginTime) / 1000)
        // If serialization throws, an error string is reported in place of the JSON, so the report
        // is still sent.
        val params = try {
            json.toString()
        } catch (e: Exception) {
            ErrorText.build("e:", StringBuilder(), e, KeyText.of("s-jsonxh"), "")
        }
        ReportHelper.report(event, callId, params, null, null, null, null, 0x78)
        // Removes any pending timeout checks so they cannot run after detach.
        cancelTimeout()
    }

    private fun handleTimeoutIfNeeded(callInfo: PrivateRoomCallInfo) {
        // Missing status info or a null timeout skips the check, and zero means no timeout, so
        // nothing is posted.
        val timeOut = callInfo.getStatusInfo()?.statusTimeoutSec ?: return
        if (timeOut == 0) return

        ReportHelper.report("ti" + "meout_counting")
        // Converts seconds to milliseconds as a Long. For example, a 30 s timeout posts the check
        // 30,000 ms later, and cancelTimeout removes it.
        mainHandler.postDelayed(checkTimeoutRunnable, timeOut * 1000L)

        val roomCallId = callInfo.getRoomCallId()
        Logger2.log(TAG, "ch" + "eckTimeout roomCallId" + roomCallId + "," + timeOut)
    }

    private fun cancelTimeout() {
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(checkTimeoutRunnable)
        timeoutActive = false

        // reset report defaults
        ReportHelper.defaultCategory = ""
        ReportHelper.defaultSource = ""
    }

    fun endCallWithReason(callId: String, message: String) {
        this.callId = callId
        this.endMessage = message
        val builder = StringBuilder()
        TextParts.append("cal end reason:lo", 15, 17, "cal end reason:lo".substring(0, 15), builder)
        builder.append(callId)
        TextParts.append("allId:,c", 6, 8, "allId:,c".substring(0, 6), builder)
        val logText = builder.append(viewModel.callInfo?.getRoomCallId()).toString()
        Logger2.log(TAG, logText)
        // The id and message stored above are the values onDetach reports.
        activity.finish()
    }
}
