/*
 * A frame view that shows a bag item's icon and an action button whose visibility setGoneIfHidden
 * decides from the item's isAnim flag. A throttled click on that button hands whatever item is
 * stored at that moment to onClickPlay.
 */
package jalsazo.camvideo.live.internal.widget.bag

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ActionButtonBaseBinding
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import ext.setGoneIfHidden
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import app.config13.throttleClick
import androidx.databinding.DataBindingUtil
import jalsazo.camvideo.live.R

class BagEnterCarView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayoutWrapper(context, attrs, defStyleAttr) {

    var binding: ActionButtonBaseBinding = DataBindingUtil.inflate(InflaterHelper.from(context), R.layout.layout_bag_enter_car, this, true)

    init {
        binding.lifecycleOwner = context as? LifecycleOwner
        // The lambda reads onClickPlay and bagResItem when the click happens, so both can be
        // assigned after construction.
        binding.actionButton.throttleClick { onClickPlay?.invoke(bagResItem) }
    }

    var bagResItem: BagResItem? = null

    fun setData(bagResItem: BagResItem?) {
        this.bagResItem = bagResItem
        // A null item clears the stored value but leaves the previous icon and button state on
        // screen.
        if (bagResItem == null) return
        binding.actionButton.setGoneIfHidden(bagResItem.isAnim)

        Glide.with(this)
            .load(bagResItem.icon)
            .into(binding.iconView)
    }

    var onClickPlay: ((BagResItem?) -> Unit)? = null
}
