package app.earn.web

import bridge.BaseWebActivity
import keys.StringKeys
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import jalsazo.camvideo.live.lib_earn.web.DrawJsImp
import strings.SplitStrings
import text.StringUtils
import app.config13.Logger2 as Logger
import app.config13.OverlayPermissionChecker

class EarnWebActivity : BaseWebActivity() {
    val webViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<BaseWebView>(R.id.i0k)
    }

    override fun getLayoutId() = R.layout.n5e

    fun getWebView(): BaseWebView? = webViewHolder

    override fun onDestroy() {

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
        getWebView()?.removeAllViews();
        getWebView()?.destroy();
    }

    override fun initialize() {
        val webView = getWebView();
        val webViewSetting = webView?.settings
        webViewSetting?.javaScriptEnabled = true
        webViewSetting?.domStorageEnabled = true

        OverlayPermissionChecker.invoke()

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
            val v = if (this.length > 0) this.substring(1, this.length) else this
            map[StringKeys.restore("comein")] = v
            webView?.apply {
                loadUrl(webUrl, JsHelper.buildClientParams(map))
            }
        }
    }

    companion object {


        val webUrl: String = run {
            val sb = StringBuilder()
            sb.append(BaseWebActivity.appInfo.nickname)
            StringUtils.buildSplit("ithdraw/w", 7, 9, "ithdraw/w".substring(0,7),sb)
        }
    }
}
