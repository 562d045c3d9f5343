package app.main.modules.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.url.UrlService
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R

/**
 * The promotion screen that the free-card reward guide's action opens: shows the app's configured
 * promotion page (UrlService key 1) in a web view; the back icon and the back key leave it, the
 * back key going back in the page's history first. Without a configured address it closes.
 */
class PromotionActivity : AppCompatActivity() {
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = ServiceLocator.get(UrlService::class.java).getUrl(1)
        if (url.isBlank()) {
            finish()
            return
        }
        setContentView(R.layout.activity_promotion)
        findViewById<View>(R.id.promotion_back).setOnClickListener { finish() }
        val titleView = findViewById<TextView>(R.id.promotion_title)
        val web = findViewById<WebView>(R.id.promotion_web)
        webView = web
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                titleView.text = view?.title ?: ""
            }
        }
        web.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
