package app.config13

import android.util.Log
import app.charmap.Logger
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.TextFormatter

object Logger2 {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var logTag: String = TextFormatter.format("")
    @JvmField
    var logPrefix: String = TextFormatter.format("")

    // The same tag and prefix under the other names that callers read.
    @JvmField val TAG: String = logTag
    @JvmField val DEFAULT_TAG: String = logTag
    @JvmField val defaultTag: String = logTag
    @JvmField val tag: String = logTag
    @JvmField val LOG_TAG: String = logTag
    @JvmField val PREFIX: String = logPrefix

    init {
        TextFormatter.format("")
    }

    /**
     * The logger is resolved on first use. The cast throws if the service is missing or of another
     * type.
     */
    val loggerLazy = lazy { ServiceLocator.get(Logger::class.java) as Logger }

    fun getLogger(): Logger {
        return loggerLazy.value
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String?) {
        val message = msg ?: ""
        // While enabled is false, output goes to android.util.Log. When it is true, it goes to the
        // located Logger.
        if (enabled == false) {
            Log.d(tag, message)
            return
        } else {
            getLogger().d(tag, message)
        }
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        if (enabled == false) {
            Log.e(tag, msg)
            return
        } else {
            getLogger().e(tag, msg)
        }
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String?) {
        val message = msg ?: ""
        if (enabled == false) {
            Log.i(tag, message)
            return
        } else {
            getLogger().i(tag, message)
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String, msg: String, throwable: Throwable) {
        // This path drops the throwable; only the message reaches Log.e.
        if (enabled == false) {
            Log.e(tag, msg)
        } else {
            getLogger().e(tag, msg, throwable)
        }
    }

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        if (enabled == false) {
            Log.w(tag, msg)
        } else {
            getLogger().w(tag, msg)
        }
    }

    // The short and long forms under which callers write the same levels.
    @JvmStatic fun d(tag: String, msg: String?) = logDebug(tag, msg)
    @JvmStatic fun debug(tag: String, msg: String?) = logDebug(tag, msg)
    @JvmStatic fun logD(tag: String, msg: String?) = logDebug(tag, msg)
    @JvmStatic fun i(tag: String, msg: String?) = logInfo(tag, msg)
    @JvmStatic fun info(tag: String, msg: String?) = logInfo(tag, msg)
    @JvmStatic fun log(tag: String, msg: String?) = logInfo(tag, msg)
    @JvmStatic fun record(tag: String, msg: String?) = logInfo(tag, msg)
    @JvmStatic fun e(tag: String, msg: String?) = logError(tag, msg ?: "")
    @JvmStatic fun error(tag: String, msg: String?) = logError(tag, msg ?: "")
    @JvmStatic fun logE(tag: String, msg: String?) = logError(tag, msg ?: "")
    @JvmStatic fun w(tag: String, msg: String?) = logWarning(tag, msg ?: "")
    @JvmStatic fun warn(tag: String, msg: String?) = logWarning(tag, msg ?: "")
    @JvmStatic fun logWarn(tag: String, msg: String?) = logWarning(tag, msg ?: "")
    // The tag a class writes under: its name as given.
    @JvmStatic fun tag(name: String): String = name

    // Builds the message only when it is written.
    fun dd(tag: String, msg: () -> String?) = logDebug(tag, msg())

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    @JvmStatic
    fun appendAndLog(text: String, text2: String, builder: StringBuilder, value: Any?, tag: String) {
        builder.append(text).append(text2).append(value)
        android.util.Log.i(tag, builder.toString())
    }

    @JvmStatic
    fun log(text: String, split: Int, length: Int, head: String, message: String) {
        android.util.Log.i(text, message)
    }

    @JvmStatic
    fun w(text: String, split: Int, length: Int, head: String, tag: String) {
        android.util.Log.w(tag, text)
    }
}

/** A debug line through Logger2, for callers that import the function itself. */
fun logDebug(tag: String, msg: String?) = Logger2.logDebug(tag, msg)

/** A debug line through Logger2 whose text the block builds. */
inline fun logDebug(tag: String, msg: () -> String) = Logger2.logDebug(tag, msg())
