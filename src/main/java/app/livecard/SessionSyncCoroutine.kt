/*
 * Suspending block that waits delayMillis, then compares the current session id and device id with
 * those stored in UserManager.prefs and picks a login path. A logged-out user or an invalidated
 * token starts the MediaController login flow, with a DeviceSessionListener kept on LoginLogic. An
 * anchor with incomplete info is routed through LoginLogic.routeByChannel. Anyone else resumes in
 * a LoginResumeTask on the activity's lifecycleScope. Afterwards the new ids are stored, and a
 * check-login event records the reinstall flag and the previous ids.
 */
package app.livecard

import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger
import app.config13.Logger2
import app.control.MediaController
import app.callreport.DeviceIdHelper
import app.core3.ServiceConfigSource
import app.net9.TokenVerifyInterceptor
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import app.user3.UserManager
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟后校验登录状态并同步会话信息
 */
class SessionSyncCoroutine(
    private val delayMillis: Long,
    private val loginLogic: LoginLogic,
    private val activity: ComponentActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends rather than blocks, and cancelling the scope during the wait stops the
        // whole sync.
        delay(delayMillis)
        val sessionId = ServiceConfigSource().sessionId

        val store = UserManager.prefs
        val lastSid = store.prefs.getString("ke" + "y_cur_sid", "")
        Logger2.i(
            StringDecoder.decode("ginLogicLo"),
            com.google.android.exoplayer2.util.u.g("d=si", StringBuilder(), sessionId, "astSid=,l", lastSid)
        )

        val deviceId = DeviceIdHelper.getDeviceId()
        val lastSessionDeviceId = store.prefs.getString("ke" + "y_cur_did", "")
        Logger2.i(
            StringDecoder.decode("ginLogicLo"),
            com.google.android.exoplayer2.util.u.g("d=di", StringBuilder(), deviceId, "astDid=,l", lastSessionDeviceId)
        )

        // A reinstall needs a stored device id that differs from the current one; for example,
        // stored A with current B gives true, stored A with current A gives false, and a missing
        // stored id gives false.
        val isReinstall = deviceId != lastSessionDeviceId && lastSessionDeviceId != ""

        if (!UserManager.isLoggedIn() || TokenVerifyInterceptor.tokenInvalidated.get()) {
            val controller: MediaController = ServiceLocator.get(MediaController::class.java)
            controller.start()
            controller.init(activity, false)
            // The extra falls back to -1 both when it is absent and when the activity has no
            // intent.
            controller.startLogin(activity, "", activity.intent?.getIntExtra("de" + "lete_regret_period", -1) ?: -1, false)
            // The listener is created only once per LoginLogic, but addListener runs every time
            // this branch is taken.
            if (loginLogic.sessionListener == null) {
                loginLogic.sessionListener = DeviceSessionListener(controller, loginLogic, activity)
            }
            controller.addListener(loginLogic.sessionListener!!)
            store.prefs.putString("ke" + "y_cur_sid", sessionId)
        } else if (UserManager.isAnchorRole() && !UserManager.isInfoComplete()) { // 主播未完善信息
            LoginLogic.routeByChannel(activity, false)
        } else {
            // LoginResumeTask runs in a new coroutine, so this method goes on to store the ids
            // without waiting for it.
            activity.lifecycleScope.launch(block = LoginResumeTask(isReinstall, loginLogic, activity))
        }

        // Both ids are stored on every path, so the next run compares against this session and
        // device.
        store.prefs.putString("ke" + "y_cur_sid", sessionId)
        store.prefs.putString("ke" + "y_cur_did", deviceId)

        EventLogger(StringDecoder.decode("eck_loginch")).apply {
            putParam(StringDecoder.decode("_installis"), isReinstall.toString())
            putParam(StringDecoder.decode("st_sidla"), lastSid)
            putParam(StringDecoder.decode("st_didla"), lastSessionDeviceId)
            sendDefault()
        }
    }
}
