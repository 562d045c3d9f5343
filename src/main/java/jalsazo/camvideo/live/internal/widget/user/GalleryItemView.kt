package jalsazo.camvideo.live.internal.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.av
import java.net.URL

/**
 * One cell of a user's gallery: a still image loaded from its url, or an SVGA animation played
 * from its url, each filling the cell.
 */
class GalleryItemView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {

    enum class MediaType {
        IMAGE,
        SVGA,
    }

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private val svgaView = SVGAImageView(context).apply {
        visibility = View.GONE
    }

    init {
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(svgaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun bind(url: String?, type: MediaType) {
        if (type == MediaType.SVGA && !url.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            svgaView.visibility = View.VISIBLE
            // A malformed url leaves the cell empty.
            runCatching { SVGAParser(context).decodeFromURL(URL(url), av(svgaView)) }
        } else {
            svgaView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            Glide.with(this).load(url).into(imageView)
        }
    }
}
