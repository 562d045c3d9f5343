package app.event4

/**
 * An app-wide event on the bus: a code saying what happened and the value that goes with it (for
 * 16385 whether the network is available, for 16388 the switch that the video tab and the clicks
 * post, both Booleans). The subscribers read the code and the value under several names.
 */
class AppMainEvent @JvmOverloads constructor(val code: Int = 0, val value: Any? = null) {
    val type: Int get() = code
    val what: Int get() = code
    val id: Int get() = code
    val data: Any? get() = value
    val payload: Any? get() = value
}
