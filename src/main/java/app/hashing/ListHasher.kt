package app.hashing

/**
 * One step of a hash chain over a list field: adds the list's hash to the running value and
 * multiplies by the factor.
 */
object ListHasher {
    @JvmStatic
    fun combine(list: List<*>, hash: Int, factor: Int): Int = (list.hashCode() + hash) * factor
}
