package app.params

/**
 * Keeps the running game's launch parameters (game and room id, user name, avatar, extension, uid,
 * token) in this process; the same map is also sent to the main process by the caller.
 */
class ParamStore {
    val params = LinkedHashMap<String, Any?>()

    /** A later set of parameters is written over the earlier one, key by key. */
    fun update(values: Map<String, Any?>) {
        params.putAll(values)
    }

    companion object {
        @JvmStatic
        val instance: ParamStore by lazy { ParamStore() }
    }
}
