package jalsazo.camvideo.live.lib_commons.model.audit

import admin.audit.AuditScene

/** Why a live room was put up for an admin's audit; the app-side twin of the wire AuditScene. */
enum class AdminLiveAuditScene {
    AUDIT_SCENE_NONE,
    AUDIT_SCENE_MANUAL,
    SYSTEM_PUSH_AUDIT_SCENE_METRICS,
    SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT;

    /** The wire scene of the same name. */
    fun toNetScene(): AuditScene = AuditScene.valueOf(name)

    companion object {
        /** The scene of the same name as the wire scene. */
        fun fromNetScene(scene: AuditScene): AdminLiveAuditScene = valueOf(scene.name)
    }
}
