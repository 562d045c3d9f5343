package app.image3

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target for an animated GIF shown in an image view: a loaded GIF is set on the view and
 * started, then onReady runs; a failed load runs onFailed. The view may be gone (null), in which
 * case only the callbacks run.
 */
class ImageViewTarget(
    private val view: ImageView?,
    private val onReady: () -> Unit,
    private val onFailed: () -> Unit
) : CustomTarget<GifDrawable>() {

    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        view?.setImageDrawable(resource)
        resource.start()
        onReady()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view?.setImageDrawable(placeholder)
    }
}
