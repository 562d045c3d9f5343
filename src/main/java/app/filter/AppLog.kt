package app.filter

import app.charmap.Logger
import app.font.FontUtils
import com.jalsazo.lib.ralratia.RalraTia

internal object AppLog {
    /**
     * The logger service is looked up once, on first log call.
     */
    private val loggerLazy = lazy(LoggerProvider)

    fun logError(tag: String, message: String) {
        loggerLazy.value.e(tagOf(tag), message)
    }

    fun logWarn(tag: String, message: String) {
        loggerLazy.value.w(tagOf(tag), message)
    }

    fun logErrorWithCause(tag: String, message: String, cause: Throwable) {
        loggerLazy.value.e(tagOf(tag), message, cause)
    }

    /**
     * A null tag becomes an empty string, so only the prefix remains.
     */
    fun tagOf(tag: String?): String {
        // prefixes are stored with their tail moved to the end; put it back in front
        var prefix = if (FontUtils.initialized) {
            "ayNet][R".substring(6, 8) + "ayNet][R".substring(0, 6)
        } else {
            "et][N".substring(3, 5) + "et][N".substring(0, 3)
        }
        return prefix + (tag ?: "")
    }

    object LoggerProvider : () -> Logger {
        override fun invoke(): Logger = RalraTia.service(Logger::class.java)
    }

    fun logInfo(tag: String, message: String) {
        loggerLazy.value.i(tagOf(tag), message)
    }

    fun logDebug(tag: String, message: String) {
        loggerLazy.value.d(tagOf(tag), message)
    }
}
