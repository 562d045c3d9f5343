/*
 * Plain holder for one invite code; the code may be null.
 */
package jalsazo.camvideo.live.lib_commons.model.share

data class InviteCode(
    val code: String?
)
