/*
 * Starts a live session once audio recording is allowed, and otherwise asks for that permission.
 * If every permission in the list is granted, it resets the fragment's retry counter and starts
 * live with the selected tab id. If not, it increments the counter and requests the permission.
 * From the second consecutive refusal on, it also shows a long toast and reports the failure. The
 * keyboard is hidden on both paths.
 */
package app.live.stub

import android.content.pm.PackageManager
import android.view.View
import app.live.binders.TabAdapter
import app.config13.Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.live3.RoomReporter
import app.ui.UiUtils
import androidx.core.content.ContextCompat
import jalsazo.camvideo.live.R
import app.permission.PermissionHelper
import strings.StringDecoder

/**
 * 麦克风权限检查点击事件监听器
 */
class AudioPermissionClick(private val fragment: LiveRoomFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // This is set on every tap, whether or not the permission turns out to be granted.
        fragment.pendingPermission = true

        val audioPermissions = arrayOf(StringDecoder.decode("droid.permission.RECORD_AUDIOan"))
        if (audioPermissions.all {
                ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            fragment.selectedPosition = 0
            // Falls back to id 0 when no tab adapter is attached.
            fragment.startLive(fragment.gameTypeAdapter?.let { TabAdapter.selectedItemId(it) } ?: 0)
        } else {
            // Counts taps made without the grant, e.g. the first refused tap makes it 1 and only
            // requests, while the second makes it 2 and also toasts and reports below; a grant
            // resets it to 0.
            fragment.selectedPosition++
            Logger.d(LiveRoomFragment.logTag, StringDecoder.decode(" RECORD_AUDIO permissionno"))
            val message = fragment.getString(R.string.sd7)

            // Uses request code 5003, which differs from the 5001 used by LiveStartClick for
            // camera plus audio.
            PermissionHelper.requestPermissions(
                fragment.requireActivity(),
                message,
                5003, *audioPermissions
            )

            if (fragment.selectedPosition >= 2) {
                ToastUtil.showLong(message)
                // 上报授权拒绝事件
                RoomReporter.report(
                    StringDecoder.decode("ick_start_livecl"),
                    StringDecoder.decode("iledfa"),
                    StringDecoder.decode("") + ResourceUtils.getString3(R.string.sd7)
                )
            }
        }
        UiUtils.hideKeyboard(fragment.requireActivity())
    }
}
