package app.config11

/**
 * A call's media, as the call's type number (which is also its position in values()).
 */
enum class CallType(val value: Int) {
    UNKNOWN(0),
    VIDEO(1),
    AUDIO(2);

    companion object
}
