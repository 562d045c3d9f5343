/*
 * Shows toasts from any thread. On the main thread the toast is made at once; elsewhere a small
 * task holding the text or resource id and the application is posted to the main handler. The show
 * overloads mean the short variants.
 */
package app.config13

import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import app.core4.AppContext

object ToastUtil {

    /**
     * Kotlin's default lazy is synchronized, so the looper and handler are each obtained once, on
     * the first toast.
     */
    val mainLooper: Lazy<android.os.Looper> = lazy(MainLooperProvider)

    val mainHandler: Lazy<Handler> = lazy(MainHandlerProvider)

    @JvmStatic
    fun showLong(text: String) {
        AppContext.application.also {
            // Only when the caller already runs on the main looper is the toast built here, and
            // then blank text is skipped.
            if (mainLooper.value.isCurrentThread) {
                if (!isBlank(text)) Toast.makeText(it, text, Toast.LENGTH_LONG).show()
            } else {
                mainHandler.value.post(LongTextToast(text, it))
            }
        }
    }

    @JvmStatic
    fun showLongRes(resId: Int) {
        AppContext.application.also {
            if (mainLooper.value.isCurrentThread) {
                // Resource id 0 is treated as no message and shows nothing.
                if (resId != 0) Toast.makeText(it, it.getString(resId), Toast.LENGTH_LONG).show()
            } else {
                mainHandler.value.post(LongResToast(resId, it))
            }
        }
    }

    @JvmStatic
    fun showShort(text: String) {
        AppContext.application.also {
            if (mainLooper.value.isCurrentThread) {
                if (!isBlank(text)) Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
            } else {
                mainHandler.value.post(ShortTextToast(text, it))
            }
        }
    }

    @JvmStatic
    fun showShortRes(resId: Int) {
        AppContext.application.also {
            if (mainLooper.value.isCurrentThread) {
                if (resId != 0) Toast.makeText(it, it.getString(resId), Toast.LENGTH_SHORT).show()
            } else {
                mainHandler.value.post(ShortResToast(resId, it))
            }
        }
    }

    /** The plain toast, the short one (what callers mean by show). */
    @JvmStatic
    fun show(text: String) = showShort(text)

    @JvmStatic
    fun show(resId: Int) = showShortRes(resId)

    @JvmStatic
    fun isBlank(str: String?): Boolean =
        str != null &&
                TextUtils.isEmpty(str.trim { it <= ' ' })
}
