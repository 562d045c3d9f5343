package imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads an image url into an ImageView with Glide and tells the callback whether it loaded.
 */
object ImageLoader {

    interface Callback {
        fun onLoadFailed(e: GlideException?, model: Any?)

        fun onLoadSucceeded()
    }

    fun load(context: Context, view: ImageView, imgUrl: String?, loadCallback: Callback?) {
        Glide.with(context)
            .load(imgUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    loadCallback?.onLoadFailed(e, model)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loadCallback?.onLoadSucceeded()
                    return false
                }
            })
            .into(view)
    }
}
