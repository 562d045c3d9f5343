package jalsazo.camvideo.live.lib_commons.model.audit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pending admin audit of a live room, as pushed by the server: the audit id, its deeplink, why it
 * was raised, how long it stays open, and when its popup was shown (0 while not yet shown).
 */
@Parcelize
data class AdminLiveAuditInfo(
    val liveId: String,
    val auditId: Long,
    val deeplink: String,
    val scene: AdminLiveAuditScene,
    val auditExpireIn: Long,
    val showAuditPopAt: Long
) : Parcelable
