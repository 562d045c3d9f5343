/*
 * Connects the private room's RTC controller to room events: bindView takes the activity-scoped
 * PrivateRoomViewModel, gets its counter RtcController, registers a PusherCallback on it and marks
 * the mic enabled. Main-thread bus subscribers handle three events: event type 4182 stops the call
 * timer and pauses, utility code 81940 toggles the mic, and posted RoomOperation values are
 * forwarded. A pause sets resumedByCall, so the next onResumed resumes the call, and onRelease
 * unregisters the callback.
 */
package app.call2

import notify.PrivateRoomReportAction as AudioReportAction
import notify.PrivateRoomAction
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.bus.AutoRegister as BindEventBus
import app.live.model2.TypedValueWrapper as UtilityButtonEvent
import app.util5.CommonUtils
import liveroom.controller.BaseRoomController as BaseController
import live.party.ParamTag as LiveRoomEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.config13.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import report.EventReporter
import app.rtc.VideoCanvasConfig as RoomOperation
import app.rtc.RtcController as RtcUtil
import app.rtc.RtcHelper
import text.StringDecoder
import trace.FlagLogger
import lat.PrivateRoomViewModel2 as PrivateRoomViewModel
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

@BindEventBus
class PrivateStreamingController(view: View, lifecycleOwner: LifecycleOwner): BaseController(view, lifecycleOwner, false) {

    lateinit var callViewModel: PrivateRoomViewModel

    var streamState = 0
    /**
     * Set by the 4182 event and cleared in onResumed, so each pause leads to at most one resume.
     */
    var resumedByCall = false
    lateinit var roomViewModel: RtcUtil

    /**
     * A single instance is kept so that onRelease removes the same reference that bindView added.
     */
    val roomEventObserver: PusherCallback = PusherCallback(this)

    override fun onRelease() {
        // Guards the case where bindView never ran, since reading an uninitialized lateinit
        // property throws UninitializedPropertyAccessException.
        if (::roomViewModel.isInitialized) {
            roomViewModel.callbacks.remove(roomEventObserver)
            RtcHelper.removeCallBack(roomEventObserver)
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onResumed() {
        val tag = StringDecoder.decode("s-PrivateStreamingControllerxh")
        FlagLogger.logFlag(StringBuilder().append(StringDecoder.decode("sume:re")), resumedByCall, tag)
        if (resumedByCall) {
            EventReporter.report(StringDecoder.decode("lling_backca"))
            resumedByCall = false
            callViewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_RESUME)
            // resumeCall runs in a new MainScope on the main dispatcher, not in the owner's
            // lifecycle scope.
            MainScope().launch {
                roomViewModel.resumeCall()
            }
        }
    }

    override fun bindView(view: View) {

        // ViewModelProvider keyed on the activity returns the same PrivateRoomViewModel instance
        // to every caller in that activity, and activity must be non-null here or the !! throws.
        callViewModel = ViewModelProvider(activity!!).get(PrivateRoomViewModel::class.java)
        roomViewModel = callViewModel.counter
        roomViewModel.addCallback(roomEventObserver)
        // joined starts true, so the first 81940 event turns the mic off.
        roomViewModel.joined = true
        EventReporter.report("ta" + "ke_mic")

    }

    fun sendRoomAction(operation: RoomOperation) {
        CommonUtils.lifecycleScopeOf(owner).launch {
            roomViewModel.sendEvent(operation)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: LiveRoomEvent) {
        when(event.type) {
            4182 -> {
                EventReporter.report("_callingto".substring(8, 10) + "_callingto".substring(0, 8))

                resumedByCall = true
                with(roomViewModel){
                    Logger2.logInfo("xh"+"s-RtcUtil", "pa"+"useHandle")
                    timerJob?.cancel()
                    timerJob = null
                }
                // The pause action is reported only while the call has not ended.
                if(!PrivateRoomViewModel.isCallEnded()) {
                    callViewModel.handleAction(PrivateRoomAction.PRIVATE_ROOM_ACTION_PAUSE)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveUtilBtnEvent(event: UtilityButtonEvent) {
        when(event.code){
            81940 -> {
                // The new joined (mic enabled) value is the opposite of the current one, so each event
                // toggles it. A true value here means the mic becomes enabled, despite the name
                // isMute.
                val isMute = !roomViewModel.joined

                // Example: joined is true, so isMute is false; the else report is sent, joined
                // becomes false, SOUND_OFF is reported and the operation carries false.
                if (isMute) {
                    EventReporter.report("ke_micta".substring(6, 8) + "ke_micta".substring(0, 6))
                } else {
                    EventReporter.report("ave_micle".substring(7, 9) + "ave_micle".substring(0, 7))
                }

                // save the mute state
                roomViewModel.joined = isMute

                (if(isMute) AudioReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_ON
                else AudioReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_OFF).let {
                    callViewModel.reportError(it)
                }
                // The operation gets the same toggled value that was just stored in joined.
                sendRoomAction(RoomOperation("c_enablemi".substring(8, 10)+"c_enablemi".substring(0, 8), 0, null, isMute))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun operationEvent(operation: RoomOperation) {
        // Operations posted on the bus take the same path as the mic toggle, and each is sent in
        // its own coroutine.
        sendRoomAction(operation)
    }
}
