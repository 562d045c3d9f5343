/*
 * Sets up a web view to show one URL and connects it to the app. The constructor enables
 * JavaScript and DOM storage and creates a ComInfoJsImp bridge, whose photo and PDF upload results
 * the upload handlers write back to the page. It then installs title and page-event clients and
 * loads the page. Load progress is kept in mutableState and read through state; pause and resume
 * reach the bridge through the LifecycleCallbacks overrides.
 */
package app.web

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base3.LifecycleCallbacks
import app.config13.Logger2 as Logger
import app.config13.ToastUtil
import app.flags.StringAppender
import app.gif.GifDrawableEncoder
import app.logging.LogAppender as LogHelper
import app.metrics3.LoadTimingTracker
import app.offline.report.OfflineWebViewClient
import app.text.StringCodec
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.web.JsHelper

class WebPageController(
    val webView: BaseWebView,
    @JvmField val url: String,
    val activity: AppCompatActivity,
    val lifecycleOwner: LifecycleOwner,
    onTitle: (String) -> Unit
) : LifecycleCallbacks {

    /**
     * Declared before init because loadPage, which init calls, writes to it. It is public so
     * outside code can set states, while readers use state.
     */
    @JvmField val mutableState = MutableStateFlow(BuildState.IDLE)
    val state: StateFlow<BuildState> = mutableState.asStateFlow()

    val comInfo: ComInfoJsImp?

    init {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        GifDrawableEncoder.requestReviewFlow(lifecycleOwner.lifecycle, this)
        // The handlers are bound to the owner's lifecycle, so they stop receiving results once it
        // is destroyed.
        comInfo = ComInfoJsImp(activity, webView, null).also { comJs ->
            comJs.getUploadPhotoLiveData().observe(
                lifecycleOwner,
                PhotoUploadHandler(comJs, this)
            )
            comJs.getUploadPdfFileLiveData().observe(
                lifecycleOwner,
                PdfUploadHandler(comJs, this)
            )
            webView.addJavascriptInterface(comJs, "tingJsDa".substring(6, 8) + "tingJsDa".substring(0, 6))
        }
        webView.webChromeClient = TitleChromeClient(onTitle)
        // Each controller gets a new timing tracker, shared with its page event client.
        val perf = LoadTimingTracker()
        webView.webViewClient = OfflineWebViewClient(PageEventClient(this, perf))
        // This is the last step, so the bridge and both clients are in place before the first
        // request.
        loadPage()
    }

    fun openExternal(url: String) {
        try {
            val intent = Intent("droid.intent.action.VIEWan".substring(24, 26) + "droid.intent.action.VIEWan".substring(0, 24), Uri.parse(url))
            activity.startActivity(intent)
        } catch (e: Exception) {
            val builder = StringBuilder()
            StringAppender.appendParts("-web start url failed.dq", 22, 24, "-web start url failed.dq".substring(0, 22), builder)
            LogHelper.appendAndLog(builder, url, "bControllerWe".substring(11, 13) + "bControllerWe".substring(0, 11))
            ToastUtil.showShort(activity.getString(R.string.sfw))
        }
    }

    fun loadPage() {
        Logger.logDebug(StringCodec.decode("bControllerWe"), StringCodec.decode("ad url lo") + url)
        // A URL without the expected prefix is handed to openExternal instead, and state is left
        // unchanged.
        if (!url.startsWith(StringCodec.decode("tpht"))) {
            openExternal(url)
            return
        }
        mutableState.value = BuildState.IDLE
        // The client parameters are sent as request headers.
        val headers = JsHelper.getClientParams(null) as MutableMap<String, String>
        webView.loadUrl(url, headers)
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onCreate() {}

    override fun onResume() {
        comInfo?.onAppLifecycle("Resumeon".substring(6, 8) + "Resumeon".substring(0, 6))
    }

    override fun onPause() {
        comInfo?.onAppLifecycle("Pauseon".substring(5, 7) + "Pauseon".substring(0, 5))
    }
}
