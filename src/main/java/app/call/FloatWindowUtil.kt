/*
 * Brings the app's task back to the foreground during a call flow and decides whether a floating
 * window may be shown. bringAppToFront starts two main-thread coroutines: one asks ActivityManager
 * to move the app's task forward while no activity is tracked, the other polls ActivityStack until
 * an activity appears, then sets AppClock flags, calls onSuccess and cancels both. If polling
 * gives up, the failure is logged and reported with the flow id and source. The ROM check behind
 * canShowFloatWindow is detected once and cached in SystemPropUtil.
 */
package app.call

import android.app.ActivityManager
import android.os.Build
import app.callreport.CallReporter
import app.callreport.AppClock
import app.callreport.ChatStateManager as CallSession
import app.config.Config
import app.draw.AppUtils
import app.dialog4.PermissionUtils
import app.text.StringCodec
import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import app.util.SystemPropUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.DatingApplication
import java.util.Locale

object FloatWindowUtil {

    fun bringAppToFront(flowId: String, flowSource: String, onSuccess: () -> Unit) {
        // Repeatedly asks the system to move the app's own task to the front
        val bringFrontJob = GlobalScope.launch(Dispatchers.Main) {
            // After the first 1 s delay, at most four attempts run one second apart, so this loop
            // ends about 4 s after the call whatever happens.
            var tryCount = 0
            val maxRetryCount = 4
            delay(1000L)
            while (true) {
                // A move is tried only while ActivityStack holds no activity, but every pass
                // counts toward the limit.
                if (ActivityStack.activityCount == 0) {
                    Logger.logDebug("-call",  "try to move app front")
                    try {
                        with(DatingApplication.instance.applicationContext.getSystemService("" + "tivity") as ActivityManager) {
                            val topActivityTask = this.getRunningTasks(Int.MAX_VALUE).firstOrNull {
                                it.baseActivity?.packageName == DatingApplication.instance.packageName
                            }?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    it.taskId
                                } else {
                                    it.id
                                }
                            } ?: -1
                            // With no matching task the id is -1 and is still passed here; a
                            // SecurityException is logged and the loop continues.
                            this.moveTaskToFront(topActivityTask, ActivityManager.MOVE_TASK_WITH_HOME)
                        }
                    } catch (e: SecurityException) {
                        Logger.logError("" + "veTask", "" + "-call moveTaskFront error $e")
                    }
                }
                tryCount++
                if(tryCount >= maxRetryCount){
                    return@launch
                }
                delay(1000L)
            }
        }
        // Polls whether the app reached the foreground and reports when it never does
        GlobalScope.launch(Dispatchers.Main) {
            // Twenty-five polls at 200 ms after a 200 ms wait, about 5 s, before the failure
            // report is reached.
            var tryCount = 0
            val maxRetryCount = 25
            delay(200L)
            while (true){
                if(ActivityStack.activityCount != 0) {
                    Logger.logInfo("" + "veTask", "" + "front sucmo")
                    AppClock.run {
                        Logger.logDebug("" + "artbeatHelper",  "" + "rkMoveTaskFront")
                        moveTaskFrontMoved = true
                        frontReady = true
                        onSuccess()
                        // Cancelling this coroutine takes effect at its next suspension point, the
                        // delay below, rather than stopping the current pass.
                        bringFrontJob.cancel()
                        this@launch.cancel()
                    }
                }else {
                    Logger.logInfo("" + "veTask", "" + "front is failmo")
                }
                tryCount++
                if (tryCount >= maxRetryCount) {
                    break
                }
                delay(200L)
            }
            Logger.logInfo(StringCodec.decode(""), StringCodec.decode("veTask front is failed,endmo"))
            CallReporter.reportCode(StringCodec.decode("15"), flowId, flowSource, false)
            CallReporter.reportEvent(
                StringCodec.decode("veTaskFrontmo"),
                flowSource,
                CallSession.getInstance().isAvChatting.get()
            )
        }
    }

    fun canShowFloatWindow(): Boolean {
        // The checks short-circuit in order, so the ROM lookup, which may read system properties,
        // runs only when the earlier ones pass.
        return AppUtils.isAllowedInterviewee() &&
                !Config.DEBUG &&
                ActivityStack.activityCount == 0 &&
                isRomType(StringCodec.decode("VOVI")) &&
                !ActivityStack.activities.isEmpty() &&
                PermissionUtils.isSpecialModeActive()
    }

    private fun isRomType(romType: String): Boolean {
        val cachedRom = SystemPropUtil.romType
        if (cachedRom != null) {
            return cachedRom == romType
        }
        // Detect the ROM from its system properties once and cache the result
        SystemPropUtil.romType = when {
            // Properties are probed in this order and the first non-empty one wins; with none set,
            // the uppercased manufacturer is used, so "samsung" becomes "SAMSUNG".
            !SystemPropUtil.getProp(StringCodec.decode(".miui.ui.version.namero")).isNullOrEmpty() ->
                StringCodec.decode("UIMI")
            !SystemPropUtil.getProp(StringCodec.decode(".build.version.emuiro")).isNullOrEmpty() ->
                StringCodec.decode("UIEM")
            !SystemPropUtil.getProp(StringCodec.decode(".build.version.opporomro")).isNullOrEmpty() ->
                StringCodec.decode("POOP")
            !SystemPropUtil.getProp(StringCodec.decode(".vivo.os.versionro")).isNullOrEmpty() ->
                StringCodec.decode("VOVI")
            else -> Build.MANUFACTURER.uppercase(Locale.getDefault())
        }
        return SystemPropUtil.romType == romType
    }
}
