package coverage

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import jalsazo.camvideo.live.R

/**
 * The rows of the debug tools screen: each shows its title and its button text; rows of type 1
 * also show the input field that their action reads. A click on a row goes to [itemListener].
 */
class CoverageAdapter : BaseQuickAdapter<CoverageItem, BaseViewHolder>(R.layout.item_debug_tool) {

    var itemListener: OnItemClickListener?
        get() = onItemClickListener
        set(value) {
            setOnItemClickListener(value)
        }

    override fun convert(helper: BaseViewHolder, item: CoverageItem) {
        helper.setText(R.id.i_9, item.title)
        helper.setText(R.id.i_4, item.desc)
        helper.getView<View>(R.id.kh_).visibility = if (item.type == 1) View.VISIBLE else View.GONE
    }
}
