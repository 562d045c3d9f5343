/*
 * Supplies BaseWebFragment with a layout and a web view that is found in it on first request;
 * every other hook adds nothing to the base class.
 */
package app.web

import android.webkit.WebView
import jalsazo.camvideo.live.R

class SimpleWebFragment : BaseWebFragment() {
    /**
     * Lazy keeps the first result, null included, so getWebView must not first be called before
     * rootView exists.
     */
    private val webViewLazy: Lazy<WebView?> =
        lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById(R.id.hkc) }

    override fun initView() {
        super.initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.l23
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun getWebView(): WebView? {
        return webViewLazy.value
    }

    override fun initRecycler() {
    }

    companion object {
        /** A page for [url], with its event scene, tag id and type as arguments. */
        @JvmStatic
        fun newInstance(url: String, sceneName: String, tagId: String, type: String): SimpleWebFragment =
            BaseWebFragment.withArguments(SimpleWebFragment(), url, sceneName, tagId, type)
    }
}
