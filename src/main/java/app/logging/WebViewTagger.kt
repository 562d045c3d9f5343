/*
 * Marks a WebView at most once, using a view tag under R.id.kg3 as the guard; any failure is
 * logged through LogFacade instead of thrown.
 */
package app.logging

import android.webkit.WebView
import jalsazo.camvideo.live.R

object WebViewTagger {
    @JvmStatic
    fun markWebView(view: WebView) {
        try {
            if (view.getTag(R.id.kg3.toInt()) == "true") return
            CouponDetail.detailFlag
            CouponDetail.FoundResult.markView(view)
            // The tag is written only after markView returns, so a throw leaves the view untagged
            // for a later retry.
            view.setTag(R.id.kg3.toInt(), "uetr".substring(2, 4) + "uetr".substring(0, 2))
        } catch (e: Throwable) {
            LogFacade.getInstance().d("7064e373ed", e.toString())
        }
    }
}
