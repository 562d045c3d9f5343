/*
 * Identifies a fan by name and uid, together with a nullable task status string.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

data class FansTaskInfo(
        val name: String?,
        val uid: String?,
        val status: String?
)
