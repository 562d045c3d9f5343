/*
 * Handles taps on the camera toggle. Without camera permission, and with an attached activity, it
 * either requests the permission and logs a permission event, or, once the prompt flag is set,
 * opens the app settings; in both cases it flips the check box back. With permission it reports
 * the toggle state instead. Each tap disables the control for 600 ms to absorb repeated clicks.
 */
package app.call.component

import android.view.View
import android.widget.CheckBox
import app.analytics4.EventLogger
import app.config13.Logger2
import app.dialog4.PermissionUtils
import app.settings.AppFlags
import jalsazo.camvideo.live.R
import app.permission.PermissionHelper
import textcodec.TextCodec

class CameraToggleClickListener(private val target: CheckBox, private val host: CallCoverFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        Logger2.logInfo(TextCodec.decode("erVideoCallComponentUs"), TextCodec.decode("ick camera opencl"))
        val activity = host.activity
        // A detached fragment has no activity, so the tap falls through to the report branch even
        // without permission.
        if (activity != null && !host.hasCameraPermission()) {
            if (!AppFlags.isPermissionShown()) {
                val firstValue = TextCodec.decode("llca")
                val secondValue = TextCodec.decode("owsh")
                val dbEvent = EventLogger(TextCodec.decode("mera_permissionca"))
                EventLogger.addParams("ent_actionev", dbEvent, secondValue, "omfr", firstValue)
                dbEvent.sendDefault()
                // 10071 is the request code that the permission result carries back to the
                // activity.
                PermissionHelper.requestPermissions(activity, activity.getString(R.string.rx4), 10071, TextCodec.decode("droid.permission.CAMERAan"))
            } else {
                PermissionUtils.openAppSettings(activity)
            }
            // Undo the toggle, the camera state did not change.
            val cameraToggle = host.cameraCheckBox
            if (cameraToggle != null) {
                cameraToggle.setChecked(!cameraToggle.isChecked)
            }
        } else {
            val eventKey = TextCodec.decode("deovi")
            val eventName = TextCodec.decode("enCameraop")
            // When cameraCheckBox is null the reported state defaults to true.
            host.reportEvent(eventKey, eventName, host.cameraCheckBox?.isChecked ?: true)
        }
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
