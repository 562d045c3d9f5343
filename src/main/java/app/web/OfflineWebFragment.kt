/*
 * Hosts a web page whose script can call into the app through a ComInfoJsImp bridge. initView
 * builds the bridge on the lazily found web view and observes its photo and PDF upload results.
 * Each result is written back to the page as a script URL, and then the bridge is registered on
 * the web view. Pause and resume are forwarded to the bridge, a finished payment loads a fixed
 * script URL, and onDestroy unregisters and releases the bridge before the base class tears down.
 */
package app.web

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.bus.AutoRegister
import app.config13.Logger2 as Logger
import app.event4.PayFinishEvent
import app.flags.StringAppender
import app.text.StringCodec
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class OfflineWebFragment : BaseWebFragment() {
    /**
     * Looked up once, on first use. Lazy also keeps a null result, so reading this before rootView
     * exists leaves it null for good. NONE mode assumes access from one thread only.
     */
    private val webViewLazy: Lazy<BaseWebView?> =
        lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById(R.id.k8t) }
    var comInfoJs: ComInfoJsImp? = null

    override fun initView() {
        super.initView()
        offlineWebView?.let {
            // The host context must be an AppCompatActivity; otherwise the cast throws.
            comInfoJs = ComInfoJsImp(
                requireContext() as AppCompatActivity,
                it
            ).apply { initPickPdfLauncher() }
        }

        // Each upload result goes back to the page through loadUrl. If attach or its url is null,
        // the elvis takes the whole concatenation around status.msg, because + binds tighter than
        // ?:.
        comInfoJs?.getUploadPhotoLiveData()?.observe(this) { status ->
            val logEntry = JsHelper.logResponse(
                comInfoJs?.eventId ?: 0,
                StringCodec.decode("loadPhotoup"),
                status.attach?.url ?: StringCodec.decode("status\":\"0\", \"msg\":\"{\"") + status.msg + StringCodec.decode("\"}")
            )
            offlineWebView?.loadUrl(StringCodec.decode("vascript:onAppFunctionCallback(ja") + logEntry + ")")
        }

        // Same as the photo path, but with the PDF label.
        comInfoJs?.getUploadPdfFileLiveData()?.observe(this) { status ->
            val logEntry = JsHelper.logResponse(
                comInfoJs?.eventId ?: 0,
                StringCodec.decode("loadPDFup"),
                status.attach?.url ?: StringCodec.decode("status\":\"0\", \"msg\":\"{\"") + status.msg + StringCodec.decode("\"}")
            )
            offlineWebView?.loadUrl(StringCodec.decode("vascript:onAppFunctionCallback(ja") + logEntry + ")")
        }

        // The bridge is exposed only when both the web view and comInfoJs exist.
        offlineWebView?.let {
            comInfoJs?.let { js ->
                it.addJavascriptInterface(js, "tingJsDa".substring(6, 8) + "tingJsDa".substring(0, 6))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.o1v
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun getWebView(): WebView? {
        return offlineWebView
    }

    override fun initRecycler() {
    }

    val offlineWebView: BaseWebView?
        get() = webViewLazy.value

    override fun onDestroy() {
        // A failure while unregistering or releasing is logged, and super.onDestroy still runs.
        try {
            offlineWebView?.removeJavascriptInterface("tingJsDa".substring(6, 8) + "tingJsDa".substring(0, 6))
            comInfoJs?.release()
        } catch (e: Exception) {
            val builder = StringBuilder()
            // Builds a fixed message prefix in builder; the exception text is appended to it
            // before logging.
            StringAppender.appendParts("Destroy Exception on", 18, 20, "Destroy Exception on".substring(0, 18), builder)
            Logger.logDebug("mmonWebFragmentCo".substring(15, 17) + "mmonWebFragmentCo".substring(0, 15), builder.append(e).toString())
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        comInfoJs?.onAppLifecycle("Pauseon".substring(5, 7) + "Pauseon".substring(0, 5))
    }

    override fun onResume() {
        super.onResume()
        comInfoJs?.onAppLifecycle("Resumeon".substring(6, 8) + "Resumeon".substring(0, 6))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        // Runs on the main thread, where the web view must be used, and loads a fixed script URL.
        offlineWebView?.loadUrl("vascript:onRefresh()ja".substring(20, 22) + "vascript:onRefresh()ja".substring(0, 20))
    }

    companion object {
        /** A page for [url], with its event scene, tag id and type as arguments. */
        @JvmStatic
        fun newInstance(url: String, sceneName: String, tagId: String, type: String): OfflineWebFragment =
            BaseWebFragment.withArguments(OfflineWebFragment(), url, sceneName, tagId, type)
    }
}
