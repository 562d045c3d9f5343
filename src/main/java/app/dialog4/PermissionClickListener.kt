/*
 * Click listener for a permission dialog. It first checks whether any permission in its set has
 * been permanently denied. If one has and AppFlags reports the prompt as shown, it opens app
 * settings and closes the dialog. Otherwise it logs an event when cameraPermission is missing and
 * a source is given. It then requests the permission set for the running Android version and
 * dismisses the dialog.
 */
package app.dialog4

import android.app.Activity
import android.view.View
import app.analytics4.EventLogger
import app.base3.LtrDialog
import app.codec.StringDecoder
import app.kv.ViewUtils
import app.permission.PermissionHelper
import app.analytics4.EventLogger as EventTracker
import app.settings.AppFlags
import jalsazo.camvideo.live.R

class PermissionClickListener(
    val activity: Activity,
    val source: String?,
    val anchorView: View,
    val requestCode: Int,
    val dialog: LtrDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cameraPermission = StringDecoder.decode("droid.permission.CAMERAan")
        val phoneStatePermission = StringDecoder.decode("droid.permission.READ_PHONE_STATEan")
        val recordAudioPermission = StringDecoder.decode("droid.permission.RECORD_AUDIOan")
        val notificationPermission = StringDecoder.decode("droid.permission.POST_NOTIFICATIONSan")

        // || short-circuits at the first permanently denied permission. On Android 13 and above,
        // READ_MEDIA_AUDIO and notificationPermission are checked. Below 13,
        // WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are checked instead, and
        // notificationPermission is skipped.
        val isPermanentlyDenied = PermissionUtils.isPermissionDeniedPermanently(activity, cameraPermission) ||
                PermissionUtils.isPermissionDeniedPermanently(activity, phoneStatePermission) ||
                PermissionUtils.isPermissionDeniedPermanently(activity, recordAudioPermission) ||
                (if (ViewUtils.isAndroid13OrAbove()) {
                    PermissionUtils.isPermissionDeniedPermanently(activity, "an" + "droid.permission.READ_MEDIA_AUDIO")
                } else {
                    PermissionUtils.isPermissionDeniedPermanently(activity, "an" + "droid.permission.WRITE_EXTERNAL_STORAGE") ||
                    PermissionUtils.isPermissionDeniedPermanently(activity, "an" + "droid.permission.READ_EXTERNAL_STORAGE")
                }) ||
                (ViewUtils.isAndroid13OrAbove() && PermissionUtils.isPermissionDeniedPermanently(activity, notificationPermission))

        // 有被永久拒绝的权限且标记成立时，直接前往设置页
        if (isPermanentlyDenied && AppFlags.isPermissionShown()) {
            PermissionUtils.openAppSettings(activity)
            dialog.dismiss()
            return
        }

        // Only cameraPermission decides whether the event is logged, and a null source suppresses
        // it.
        val isCameraGranted = PermissionHelper.hasPermissions(activity, cameraPermission)

        if (!isCameraGranted && source != null) {
            val action = StringDecoder.decode("owsh")
            val logger = EventLogger(StringDecoder.decode("mera_permissionca"))
            EventTracker.putEventParams("ent_actionev", logger, action, "omfr", source)
            logger.safeLogEvent()
        }

        // The two branches differ only in whether notificationPermission is appended after the
        // storage permissions. The rationale string comes from the anchor view's context, and
        // results return under requestCode.
        if (ViewUtils.isAndroid13OrAbove()) {
            val permissions = arrayOf(
                cameraPermission,
                phoneStatePermission,
                recordAudioPermission,
                *ViewUtils.getStoragePermissions(),
                notificationPermission
            )
            PermissionHelper.requestPermissions(
                activity,
                anchorView.context.getString(R.string.rx4),
                requestCode,
                *permissions
            )
        } else {
            val permissions = arrayOf(
                cameraPermission,
                phoneStatePermission,
                recordAudioPermission,
                *ViewUtils.getStoragePermissions()
            )
            PermissionHelper.requestPermissions(
                activity,
                anchorView.context.getString(R.string.rx4),
                requestCode,
                *permissions
            )
        }

        // The dialog closes right after the request is issued, whatever the user then decides.
        dialog.dismiss()
    }
}
