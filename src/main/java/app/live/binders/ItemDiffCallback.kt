/*
 * Tells DiffUtil how two snapshots of emoji items differ: rows match by emojiId, and a matched row
 * counts as unchanged only when its name and both image URLs are also equal.
 */
package app.live.binders

import androidx.recyclerview.widget.DiffUtil
import app.live.model2.EmojiItem

/**
 * 表情列表 DiffUtil 回调
 */
class ItemDiffCallback(
    private val oldList: List<EmojiItem>,
    private val newList: List<EmojiItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].emojiId == newList[newItemPosition].emojiId
    }

    /**
     * Only these four fields are compared, so a change to any other EmojiItem field does not cause
     * a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.emojiId == newItem.emojiId &&
                oldItem.name == newItem.name &&
                oldItem.staticUrl == newItem.staticUrl &&
                oldItem.gifUrl == newItem.gifUrl
    }
}
