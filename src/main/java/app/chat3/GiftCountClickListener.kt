package app.chat3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import jalsazo.camvideo.live.lib_commons.model.GiftCountGear

/**
 * A tap on one of the gift panel's count options: the option becomes the selected one, the panel
 * sends that many, and the gear is marked as the gift's default so that selecting the gift again
 * restores it (GiftInfo.getSelectAmount/getSelectAmountPosition read the mark).
 */
class GiftCountClickListener(private val fragment: GiftPanelFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val countAdapter = fragment.amountAdapter()
        val gears = countAdapter.data
        val gear = gears.getOrNull(position) as? GiftCountGear ?: return
        gears.forEach { (it as? GiftCountGear)?.isDefault = if (it === gear) 1 else 0 }
        countAdapter.selectedPosition = position
        countAdapter.notifyDataSetChanged()
        fragment.selectAmount = gear.amount
    }
}
