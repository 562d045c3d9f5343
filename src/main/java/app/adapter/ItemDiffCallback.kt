package app.adapter

import androidx.recyclerview.widget.gY
import app.live.model2.LiveModels.FansMember

/**
 * Item identity uses reference equality, while content uses equals, so an equal copy counts as a
 * different item with the same content.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<FansMember>() {
    override fun T(
        oldItem: FansMember,
        newItem: FansMember
    ): Boolean {
        return oldItem === newItem
    }

    override fun g(
        oldItem: FansMember,
        newItem: FansMember
    ): Boolean {
        return oldItem == newItem
    }
}
