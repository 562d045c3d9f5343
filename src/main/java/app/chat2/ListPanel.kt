package app.chat2

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * A list panel: a RecyclerView with its adapter, fed from a flow of items. While the panel's
 * lifecycle is started (ObserveLifecycleContinuation), each non-empty list goes to the adapter
 * (ListCollector) and the list is shown only while there are items (VisibilityCollector).
 */
class ListPanel(
    @JvmField val recycler: RecyclerView,
    @JvmField val adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
    /** Called with the text item whose child view was clicked (ChannelCloseHandler kind 5). */
    @JvmField val onSelect: (String) -> Unit,
) {
    /** The items to show; set a new list to update the panel. */
    @JvmField
    val items: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())

    /** Whether the list is shown: true while there are items. */
    @JvmField
    val emptyState: Flow<Boolean> = items.map { it.isNotEmpty() }
}
