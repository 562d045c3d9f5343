/*
 * Starts a live session when both camera and audio permissions are granted. It first logs the
 * stored call-ability flag. On a grant it resets the shared retry counter and starts live with the
 * selected tab id, or 0 when no tab adapter is attached. Otherwise it requests both permissions
 * with code 5001, and from the second consecutive refusal on it also toasts and reports.
 */
package app.live.stub

import android.content.pm.PackageManager
import android.view.View
import app.live.binders.TabAdapter
import app.config13.Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.kv.KvStore
import app.live3.RoomReporter
import app.ui.UiUtils
import androidx.core.content.ContextCompat
import jalsazo.camvideo.live.R
import app.permission.PermissionHelper
import strings.StringDecoder

/**
 * 开始直播按钮点击事件监听器
 */
class LiveStartClick(private val fragment: LiveRoomFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        Logger.d(
            LiveRoomFragment.logTag,
            StringDecoder.decode("ll enable:ca") + KvStore.getBoolean(StringDecoder.decode("y_call_abilityke"), true)
        )
        val activity = fragment.requireActivity()
        val cameraPermissions = arrayOf(
            StringDecoder.decode("droid.permission.CAMERAan"),
            StringDecoder.decode("droid.permission.RECORD_AUDIOan")
        )
            // A single missing permission sends the whole pair into the request.
            if (cameraPermissions.all {
                        ContextCompat.checkSelfPermission(
                        activity,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
            fragment.selectedPosition = 0
            fragment.startLive(fragment.gameTypeAdapter?.let { TabAdapter.selectedItemId(it) } ?: 0)
        }
        else {
            // This is the same counter AudioPermissionClick uses, so refused taps on either button
            // add up, and a grant on either resets it.
            fragment.selectedPosition++
            Logger.d(LiveRoomFragment.logTag, StringDecoder.decode(" CAMERA or RECORD_AUDIO permissionno"))
            val message = fragment.getString(R.string.sds)

            PermissionHelper.requestPermissions(
                fragment.requireActivity(),
                message,
                5001, *cameraPermissions
            )

            // E.g. a counter of 1 only requests, while 2, 3 and so on also toast and report.
            if (fragment.selectedPosition >= 2) {
                ToastUtil.showLong(message)
                // 上报授权拒绝事件
                RoomReporter.report(
                    StringDecoder.decode("ick_start_livecl"),
                    StringDecoder.decode("iledfa"),
                    StringDecoder.decode("") + ResourceUtils.getString3(R.string.sds)
                )
            }
        }
        // Runs on both the granted and the refused path.
        UiUtils.hideKeyboard(fragment.requireActivity())
    }
}
