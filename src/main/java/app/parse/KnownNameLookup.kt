/*
 * Maps a name through knownNames, or returns a fixed fallback string when the name is absent;
 * invoke takes the map first and the name second.
 */
package app.parse

object KnownNameLookup : (MutableMap<String, String>, String) -> String {

    fun lookup(name: String, knownNames: Map<String, String>): String {
        return knownNames[name] ?: "knownun".substring(5, 7) + "knownun".substring(0, 5)
    }

    override fun invoke(p1: MutableMap<String, String>, p2: String): String =
        lookup(p2, p1)
}
