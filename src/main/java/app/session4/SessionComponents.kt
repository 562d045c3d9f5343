/*
 * Caches the string forms of the session's websocket and HTTP URI pairs, each computed once on
 * first read.
 */
package app.session4

interface SessionComponents {

    fun websocketUris(): Pair<*, *>

    fun httpUris(): Pair<*, *>

    companion object Holder {

        val state: String by lazy { session.websocketUris().toString() }

        val label: String by lazy { session.httpUris().toString() }
    }
}
