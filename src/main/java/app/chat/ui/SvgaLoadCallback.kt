/*
 * Receives the result of an SVGA load for one SVGAImageView. On success, it stores the entity in
 * the adapter's svgaCache under cacheKey, makes the view visible and shows the entity as a
 * centre-cropped SVGADrawable. On error, it hides the view and clears its drawable.
 */
package app.chat.ui

import android.widget.ImageView

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.ViewSizeProvider

import app.kv.ViewUtils
import com.opensource.svgaplayer.SVGADrawable

/**
 * SVGA load callback -- caches the loaded SVGA entity and shows it in the view.
 */
class SvgaLoadCallback(
    private val imageView: SVGAImageView,
    private val owner: RoomMessageAdapter,
    private val cacheKey: String
) : ViewSizeProvider(imageView) {
    override fun g(videoItem: SVGAVideoEntity) {
        // The entity is cached before any view work, and an existing entry with the same key is
        // replaced.
        owner.svgaCache[cacheKey] = videoItem
        ViewUtils.setVisibleOrGone(imageView, true)
        val drawable = SVGADrawable(videoItem)
        drawable.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageDrawable(drawable)
        imageView.eq()
    }

    override fun onError() {
        ViewUtils.setVisibleOrGone(imageView, false)
        imageView.bw()
        imageView.setImageDrawable(null)
    }
}
