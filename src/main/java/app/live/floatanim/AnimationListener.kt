package app.live.floatanim

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.dispatch.TaskRunner2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jalsazo.camvideo.live.live.view.GameWonFloatAnimView

/**
 * Receives the game-won float's currency icon as a bitmap and puts it at the end of the view's
 * reward text (TaskRunner2 kind 5, posted to the view), at the bitmap's own size.
 */
class AnimationListener(val view: GameWonFloatAnimView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val drawable = BitmapDrawable(view.resources, resource)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.post(TaskRunner2(5, view, drawable))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
