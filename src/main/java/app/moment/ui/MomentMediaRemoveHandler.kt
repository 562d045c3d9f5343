package app.moment.ui

import jalsazo.camvideo.live.square.activity.MomentPublishActivity

/**
 * The delete button of a picked media item: takes the item at that grid position out of the
 * grid and the selection, and forgets its upload so later upload callbacks skip it.
 */
class MomentMediaRemoveHandler(private val activity: MomentPublishActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.apply {
            val items = adapter.items
            // A position from a stale bind may lie outside the list; nothing is removed then.
            if (position !in items.indices) return
            val removed = items.removeAt(position)
            selectedItems.remove(removed.media)
            mediaMap.values.remove(removed.media)
            adapter.notifyDataSetChanged()
            updatePublishButton()
        }
    }
}
