package app.callbacks5

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.call3.CallHelper
import app.config11.CallScene
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * Click on the video-call entrance of a user's media preview: starts a video call to [uid] from
 * the preview scene. The entrance stops taking clicks for 600 ms so that a double tap does not
 * start two calls.
 */
class CameraController(
    private val entranceView: View,
    private val activity: FragmentActivity,
    private val uid: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        entranceView.isClickable = false
        entranceView.postDelayed({ entranceView.isClickable = true }, 600)
        CallHelper.startNetCall(
            activity = activity,
            uid = uid,
            eventScene = EventScene.InfoVideo,
            callScene = CallScene.Normal
        )
    }
}
