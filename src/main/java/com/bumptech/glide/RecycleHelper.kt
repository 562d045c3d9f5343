package com.bumptech.glide

import android.widget.ImageView
import app.image.RequestHolder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import jalsazo.camvideo.live.R
import java.lang.ref.WeakReference

/**
 * Keeps what an image.glide.ImageRequestBuilder loads (its model and options) on the ImageView it
 * loads into, as the RequestHolder tag that app.image.ImageRecycler reads to recycle the image
 * and to load it again later.
 */
class RecycleHelper {
    /** The ImageView last loaded into; held weakly so a dropped view can be collected. */
    var targetRef: WeakReference<ImageView>? = null

    /** The model of the current load (url, file, uri, resource id...). */
    var model: Any? = null

    /** The options applied to the current load. */
    var target: BaseRequestOptions<*>? = null

    /** A view target over an ImageView is tracked like that view; other targets are not. */
    fun recycle(target: Target<*>) {
        if (target is ViewTarget<*, *>) {
            val view = target.view
            if (view is ImageView) {
                recycleView(view)
            }
        }
    }

    /** Tags the view with this load, marked as not recycled, and tracks it. */
    fun recycleView(view: ImageView) {
        val holder = RequestHolder()
        holder.payload = model
        holder.request = target
        view.setTag(R.id.hwy, holder)
        view.setTag(R.id.hwz, false)
        targetRef = WeakReference(view)
    }
}
