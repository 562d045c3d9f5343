/*
 * Fetches the item at index, which throws if out of range, and always returns null.
 */
package app.ui.selection

class ItemGetter(private val items: List<String>) : (Int) -> Any? {
        override operator fun invoke(index: Int): Any? {
            items.get(index)
            return null
        }
    }
