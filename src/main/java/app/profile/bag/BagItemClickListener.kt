package app.profile.bag

import android.view.View

// Selects the clicked bag item: the earlier selection is cleared, the clicked one is marked and
// posted as the selected item, and the grid redraws its cells.
class BagItemClickListener(
    private val fragment: BagPreviewFragment
) : Function2<View, Int, Unit> {

    override fun invoke(view: View, position: Int) {
        val viewModel = fragment.viewModel
        val items = viewModel.items.getValue() ?: return
        // A click on the item already selected, or past the end of the list, changes nothing.
        if (position == viewModel.selectedIndex || position >= items.size) return
        val item = items[position]
        viewModel.selectedItem.getValue()?.isSelect = false
        item.isSelect = true
        viewModel.selectedIndex = position
        viewModel.selectedItem.setValue(item)
        fragment.binding?.itemList?.adapter?.notifyDataSetChanged()
    }
}
