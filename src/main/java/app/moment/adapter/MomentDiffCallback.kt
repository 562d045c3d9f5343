/*
 * Binds moment rows to a fixed layout and defines their diff rules. Rows match by momentId unless
 * loading is set, in which case no pair counts as the same item. Contents match only when follow
 * status and comment count also agree. bind logs the position and item, then sets this binder, the
 * item and the current position as binding variables.
 */
package app.moment.adapter

import androidx.databinding.ViewDataBinding
import app.base3.ItemBinder
import app.config13.Logger2
import app.text.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.MomentData
import moment.action.MomentActions

class MomentDiffCallback(val tag: String) : ItemBinder<MomentData>(null) {
    var callback: MomentActions? = null

    /**
     * Read on every areItemsTheSame call, so its value at diff time decides whether rows are kept
     * or replaced.
     */
    var loading = false

    override fun getLayoutRes(): Int {
        return R.layout.l7g
    }

    override val isDiffCapable: Boolean
        get() = true

    override fun areItemsTheSame(oldItem: MomentData?, newItem: MomentData?): Boolean {
        return oldItem?.momentId == newItem?.momentId && !loading
    }

    override fun areContentsTheSame(
        oldItem: MomentData?,
        oldItemPosition: Int,
        newItemPosition: Int,
        newItem: MomentData?
    ): Boolean {
        return oldItem?.momentId == newItem?.momentId
                && oldItem?.momentExtend?.extendData?.followStatus == newItem?.momentExtend?.extendData?.followStatus
                && oldItem?.momentStats?.comments == newItem?.momentStats?.comments
    }

    override fun bind(item: MomentData, binding: ViewDataBinding) {
        Logger2.logDebug(
            StringDecoder.decode("uareAdapterSq"),
            StringDecoder.decode("s=po") + currentPosition + StringDecoder.decode("tem=,i") + item
        )
        // Data binding variable ids
        binding.setVariable(1, this)
        binding.setVariable(10, item)
        binding.setVariable(22, currentPosition)
    }
}
