package app.live.model2

/**
 * How a live room is running, as the room's live_model number gives it: an anchor alone (1) or
 * in a PK against another anchor (2).
 */
enum class LiveMode(private val type: Int) {
    SOLO_LIVE(1),
    PK_LIVE(2);

    fun getType(): Int = type
}
