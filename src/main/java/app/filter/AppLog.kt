/*
 * Static logging front that sends each message to a Logger service fetched from RalraTia. The
 * service is resolved once, on the first log call, and then reused. Every level puts a prefix from
 * tagOf in front of the caller's tag, and the short-named methods only forward to the four level
 * methods.
 */
package app.filter

import app.charmap.Logger
import app.font.FontUtils
import com.jalsazo.lib.ralratia.RalraTia

object AppLog {
    /**
     * The Logger is looked up when .value is first read and then cached. A default lazy lets only
     * one thread run LoggerProvider.
     */
    @JvmField
    val loggerLazy = lazy(LoggerProvider)

    @JvmStatic
    fun logError(tag: String, message: String) {
        loggerLazy.value.e(tagOf(tag), message)
    }

    @JvmStatic
    fun logWarn(tag: String, message: String) {
        loggerLazy.value.w(tagOf(tag), message)
    }

    @JvmStatic
    fun logErrorWithCause(tag: String, message: String, cause: Throwable) {
        loggerLazy.value.e(tagOf(tag), message, cause)
    }

    /**
     * Picks one of two prefixes by reading FontUtils.initialized on every call, so tags change
     * form once that flag flips. Each literal is cut into two pieces and joined in swapped order.
     */
    @JvmStatic
    fun tagOf(tag: String?): String {
        // prefixes are stored with their tail moved to the end; put it back in front
        var prefix = if (FontUtils.initialized) {
            "ayNet][R".substring(6, 8) + "ayNet][R".substring(0, 6)
        } else {
            "et][N".substring(3, 5) + "et][N".substring(0, 3)
        }
        // A null tag gives the prefix alone, not the text "null".
        return prefix + (tag ?: "")
    }

    /**
     * An object implementing () -> Logger, so lazy can take it directly as the initializer.
     */
    object LoggerProvider : () -> Logger {
        override fun invoke(): Logger = RalraTia.service(Logger::class.java)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        loggerLazy.value.i(tagOf(tag), message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        loggerLazy.value.d(tagOf(tag), message)
    }

    // The same levels under the shorter names that callers use.
    @JvmStatic fun info(tag: String, message: String) = logInfo(tag, message)
    @JvmStatic fun log(tag: String, message: String) = logInfo(tag, message)
    @JvmStatic fun i(tag: String, message: String) = logInfo(tag, message)
    @JvmStatic fun debug(tag: String, message: String) = logDebug(tag, message)
    @JvmStatic fun d(tag: String, message: String) = logDebug(tag, message)
    @JvmStatic fun warn(tag: String, message: String) = logWarn(tag, message)
    @JvmStatic fun logWarning(tag: String, message: String) = logWarn(tag, message)
    @JvmStatic fun w(tag: String, message: String) = logWarn(tag, message)
    @JvmStatic fun error(tag: String, message: String) = logError(tag, message)
    @JvmStatic fun e(tag: String, message: String) = logError(tag, message)
    @JvmStatic fun error(tag: String, message: String, cause: Throwable) = logErrorWithCause(tag, message, cause)
    @JvmStatic fun errorWithCause(tag: String, message: String, cause: Throwable) = logErrorWithCause(tag, message, cause)
}
