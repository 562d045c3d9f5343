package jalsazo.camvideo.live.lib_commons.model.live

/**
 * A live room's mode, as the server's mode_type number: no mode yet, video, or chat (voice).
 */
enum class RoomModeType(val value: Int) {
    MODE_NONE(0),
    MODE_VIDEO(1),
    MODE_CHAT(2);

    companion object {
        /** The mode with the given number, or null for a number no mode has. */
        @JvmStatic
        fun fromValue(value: Int): RoomModeType? = values().firstOrNull { it.value == value }
    }
}
