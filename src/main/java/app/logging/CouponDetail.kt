package app.logging

import android.webkit.WebView

/**
 * The WebView marking of WebViewTagger: a WebView that runs script through javascript: URLs is
 * prepared once (JavaScript on); detailFlag tells that a view was prepared.
 */
internal object CouponDetail {
    @JvmField
    var detailFlag: Boolean = false

    object FoundResult {
        @JvmStatic
        fun markView(view: WebView) {
            view.settings.javaScriptEnabled = true
            detailFlag = true
        }
    }
}
