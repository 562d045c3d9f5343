package app.image3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The media picker's image engine: its screens load their pictures with the app's image loader
 * (Glide). The grid and the album covers are center-cropped; a preview keeps its view's own scale.
 */
object PickerImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadWithOptions(context, imageView, url, loadTemp = false)
    }

    /**
     * A web picture's preview: the loading shows until the picture is in, and a long picture goes
     * into the long view when the preview shows that one instead of the image view.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : BitmapImageViewTarget(imageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                if (longImageView?.visibility == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    super.onResourceReady(resource, transition)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
                super.onLoadFailed(errorDrawable)
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.load(context, imageView, url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.load(context, imageView, url)
    }
}
