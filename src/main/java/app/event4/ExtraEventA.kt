package app.event4

/**
 * A profile event on the bus: a code saying what happened (12290 a user was reported, 12291 a
 * dialog added its key, 12289 an upload may start) and the value that goes with it, such as the
 * user's id. The subscribers read the code and the value under several names.
 */
class ExtraEventA @JvmOverloads constructor(val code: Int = 0, val value: Any? = null) {
    val type: Int get() = code
    val key: Int get() = code
    val data: Any? get() = value
    val payload: Any? get() = value
    val extra: Any? get() = value
}
