/*
 * Logs, then enables WebView content debugging for the whole process, only when the debug flag is
 * set.
 */
package app.config13

import android.webkit.WebView
import app.settings.AppFlags

object DebugWebViewInitializer : () -> Unit {
    override fun invoke(): Unit {
        android.util.Log.d("An" + "droidUtil", "Tr" + "y open WebView debug")
        if (AppFlags.isDebugWeb()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}
