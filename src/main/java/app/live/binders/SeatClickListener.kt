/*
 * Handles a seat click: if the adapter allows a selection, an Int view tag becomes the selected
 * index and the whole list is redrawn; otherwise a short toast is shown.
 */
package app.live.binders

import android.view.View
import jalsazo.camvideo.live.R
import app.config13.ResourceUtils
import app.config13.ToastUtil

/**
 * 座位点击监听器
 * 处理座位点击事件，更新选中状态
 */
class SeatClickListener(
    val adapter: TicketAdapter
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (adapter.hasSelection) {
            if (view.tag is Int) {
                adapter.selectedIndex = view.tag as Int
            }
            adapter.notifyDataSetChanged()
        } else {
            ToastUtil.showShort(ResourceUtils.getString(R.string.s_9))
        }
    }
}
