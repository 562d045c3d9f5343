package target

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget

/**
 * An ImageView target whose subclass is told when a load starts (onLoadStarted) and handles the
 * result and the failure itself. When the request is cleared the view shows the placeholder.
 */
abstract class ResetTarget<T : Any>(view: ImageView) : CustomViewTarget<ImageView, T>(view) {
    abstract fun onLoadStarted()

    override fun onResourceLoading(placeholder: Drawable?) {
        onLoadStarted()
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
