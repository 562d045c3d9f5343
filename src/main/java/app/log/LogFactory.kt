package app.log

import app.charmap.Logger
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Hands out the app's logger service, the Logger registered in RalraTia, looked up once on first
 * use.
 */
object LogFactory {
    private val logger: Logger by lazy { RalraTia.service(Logger::class.java) }

    @JvmStatic
    fun get(): Logger = logger
}
