/*
 * List adapter that binds each day's finish status into a row. It sets an alternating background
 * by adapter position, writes the date, and styles the status text. It then passes the row's
 * position and the adapter's item count to a helper for the bottom view.
 */
package ui.withdraw

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.config13.ResourceUtils
import app.ui5.UiUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.withdraw.DayFinishStatus

internal class DayStatusAdapter : BaseQuickAdapter<DayFinishStatus, BaseViewHolder>(R.layout.l7t, null) {

    override fun convert(helper: BaseViewHolder?, item: DayFinishStatus?) {
        // Rows with a null item or a null holder are left unbound.
        item ?: return
        helper ?: return

        UiUtils.setAlternateBackground(helper.adapterPosition, helper.itemView)
        helper.setText(R.id.iid, item.date)
        val statusTv = helper.getView<TextView>(R.id.i8l)
        when (item.status) {
            "" -> {
                statusTv.text = ResourceUtils.getString3(R.string.r6_)
                statusTv.setTextColor(ResourceUtils.getAttrValue(R.color.c19))
            }
            "" -> {
                statusTv.text = ResourceUtils.getString3(R.string.r3_)
                statusTv.setTextColor(ResourceUtils.getAttrValue(R.color.c1i))
            }
        }
        val position = helper.adapterPosition
        val dataSize = getItemCount()
        UiUtils.setVisibleIfLast(helper.getView(R.id.iqk), position, dataSize)
    }
}
