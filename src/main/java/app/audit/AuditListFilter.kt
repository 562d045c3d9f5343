package app.audit

/**
 * Builds the dialog state from the item lists; the inputs are passed through unchanged and only
 * the confirm button flag is derived.
 */
class AuditListFilter : suspend (List<AuditItem>, List<AuditItem>) -> AuditDialogState {
    override suspend fun invoke(
        items: List<AuditItem>,
        secondaryItems: List<AuditItem>,
    ): AuditDialogState {
        // An empty selection never enables confirm, even when no item has sub-items.
        val selectedItems = items.filter { it.selected }
        // Every selected item that has sub-items needs at least one selected sub-item
        val hasSelection = selectedItems.isNotEmpty() &&
                selectedItems.all { item ->
                    item.subItems.isEmpty() || item.subItems.any { it.selected }
                }
        return AuditDialogState(
            items = items,
            secondaryItems = secondaryItems,
            showConfirmButton = hasSelection
        )
    }
}
