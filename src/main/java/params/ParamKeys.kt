package params

/**
 * Builds a chain of parameter entries: keyFor stores value under key and hands back the key the
 * next value goes under. The next key is a hidden string and goes through as it is given.
 */
object ParamKeys {
    @JvmStatic
    fun keyFor(value: Any, map: MutableMap<String, Any>, key: String, next: String): String {
        map[key] = value
        return next
    }
}
