package overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.kv.KvStore
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

/**
 * The anchor's first-review notice on a full chat screen: shown until it is closed once, which
 * stores the review pref as false (the chat screen then shows its title views again).
 */
class ReviewOverlay(
    root: View,
    owner: LifecycleOwner,
    val targetUid: String,
    screenType: ChatScreenType
) {

    var view: View? = null

    init {
        val container = root as? ViewGroup
        if (container != null && screenType == ChatScreenType.Default.INSTANCE &&
            KvStore.getBooleanOrDefault(REVIEW_KEY, true)
        ) {
            val overlay = LayoutInflater.from(root.context).inflate(R.layout.chat_review_overlay, container, false)
            overlay.findViewById<View>(R.id.chat_review_overlay_close)?.setOnClickListener {
                KvStore.putValue(false, REVIEW_KEY)
                container.removeView(overlay)
                view = null
            }
            container.addView(overlay)
            view = overlay
        }
    }

    companion object {
        const val REVIEW_KEY = "fi" + "rst_review_since_3_0_1"
    }
}
