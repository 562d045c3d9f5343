/*
 * Handles a click on the audit popup. It logs a click event, takes one pending audit out of the
 * shared AuditNotifyCache, opens its deeplink through CallNavigator with showAuditPopAt copied
 * into the entry, and then dismisses the dialog.
 */
package app.audit

import app.analytics4.EventLogger
import androidx.compose.ui.platform.ComposeView
import audit.notify.AuditNotifyCache
import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditScene
import app.liveroom.audit.CallNavigator
import app.liveroom.audit.LiveAuditState
import com.jalsazo.lib.ralratia.ServiceLocator

internal class AuditPopupAction(
    val view: ComposeView,
    val showAuditPopAt: Long,
    val dialog: AdminAuditNotifyDialog,
) : () -> Unit {
    override fun invoke() {
        val event = EventLogger("review_popup")
        event.put("type", "click")
        event.send()
        val pendingAudits = AuditNotifyCache.pendingAudits
        val pendingData = if (pendingAudits.isNotEmpty()) {
            // Prefer a machine-audit entry, otherwise take the first pending one
            (pendingAudits.find {
                AdminLiveAuditScene.SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT == it.scene
            } ?: pendingAudits.firstOrNull())
                ?.also { pending -> pendingAudits.remove(pending) }
        } else {
            null
        }
        // If the context is null, the entry is still removed from the cache but nothing opens. The
        // dialog is dismissed in either case.
        view.context?.let { v ->
            if (pendingData != null) {
                ServiceLocator.get(CallNavigator::class.java).openProfile(
                    v,
                    pendingData.deeplink,
                    LiveAuditState(false, false, false, 0, null, null, pendingData.copy(showAuditPopAt = showAuditPopAt)),
                )
            }
        }
        dialog.dismiss()
    }
}
