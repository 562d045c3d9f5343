package app.liveroom.follow

import android.view.View
import app.config13.ResourceUtils
import app.kv.DeviceUtils
import app.offline.GarveFenCleaner
import jalsazo.camvideo.live.R

class ShowDialogLambda(private val fragment: PrivateRoomTitleFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!DeviceUtils.isActivityFinishing(fragment.hostActivity)) {
            GarveFenCleaner.showDialog(
                context = fragment.hostActivity,
                title = ResourceUtils.getString(R.string.r0h),
                desc = ResourceUtils.getString(R.string.r65),
                confirmText = ResourceUtils.getString(R.string.r5y),
                confirmClickListener = LeaveRoomConfirmHandler(fragment)
            )
        }
    }
}
