package statusbar

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Main-thread handlers: the shared one, and one on the main looper of a given context (the shared
 * one when the context is not there yet).
 */
object StatusBarUtils {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun obtain(context: Context?): Handler =
        if (context == null) handler else Handler(context.mainLooper)
}
