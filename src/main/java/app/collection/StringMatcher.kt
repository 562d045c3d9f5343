package app.collection

/**
 * List helper for HomeTabsComponent's page adapter: a position past the list falls back to an
 * element inside it.
 */
object StringMatcher {
    /** The element at index, with index held within the list's bounds. */
    fun <T> elementAtClamped(list: List<T>, index: Int): T = list[index.coerceIn(0, list.lastIndex)]
}
