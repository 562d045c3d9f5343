/*
 * Builds the audit dialog state from the items and media selections, setting auditable only when
 * at least one item is selected and every selected item with sub-items has a selected sub-item.
 */
package app.audit

class AuditListFilter : suspend (List<SuperAdminAuditItemInfo>, List<MediaSelection>) -> SuperAdminAuditDialogState {
    override suspend fun invoke(
        items: List<SuperAdminAuditItemInfo>,
        secondaryItems: List<MediaSelection>,
    ): SuperAdminAuditDialogState {
        // With no selected items the result is false, even though all() on an empty list is true.
        // One selected item whose two sub-items are both unselected also gives false.
        val selectedItems = items.filter { it.selected }
        // Every selected item that has sub-items needs at least one selected sub-item
        val hasSelection = selectedItems.isNotEmpty() &&
                selectedItems.all { item ->
                    item.subItems.isEmpty() || item.subItems.any { it.selected }
                }
        return SuperAdminAuditDialogState(
            items = items,
            mediaItems = secondaryItems,
            auditable = hasSelection
        )
    }
}
