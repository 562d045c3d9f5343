/*
 * Tears down a gift streamer view. It marks the view idle, clears its Glide request and hides it.
 * It then removes the view from its parent only when that parent is a ViewGroup still holding it.
 * Any exception during removal is logged rather than propagated.
 */
package app.animation

import android.view.ViewGroup
import app.config13.Logger2
import app.core4.AppContext
import app.ui4.ViewUtils.setGone
import com.bumptech.glide.Glide
import jalsazo.camvideo.live.lib_commons.widget.GiftStreamerView

class GiftStreamerDetacher(
    private val giftView: GiftStreamerView

) : Function0<Unit> {
    override fun invoke() {
        giftView.run {
            this.setIdle(true)
            Glide.with(AppContext.application).clear(this)
            this.setGone()
            try {
                val parent = this.parent
                val viewGroup = parent as? ViewGroup
                if (viewGroup != null && viewGroup.indexOfChild(this@run) != -1) {
                    viewGroup.removeView(this@run)
                }
            } catch (e: Exception) {
                Logger2.logErrorWithThrowable(this@run.javaClass.simpleName, "co" + "untDown error:", e)
            }
        }

    }
}
