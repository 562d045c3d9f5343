package dialog.list

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.base3.BindingListAdapter
import app.binding.BottomListActionBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction

/**
 * The rows of the bottom list dialog: one text row for each action.
 */
class BottomListItem(lifecycleOwner: LifecycleOwner?) : BindingListAdapter<BottomListAction>(lifecycleOwner) {

    override fun getLayoutId(viewType: Int): Int = R.layout.extract_include_item_bottom_list_1660683982

    override fun bindVariables(itemViewType: Int, binding: ViewDataBinding, item: BottomListAction?) {
        (binding as BottomListActionBinding).setBottomAction(item)
    }
}
