package app.telnerix.ui

import jalsazo.camvideo.live.ServerSetting

/**
 * The server environment that the web pages are served from: its id, and its domain, which is
 * ServerSetting's host (the page addresses are built on it).
 */
class WebEnvironment private constructor(private val id: Int, private val domain: String) {

    fun id(): Int = id

    fun domain(): String = domain

    companion object {
        /** This build has the one environment, the servers that ServerSetting names. */
        private val current = WebEnvironment(0, ServerSetting.host)

        @JvmStatic
        fun environment(): WebEnvironment = current
    }
}
