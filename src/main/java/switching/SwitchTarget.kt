package switching

/**
 * The room a room-switch event points at: its anchor, live and room ids, with the cover and stream
 * url the next room can show before its room info arrives.
 */
data class SwitchTarget(
    val anchorUid: String? = "",
    val liveId: String? = "",
    val roomId: String? = "",
    val extra: Extra? = null
) {
    data class Extra(
        val coverUrl: String? = null,
        val streamUrl: String? = null
    )
}
