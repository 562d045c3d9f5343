/*
 * Tells DiffUtil that two FansMember entries are the same item only when they are the same object,
 * and that it is unchanged when equals holds.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.live.model2.FansMember

class ItemDiffCallback : DiffUtil.ItemCallback<FansMember>() {
    override fun areItemsTheSame(
        oldItem: FansMember,
        newItem: FansMember
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: FansMember,
        newItem: FansMember
    ): Boolean {
        return oldItem == newItem
    }
}
