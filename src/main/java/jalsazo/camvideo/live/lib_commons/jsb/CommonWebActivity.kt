/*
 * Hosts a WebViewFragment in the layout's container, set up with a page URL and background color
 * read from the launching intent's extras.
 */
package jalsazo.camvideo.live.lib_commons.jsb

import app.base3.BaseActivity
import app.binding.FrameContainerBinding2
import app.coroutine.WebViewFragment
import app.strings.StringDecoder
import jalsazo.camvideo.live.R

class CommonWebActivity : BaseActivity() {

    @JvmField
    var pageUrl: String = ""

    @JvmField
    var bgColor: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.n5a
    }

    /**
     * Built on first access from pageUrl and bgColor, so both must be set before then; later
     * changes to them are ignored.
     */
    private val fragmentArgs: WebViewFragment by lazy(LazyThreadSafetyMode.NONE) {
        WebViewFragment().apply {
            url = pageUrl
            bgColor = this@CommonWebActivity.bgColor
        }
    }

    private val binding: FrameContainerBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        FrameContainerBinding2.bind(rootView)
    }

    override fun onPrepareData() {
        supportFragmentManager.beginTransaction().apply {
            replace(binding.container.id, fragmentArgs, null)
            // commitNow attaches the fragment synchronously rather than scheduling it.
            commitNow()
        }
    }

    override fun setupViews() {
        // Missing extras fall back to a decoded default instead of null.
        pageUrl = intent.getStringExtra(StringDecoder.decode("lur")) ?: StringDecoder.decode("")
        bgColor = intent.getStringExtra(StringDecoder.decode("_colorbg")) ?: StringDecoder.decode("")
    }
}
