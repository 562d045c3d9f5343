package app.config11

/**
 * Where a call was started from; value is the text the call's extras and reports carry.
 */
enum class CallScene(val value: String) {
    Normal("normal"),
    MeetMatch("meet_match"),
    Interview("interview"),
    CallBack("call_back"),
    AutoCall("auto_call"),
    LiveCall("live_call"),
    SYS_CALL("sys_call"),
    PrivateCall("private_call");

    companion object {
        /** The scene with the given value; an unknown or missing value is Normal. */
        @JvmStatic
        fun fromValue(value: String?): CallScene = values().firstOrNull { it.value == value } ?: Normal
    }
}
