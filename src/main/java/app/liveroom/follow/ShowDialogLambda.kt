package app.liveroom.follow

import android.view.View
import app.config13.ResourceUtils
import app.kv.DeviceUtils
import app.offline.GarveFenCleaner
import jalsazo.camvideo.live.R

class ShowDialogLambda(private val fragment: PrivateRoomTitleFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!DeviceUtils.isActivityFinishing(fragment.hostActivity)) {
            // The title is the dialog's message; the confirm button runs the leave handler and the
            // other button only closes the dialog (mask 0xB0: no styled message, checkbox or
            // second callback).
            GarveFenCleaner.showDialog(
                fragment.hostActivity!!,
                ResourceUtils.getString(R.string.r0h),
                ResourceUtils.getString(R.string.r5y),
                ResourceUtils.getString(R.string.r65),
                null,
                null,
                LeaveRoomConfirmHandler(fragment),
                null,
                0xB0
            )
        }
    }
}
