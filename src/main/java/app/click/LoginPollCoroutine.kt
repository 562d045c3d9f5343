/*
 * Waits, one second per round for up to ten rounds, until RecordInfo's subtitle becomes non-empty
 * before continuing a login click. A tracker report fires once at round five. When the wait times
 * out, a toast appears if no device id exists and a login event with the view and device details
 * is sent. Finally, on the main thread, the loading dialog is dismissed, and the login proceeds
 * unless the wait timed out with no device id.
 */
package app.click

import account.login.ui.LoginActivity
import android.text.TextUtils
import android.view.View
import app.callreport.DeviceIdHelper
import app.charmap.RecordInfo
import app.config13.Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import com.jalsazo.lib.ralratia.ServiceLocator
import app.analytics4.EventLogger as StringEvent
import app.strings.StringDecoder
import app.tracking.LoginTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R

/**
 * Must run inside a coroutine, since it suspends on delay and withContext.
 */
suspend fun pollLogin(presenter: LoginActivity, anchorView: View) {
    var counter = 0
    while (true) {
        // Checked before the first delay, so a subtitle already present exits at once with counter
        // still zero.
        if (!TextUtils.isEmpty(ServiceLocator.get(RecordInfo::class.java).getSubtitle())) {
            break
        }
        if (!TextUtils.isEmpty(ServiceLocator.get(RecordInfo::class.java).getSubtitle())) {
            counter = 0
            break
        }
        delay(1000L)
        counter++
        if (counter == 5) {
            // Reached only on the fifth round, so the report is sent at most once per call.
            LoginTracker.trackerLazy.value.report()
        }
        if (counter >= 10) {
            break
        }
    }
    // Only a wait that ran out of attempts reaches ten; the early exits stay below it
    if (counter >= 10) {
        if (!DeviceIdHelper.isDeviceIdPresent()) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.slb))
        }
        val loginEvent = StringEvent(StringDecoder.decode("gin_no_didlo"))
        loginEvent.putParam(StringDecoder.decode("ew_idvi"), anchorView.id.toString())
        // Records whether the click came from the i8h view.
        loginEvent.putParam(StringDecoder.decode("_fast_loginis"), (anchorView.id == R.id.i8h).toString())
        loginEvent.putParam(
            "pety".substring(2, 4) + "pety".substring(0, 2),
            "gin_maxlo".substring(7, 9) + "gin_maxlo".substring(0, 7)
        )
        loginEvent.putParam(
            "d_clientdi".substring(8, 10) + "d_clientdi".substring(0, 8),
            DeviceIdHelper.getDeviceId()
        )
        StringEvent.sendDefault(loginEvent, false, 3)
    }
    // The dialog and click handling are switched to the main dispatcher, since polling may have
    // run elsewhere.
    withContext(Dispatchers.Main) {
        presenter.getLoadingDialog().dismiss()
        // For example, counter 3 proceeds; counter 10 proceeds only if a device id now exists,
        // otherwise the dialog closes without a login.
        val canProceed = counter < 10 || DeviceIdHelper.isDeviceIdPresent()
        Logger.info(
            "ginActivityLo".substring(11, 13) + "ginActivityLo".substring(0, 11),
            "nLogin=ca".substring(7, 9) + "nLogin=ca".substring(0, 7) + canProceed
        )
        if (canProceed) {
            presenter.onLoginClick(anchorView)
        }
    }
}
