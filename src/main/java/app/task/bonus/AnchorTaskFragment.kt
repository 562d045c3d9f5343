/*
 * Shows a task bonus page in a web view. bindData finds the views, builds a WebPageController for
 * the task bonus URL, which starts loading as it is created, and streams the controller's load
 * state to AnchorTaskStatusCollector for logging. onResume retries after an error, onDestroyView
 * unhooks and destroys the web view, and onBecomeVisible sends a page-view event. If bindData
 * returns early, controller stays null and the resume and destroy steps do nothing.
 */
package app.task.bonus

import analytics.PageTab
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics4.EventLogger
import app.base3.WindowInsetsUtils
import app.im.sync.BaseFragment
import app.tabs.TabPageType
import app.text.StringCodec
import app.web.BuildState
import app.web.WebPageController
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.model.web.CommonWebUrlKt
import androidx.lifecycle.lifecycleScope

class AnchorTaskFragment : BaseFragment() {

    private var webView: BaseWebView? = null
    private var titleView: TextView? = null
    private var bonusView: View? = null
    private var progressView: View? = null
    @JvmField
    var controller: WebPageController? = null

    override fun getLayoutResId(): Int {
        return R.layout.l50
    }

    override fun onPrepare() {
        // bonusView is assigned in bindData, so the click listener is attached only if bindData
        // has already run.
        bonusView?.let { it.setOnClickListener(ThrottledClickListener(it, this)) }
    }

    override fun onInitData() {}

    override fun initViews() {
    }

    override fun bindData() {
        webView = rootView?.findViewById(R.id.i0k)
        titleView = rootView?.findViewById(R.id.i_9)
        bonusView = rootView?.findViewById(R.id.kzt)
        progressView = rootView?.findViewById(R.id.i5u)
        progressView?.visibility = View.VISIBLE
        // With no web view or no AppCompatActivity host, no controller is built.
        val wv = webView ?: return
        val url = CommonWebUrlKt.getTASK_BONUS_URL()
        val hostActivity = activity as? AppCompatActivity ?: return
        // Building the controller also starts the first load, so the title callback is wired now;
        // it writes each page title into titleView.
        controller = WebPageController(
            webView = wv,
            url = url,
            activity = hostActivity,
            lifecycleOwner = viewLifecycleOwner,
            onTitle = { newTitle -> titleView?.text = newTitle }
        )
        // Collection is tied to the view's lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            controller?.state?.collect(AnchorTaskStatusCollector)
        }
        view?.let {
            // Only top padding is applied from the window insets. Bottom and IME padding are left
            // as laid out.
            WindowInsetsUtils.applyWindowPadding(it, true, false, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val c = controller
        if (c != null) {
            c.comInfo?.release()
            // Detach the page bridge before the web view is destroyed
            c.webView.let { wv ->
                wv.webChromeClient = null
                // Removed under the same name that WebPageController registered the interface
                // with.
                wv.removeJavascriptInterface("tingJsDa".substring(6, 8) + "tingJsDa".substring(0, 6))
                wv.destroy()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the last load ended in BuildState.Error; loadPage sets the state back
        // to IDLE before loading again.
        controller?.let { controller ->
            if (controller.state.value == BuildState.Error) {
                controller.loadPage()
            }
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        val eventPage = TabPageType.ANCHOR_TASK.value
        val eventTab = PageTab.ANCHOR_TASK_TAB.value
        // Two track calls pass the event with the anchor-task page type and tab, then with empty
        // values, before sendDefault sends it.
        val event = EventLogger(StringCodec.decode("st_showli"))
        EventLogger.track("stli", event, eventPage, "rst_tabfi", eventTab)
        EventLogger.track("cond_tabse", event, "", "ird_tabth", "")
        event.sendDefault()
    }
}
