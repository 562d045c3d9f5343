/*
 * A closed set of audit dialog actions, so a when over them can be exhaustive. AddMedia,
 * DeleteMedia and SelectItem carry data, while Cancel and Submit are single objects.
 */
package app.audit

import jalsazo.camvideo.live.lib_commons.model.ContentData

sealed interface SuperAdminAuditIntent {
    data class AddMedia(val contentData: ContentData) : SuperAdminAuditIntent

    data object Cancel : SuperAdminAuditIntent

    data class DeleteMedia(val itemId: String) : SuperAdminAuditIntent

    data class SelectItem(
        val mainItem: SuperAdminAuditItemInfo,
        val subItem: SuperAdminAuditItemInfo?,
        val selected: Boolean,
        val isSubItem: Boolean,
    ) : SuperAdminAuditIntent

    data object Submit : SuperAdminAuditIntent
}
