package app.audit

class ItemSelectAction(
    val onSelect: (SuperAdminAuditIntent) -> Unit,
    val item: SuperAdminAuditItemInfo,
    val mainItem: SuperAdminAuditItemInfo
) : Function0<Unit> {
    /**
     * Sends item as mainItem and the mainItem property as subItem, with that property's selected
     * flag flipped and isSubItem set to true.
     */
    override fun invoke() {
        onSelect(SuperAdminAuditIntent.SelectItem(
            mainItem = item,
            subItem = mainItem,
            selected = !mainItem.selected,
            isSubItem = true
        ))
    }
}
