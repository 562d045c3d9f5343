/*
 * Maps the input through KnownNameLookup, then parses the first regex match in the result as a
 * Long, returning -2 when nothing matches; invoke takes the map first.
 */
package app.parse

import java.util.regex.Pattern

object NumberExtractor : (MutableMap<String, String>, String) -> Long {
    fun extract(input: String, knownNames: Map<String, String>): Long {
        val mapped = KnownNameLookup.lookup(input, knownNames)
        val pattern = Pattern.compile("+\\d".substring(1, 3) + "+\\d".substring(0, 1))
        val matcher = pattern.matcher(mapped)
        return if (matcher.find()) {
            matcher.group().toLong()
        } else {
            -2L
        }
    }

    override fun invoke(p1: MutableMap<String, String>, p2: String): Long =
        extract(p2, p1)
}
