/*
 * Takes a live config result and opens a live room through the fragment, and does nothing for a
 * null event. When the config reports an empty status, the room may only be opened after the
 * permission named by the decoded string is granted. If that permission is missing, the callback
 * marks the fragment as waiting, counts the denial and requests the permission with request code
 * 5003. RtyWallFragment.onAppMainEvent matches that code and finishes the open. A non-empty status
 * skips the check and calls setLiveState(false).
 */
package app.dalvolia

import androidx.core.content.ContextCompat
import app.config13.Logger2 as LogUtils
import app.call.TextResHelper as ResUtils
import app.config13.ToastUtil as ToastUtils
import app.live.model2.LiveConfigInfo
import app.permission.PermissionHelper
import app.live3.RoomReporter
import app.text.StringCodec
import jalsazo.camvideo.live.R

class RecordPermissionCallback(val fragment: RtyWallFragment) : (LiveConfigInfo?) -> Unit {
    override fun invoke(event: LiveConfigInfo?) {

        event?.let {
            RtyWallFragment.defaultTab
            val isOpen = event.isStatusEmpty()
            if (isOpen) {
                val permissions = arrayOf(StringCodec.decode("droid.permission.RECORD_AUDIOan"))
                val permissionState =
                    ContextCompat.checkSelfPermission(fragment.requireActivity(), permissions[0])
                // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission goes straight to
                // setLiveState(true).
                if (permissionState == 0) {
                    fragment.setLiveState(isOpen)
                } else {
                    // waitingPermission tells RtyWallFragment.onAppMainEvent to open the room once
                    // the 5003 result comes back.
                    fragment.waitingPermission = true
                    fragment.permissionDenyCount++
                    LogUtils.i(
                        StringCodec.decode("rtyWallV2FragmentPa"),
                        StringCodec.decode(" RECORD_AUDIO permissionno")
                    )
                    val message = fragment.getString(R.string.sd7)
                    PermissionHelper.requestPermissions(
                        fragment.requireActivity(),
                        message, 5003,
                        StringCodec.decode("droid.permission.RECORD_AUDIOan")
                    )
                    // Only this callback changes the count, and it only increments it, so the
                    // toast and the report start at the second denial. On the first call the count
                    // is 1 and nothing is shown; on the second call the count is 2 and both fire.
                    if (fragment.permissionDenyCount >= 2) {
                        ToastUtils.showShort(message)
                        RoomReporter.report(
                            StringCodec.decode("ick_start_livecl"), StringCodec.decode("iledfa"),
                            StringCodec.decode("ror:er") + ResUtils.getString(
                                R.string.sd7
                            )
                        )
                    }
                }
            } else {
                fragment.setLiveState(isOpen)
            }
        }
    }

}
