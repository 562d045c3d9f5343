/*
 * Releases the web view held by a WebDialogHelper: it destroys the view, then clears the bridge
 * and view references. Exceptions are caught and logged at debug level instead of propagating.
 */
package app.dialog4

import android.util.Log
import app.text.TextUtil

class WebViewReleaser(
    private val webHolder: WebDialogHelper
) : () -> Unit {
    override fun invoke() {
        try {
            // If destroy throws, the two assignments below are skipped and both references stay
            // set.
            webHolder.webView?.destroy()
            webHolder.jsBridge = null
            webHolder.webView = null
        } catch (e: Exception) {
            val tag = "lfScreenWebDialogHa".substring(17, 19) + "lfScreenWebDialogHa".substring(0, 17)
            val builder = StringBuilder()
            TextUtil.appendParts("move js interface re", 18, 20, "move js interface re".substring(0, 18), builder)
            Log.d(tag, builder.append(e).toString())
        }
    }
}
