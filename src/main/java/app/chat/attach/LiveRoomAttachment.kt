/*
 * Immutable value holder for a live room message. As a data class it gets equals, hashCode, copy
 * and toString over all sixteen properties, and unlike the other attachments it has no JSON
 * methods.
 */
package app.chat.attach

data class LiveRoomAttachment(
    val senderUid: String?,
    val ownerUid: String?,
    val sendTimestamp: Long,
    val ownerNickName: String?,
    val liveId: String?,
    val coverUrl: String?,
    val title: String?,
    val roomType: Int,
    val gameLogoUrl: String?,
    val bgColorStart: String?,
    val bgColorEnd: String?,
    val btnBgColorStart: String?,
    val btnBgColorEnd: String?,
    val btnTextColor: String?,
    val scene: String?,
    val roomGameId: String?
)
