package app.dordario

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import jalsazo.camvideo.live.lib_commons.model.ContentData

/**
 * Click listener of a content row; [index] selects the action.
 * 0: the select mark of ContentAdapter flips the item's selection and redraws that row.
 */
class ListHeaderBinding(
    private val item: ContentData,
    private val adapter: ContentAdapter,
    private val holder: BaseViewHolder,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                item.setSelect(!item.isSelect())
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
