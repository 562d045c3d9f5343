package jalsazo.camvideo.live.lib_commons.model.user

/**
 * The state of an intimacy relation as the server sends it (intimacy_status): normal, about to
 * expire, or reduced. The contact list shows a tip for the last two.
 */
enum class IntimacyStatus(val value: Int) {
    NORMAL(0),
    ALMOST_EXPIRED(1),
    REDUCED(2);

    companion object {
        /** The status of a raw value; a value the app doesn't know counts as NORMAL. */
        @JvmStatic
        fun fromValue(value: Int): IntimacyStatus = values().firstOrNull { it.value == value } ?: NORMAL
    }
}
