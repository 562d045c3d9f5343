package app.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An item of a list that shows items of several kinds; the adapter picks the item's layout by
 * its type.
 */
interface ItemTypeProvider : MultiItemEntity {
    override fun getItemType(): Int
}
