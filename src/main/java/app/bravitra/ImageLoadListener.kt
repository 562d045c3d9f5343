/*
 * Glide listener for the image at one position of a URL list. A failed load is logged and sent as
 * an analytics event carrying the failing URL. A loaded bitmap is put into the owner
 * SplashController's dynamic image map, where it can be read back by key. Both callbacks read
 * urls[index], so index must lie within the list.
 */
package app.bravitra

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.GlideException
import app.config13.Logger2
import app.analytics4.EventLogger
import com.bumptech.glide.load.DataSource as ImageDataSource
import com.bumptech.glide.request.RequestListener as ImageRequestListener
import com.bumptech.glide.request.target.Target as ImageTarget
import app.media.EventParams
import app.text.StringDecoder

internal class ImageLoadListener(
    private val urls: List<String>,
    private val index: Int,
    private val owner: SplashController
) : ImageRequestListener<Bitmap> {

    /**
     * Failures are only logged and reported; nothing is cached, so that key stays absent. False
     * lets the loader go on with its own failure handling.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: ImageTarget<Bitmap>, isFirstResource: Boolean): Boolean {
        Logger2.d(
            StringDecoder.decode("etMatchFragmentMe"),
            StringDecoder.decode("ad image fail : lo") + urls[index]
        )
        val event = EventLogger(StringDecoder.decode("et_match_image_request_statusme"))
        event.putParam(
            EventParams.putAndGetKey("ilfa", event, StringDecoder.decode("age_request_statusim"), "age_urlim"),
            urls[index]
        )
        EventLogger.sendDefault(event, false, 3)
        return false
    }

    override fun onResourceReady(bitmap: Bitmap, model: Any, target: ImageTarget<Bitmap>?, dataSource: ImageDataSource, isFirstResource: Boolean): Boolean {
        // Keys are one-based: index 0 is stored under img1, and index 4 under img5.
        val key = "img" + (index + 1)
        owner.imageConfig.dynamicImages.put(key, bitmap)
        // True tells Glide the resource is already handled, so the target is not given it.
        return true
    }
}
