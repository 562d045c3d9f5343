/*
 * Hosts a web page in a BridgeActivity whose web view is looked up lazily from the layout.
 * playSuperWinAnimation enables JavaScript and DOM storage, attaches a DrawJsImp bridge and loads
 * webUrl with client parameters built from an intent extra. onDestroy detaches the bridge before
 * the base teardown, then clears and destroys the web view.
 */
package app.earn.web

import app.config12.AppInfoProvider
import bridge.js.BridgeActivity
import com.jalsazo.lib.ralratia.ServiceLocator
import keys.StringKeys
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import jalsazo.camvideo.live.lib_earn.web.DrawJsImp
import strings.SplitStrings
import text.StringUtils
import app.config13.Logger2 as Logger
import app.config13.OverlayPermissionChecker

class EarnWebActivity : BridgeActivity() {
    /**
     * The lookup is unsynchronized and cached on first read, so it must first be read on the main
     * thread after the layout is set, or a null result sticks for good.
     */
    val webViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<BaseWebView>(R.id.i0k)
    }

    override fun getLayoutResId() = R.layout.n5e

    fun getWebView(): BaseWebView? = webViewHolder

    override fun onDestroy() {

        // A failure while detaching the bridge is only logged, so super.onDestroy and the web view
        // teardown below still run.
        try {
            getWebView()?.apply {
                val s = ""
                removeJavascriptInterface("".plus(s))
            }
        } catch (e: Exception) {
            val s = ""
            val tag = "".plus(s)
            val builder = StringBuilder()
            SplitStrings.appendSplit("move js interface re", 18, 20, "move js interface re".substring(0, 18), builder)
            Logger.logDebug(tag, builder.append(e).toString())
        }
        super.onDestroy()
        // Children are removed before destroy() releases the web view, after the base class has
        // finished its own teardown.
        getWebView()?.removeAllViews();
        getWebView()?.destroy();
    }

    override fun initView() {
    }

    override fun bindCloseListener() {
    }

    override fun onGameDialogDismissed() {
    }

    /** Sets up the web view: its settings, the JS bridge and the withdraw page. */
    override fun playSuperWinAnimation() {
        val webView = getWebView();
        val webViewSetting = webView?.settings
        webViewSetting?.javaScriptEnabled = true
        webViewSetting?.domStorageEnabled = true

        OverlayPermissionChecker.overlayFlow.invoke()

        // Everything below runs only when this extra is present; without it no bridge is added and
        // no page is loaded.
        intent.getStringExtra(StringKeys.restore("tal_incometo"))?.apply {
            webView?.apply {
                addJavascriptInterface(
                    DrawJsImp(
                        (this@EarnWebActivity),
                        this,
                    ), StringKeys.restore("")
                )
            }
            val map = HashMap<String, String>()
            // Drops the first character, so "x42" becomes "42"; the length check keeps an empty
            // value from reaching substring(1, 0), which would throw.
            val v = if (this.length > 0) this.substring(1, this.length) else this
            map[StringKeys.restore("comein")] = v
            webView?.apply {
                @Suppress("UNCHECKED_CAST")
                loadUrl(webUrl, JsHelper.getClientParams(map) as MutableMap<String, String>)
            }
        }
    }

    companion object {

        private val appInfo: AppInfoProvider by lazy { ServiceLocator.get(AppInfoProvider::class.java) }

        /**
         * Computed once per process from appInfo.nickname followed by the buildSplit result, then
         * reused for every later load.
         */
        val webUrl: String by lazy {
            val sb = StringBuilder()
            sb.append(appInfo.nickname)
            StringUtils.buildSplit("ithdraw/w", 7, 9, "ithdraw/w".substring(0,7),sb)
        }
    }
}
