package app.image3

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target for a still image shown in an image view: a loaded drawable is set on the view,
 * then onReady runs; a failed load runs onFailed. The view may be gone (null), in which case only
 * the callbacks run.
 */
class DrawableImageTarget(
    private val view: ImageView?,
    private val onReady: () -> Unit,
    private val onFailed: () -> Unit
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view?.setImageDrawable(resource)
        onReady()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view?.setImageDrawable(placeholder)
    }
}
