package app.image3

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hands a Glide load's outcome to an ImageLoader.LoadCallback (none when null). It returns false
 * both times, so Glide still sets the image or the error drawable itself.
 */
class CallbackRequestListener(private val callback: ImageLoader.LoadCallback?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        callback?.onError(e)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback?.onResource(dataSource)
        return false
    }
}
