/*
 * Deferred action that deletes one item id from the given fragment's list.
 */
package app.dialog4

internal class DeleteItemAction(private val fragment: MediaUploadFragment, private val itemId: String) : Function0<Unit> {
    override fun invoke() {
        MediaUploadFragment.deleteItem(fragment, itemId = itemId)
    }
}
