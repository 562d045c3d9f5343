package app.adapter

/**
 * An item of a list that shows items of several kinds; the adapter picks the item's layout by
 * its type.
 */
interface ItemTypeProvider {
    fun getItemType(): Int
}
