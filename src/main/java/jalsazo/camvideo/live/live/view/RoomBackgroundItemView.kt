/*
 * A tile that shows a room decoration item with a rounded-corner cover, plus a lock or selected
 * overlay. The constructor inflates the layout, looks up the child views and sets an outline that
 * clips the corners to an 8 dp radius. `setInfo` binds one item and sets the overlay visibility
 * from the item's wearing and level flags. It also tracks in `loadImageSuccess` whether the cover
 * image load for that item succeeded.
 */
package jalsazo.camvideo.live.live.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.GlideException
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import app.live.model2.RoomDecorationItem
import app.kv.ViewUtils
import app.kv.setVisibleOrGone
import com.bumptech.glide.load.DataSource
import app.image3.ImageLoader
import jalsazo.camvideo.live.R

class RoomBackgroundItemView(context: Context, attrs: AttributeSet) : ConstraintLayoutWrapper(context, attrs) {

    private val countText: TextView
    private val coverImage: ImageView
    private val selectedMask: View
    private val lockIcon: ImageView
    private val lockText: TextView
    /**
     * Reset to false on every `setInfo` and set true only by the load callback, so it reads false
     * until the current image has arrived.
     */
    var loadImageSuccess = false

    init {
        View.inflate(context, R.layout.ll1, this)
        coverImage = findViewById(R.id.kxy)
        lockText = findViewById(R.id.iac)
        lockIcon = findViewById(R.id.k02)
        countText = findViewById(R.id.iay)
        selectedMask = findViewById(R.id.iww)
        val radius = ViewUtils.dpToPx(8f)
        // Round the corners only for a positive radius
        if (!(radius <= 0f)) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null && outline != null) {
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                    }
                }
            }
            clipToOutline = true
        }
    }

    fun setInfo(item: RoomDecorationItem) {
        loadImageSuccess = false
        when (item) {
            // The empty item gets the placeholder image and hides every overlay, leaving
            // `loadImageSuccess` false.
            RoomDecorationItem.EmptyDecorationItem -> {
                coverImage.setImageResource(R.mipmap.ms3)
                lockIcon.setVisibleOrGone(false)
                lockText.setVisibleOrGone(false)
                countText.setVisibleOrGone(false)
                selectedMask.setVisibleOrGone(false)
            }
            is RoomDecorationItem.DecorationItem -> {
                // The same placeholder resource is passed as the fallback while the detail image
                // loads.
                ImageLoader.loadWithOptions(context, coverImage, item.detailUrl,
                    R.mipmap.ms3,
                    listener = object : ImageLoader.LoadCallback {
                        override fun onResource(dataSource: DataSource?) {
                            loadImageSuccess = true
                        }

                        override fun onError(e: GlideException?) {
                            loadImageSuccess = false
                        }
                    })

                val isSelected = item.isWearing
                // For example, an unworn item with `requireLevelFlag` true shows both lock text
                // and lock icon. An unworn item without it shows only the icon, and a worn item
                // shows the mask and count instead.
                val showPrice = !isSelected && item.requireLevelFlag

                lockText.setVisibleOrGone(showPrice)
                lockIcon.setVisibleOrGone(!isSelected)

                // 是否选中
                selectedMask.setVisibleOrGone(isSelected)
                countText.setVisibleOrGone(isSelected)
                if (isSelected) {
                    // The count text is formatted from the item's id and is only filled when the
                    // mask is visible.
                    countText.text = context.getString(R.string.mvw, item.id)
                }
            }
            else -> {}
        }
    }
}
