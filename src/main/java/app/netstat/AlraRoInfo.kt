/*
 * Immutable record of a host, final URL, regex and map string.
 */
package app.netstat

data class AlraRoInfo(
    val originalHost: String,
    val finalUrl: String,
    val regex: String,
    val mapStr: String
)
