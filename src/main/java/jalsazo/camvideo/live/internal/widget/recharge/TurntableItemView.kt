/*
 * Builds one wheel item as a centered vertical column holding a small white label above a 44dp
 * square image, both created and added in init. setData fills the label and hands the image URL to
 * ImageLoader with a callback that only logs the outcome of the load.
 */
package jalsazo.camvideo.live.internal.widget.recharge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.GlideException
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper
import com.jalsazo.lib.images.wrapper.TextViewWrapper
import decoder.StringDecoder
import app.typeface.TypefaceCache
import imageloader.ImageLoader
import app.config13.Logger2 as Logger

class TurntableItemView(context: Context, attr: AttributeSet?) : LinearLayoutWrapper(context, attr) {

    data class ItemData(
        val label: String?,
        val imgUrl: String?
    )

    private val titleView: TextViewWrapper

    private val imageView: ImageViewWrapper

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER

        titleView = TextViewWrapper(context).apply {
            setTextColor(Color.WHITE)
            typeface = TypefaceCache.loadTypeface(context.assets, StringDecoder.decode("nts/font_bold.otffo"))
            textSize = 9f
            // The sample text appears only in the layout editor preview; at runtime the label
            // stays empty until setData runs.
            if (isInEditMode) {
                text = StringDecoder.decode("belLa")
            }
            // The label is added before the image, so it sits above the image in this vertical
            // layout.
            addView(this)
        }

        imageView = ImageViewWrapper(context).apply {
            // Size and margin are converted from dp per device density; at density 2.0 the 44dp
            // square becomes 88px and the 2dp gap becomes 4px.
            addView(
                this,
                LinearLayout.LayoutParams(
                    44.dpToPx(),
                    44.dpToPx()
                ).apply {
                    topMargin = 2.dpToPx()
                }
            )
        }
    }

    fun setData(data: ItemData?) {
        // Null data or a null label both give an empty label, so reusing an item never leaves old
        // text behind.
        titleView.text = data?.label.orEmpty()
        // The load is started even when the data or its URL is null, so what the image then shows
        // is up to ImageLoader.
        ImageLoader.load(
            context = context,
            view = imageView,
            imgUrl = data?.imgUrl,
            loadCallback = ImageLoadCallback(data)
        )
    }

    /**
     * The result is truncated, not rounded: at density 1.5, 2dp gives 3px but 1dp gives 1px.
     */
    private fun Int.dpToPx(): Int {
        return (context.resources.displayMetrics.density * this).toInt()
    }

    /**
     * The item data is kept only so the success log can name the URL; the failure log uses the
     * model that Glide reports instead.
     */
    private class ImageLoadCallback(private val itemData: ItemData?) : ImageLoader.Callback {

        override fun onLoadFailed(e: GlideException?, model: Any?) {
            Logger.error(
                tag = tag,
                msg = StringDecoder.decode("ad image lo") + model + StringDecoder.decode("ailure  f") + e
            )
        }

        override fun onLoadSucceeded() {
            Logger.info(
                tag = tag,
                msg = StringDecoder.decode("ad image lo") + itemData?.imgUrl + StringDecoder.decode("uccess s")
            )
        }

        companion object {
            /**
             * One log tag is shared by every callback instance.
             */
            private val tag = StringDecoder.decode("rntableItemViewTu")
        }
    }

}
