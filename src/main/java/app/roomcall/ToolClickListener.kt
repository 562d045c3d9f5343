/*
 * Handles taps in the tools grid by reading the tapped ButtonItem from the dialog's adapter and
 * branching on its label string. Most tools post a TypedValueWrapper event code on the event bus
 * and dismiss the dialog; sof and sm5 first require the dialog's isEnabled flag and otherwise show
 * a toast, and spa posts without dismissing. The rgw tool posts only when both listed permissions
 * are already granted, and otherwise asks EasyPermissions with request code 5001, whose result
 * MoreToolsDialog handles.
 */
package app.roomcall

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.bus.EventBus as AppAgooPushReceiver
import app.live.model2.ButtonItem
import codec.StringDecoder
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.live.model2.TypedValueWrapper
import app.analytics4.EventLogger
import jalsazo.camvideo.live.R
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the (View, Int) -> Unit function type so it can be passed straight to
 * setOnItemClickListener.
 */
class ToolClickListener(private val dialog: MoreToolsDialog) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // A null item list or a null entry at the tapped position skips the tap entirely.
        dialog.toolsAdapter.items?.get(position)?.let {
            // Branches compare resource strings, so a label matching none of them does nothing.
            when ((it as ButtonItem).name) {
                ResourceUtils.getString3(R.string.spa) -> {
                    AppAgooPushReceiver.post(
                        TypedValueWrapper(81940, null)
                    )
                }

                ResourceUtils.getString3(R.string.sm5) -> {
                    // Needs local preview on; otherwise a toast shows and the dialog stays open.
                    if (!dialog.moreViewModel.isEnabled) {
                        ToastUtil.showShortRes(R.string.rvx)
                    } else {
                        // Unlike the other tools, this one passes the tapped view as the event
                        // payload.
                        AppAgooPushReceiver.post(
                            TypedValueWrapper(81922, view)
                        )
                        dialog.dismiss()
                    }
                }

                ResourceUtils.getString3(R.string.s3n) -> {
                    AppAgooPushReceiver.post(
                        TypedValueWrapper(81935, null)
                    )
                    val action = "sh" + "ow"
                    val event = EventLogger(StringDecoder.decode("sic_entrancemu"))
                    // Attaches the assembled action text and the value "3" to the event before it
                    // is sent.
                    EventLogger.addParams("ent_actionev", event, action, "om_typero", "3")
                    EventLogger.addParams("lero", event, "", "de_typemo", "")
                    EventLogger.send(event, false, 3)
                    dialog.dismiss()
                }

                ResourceUtils.getString3(R.string.sc8) -> {
                    AppAgooPushReceiver.post(
                        TypedValueWrapper(81937, null)
                    )
                    dialog.dismiss()
                }

                ResourceUtils.getString3(R.string.sof) -> {
                    if (!dialog.moreViewModel.isEnabled) {
                        ToastUtil.showShortRes(R.string.rvx)
                    } else {
                        AppAgooPushReceiver.post(
                            TypedValueWrapper(81921, null)
                        )
                        dialog.dismiss()
                    }
                }

                ResourceUtils.getString3(R.string.rgw) -> {
                    //判断权限
                    val activity = dialog.requireActivity()
                    val permissions = arrayOf(
                        StringDecoder.decode("droid.permission.CAMERAan"),
                        StringDecoder.decode("droid.permission.RECORD_AUDIOan")
                    )
                    // Starts true and is ANDed with each check, so a single denied permission
                    // makes it false.
                    var isPermissionGranted = true
                    for (permission in permissions) {
                        isPermissionGranted = isPermissionGranted &&
                            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                    }
                    if (isPermissionGranted) {
                        AppAgooPushReceiver.post(
                            TypedValueWrapper(81939, null)
                        )
                    } else {
                        //申请权限
                        EasyPermissions.requestPermissions(
                            dialog,
                            dialog.getString(R.string.sds),
                            5001,
                            StringDecoder.decode("droid.permission.CAMERAan"),
                            StringDecoder.decode("droid.permission.RECORD_AUDIOan")
                        )
                    }
                }
            }
        }
    }
}
