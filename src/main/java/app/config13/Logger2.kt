package app.config13

import android.util.Log
import app.charmap.Logger
import app.common.ServiceLocator
import app.text.TextFormatter

object Logger2 {
    var enabled: Boolean = false
    var logTag: String = TextFormatter.format("")
    var logPrefix: String = TextFormatter.format("")

    init {
        TextFormatter.format("")
    }

    /**
     * The logger is resolved on first use. The cast throws if the service is missing or of another
     * type.
     */
    val loggerLazy = lazy { ServiceLocator.getService(Logger::class.java) as Logger }

    fun getLogger(): Logger {
        return loggerLazy.value
    }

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

    fun logError(tag: String, msg: String) {
        if (enabled == false) {
            Log.e(tag, msg)
            return
        } else {
            getLogger().e(tag, msg)
        }
    }

    fun logInfo(tag: String, msg: String?) {
        val message = msg ?: ""
        if (enabled == false) {
            Log.i(tag, message)
            return
        } else {
            getLogger().i(tag, message)
        }
    }

    fun logErrorWithThrowable(tag: String, msg: String, throwable: Throwable) {
        // This path drops the throwable; only the message reaches Log.e.
        if (enabled == false) {
            Log.e(tag, msg)
        } else {
            getLogger().e(tag, msg, throwable)
        }
    }

    fun logWarning(tag: String, msg: String) {
        if (enabled == false) {
            Log.w(tag, msg)
        } else {
            getLogger().w(tag, msg)
        }
    }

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
