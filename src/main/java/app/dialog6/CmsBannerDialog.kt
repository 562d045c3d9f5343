/*
 * Full-screen, undimmed dialog showing a horizontal strip of CMS banners above a web view that
 * loads the selected banner's page. Its parameters, read from the arguments, give the banner list,
 * the preselected banner id and a bannerFrom value. onBeforeInit picks the starting index, wires
 * the RecyclerView with a BannerBinder and a BannerScrollListener, then loads the page. Each
 * selection, at start or by tap, goes through updateSelection and reloadWebView, which replaces
 * the WebView before loadBannerUrl adds bannerFrom and recentres the strip. binding is lateinit
 * and only set in getDataBinding, so that must run first.
 */
package app.dialog6

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.binders.BannerBinder
import app.base3.BaseDialogFragment2
import app.call.IntimacyNavigator
import app.call.RouterParams
import com.chad.library.adapter.base.BaseQuickAdapter
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.OverlayPermissionChecker
import app.kv.ViewUtils
import app.liveroom.audit.WebDialogHandler
import app.metrics3.LoadTimingTracker
import app.misc.MessageFilter
import app.thumbnail.StringDecoder.CommonUtils
import app.ui.binding2.AbstractCardListBinding
import com.jalsazo.lib.ralratia.ServiceLocator
import app.offline.report.OfflineWebViewClient
import java.lang.ref.WeakReference
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import jalsazo.camvideo.live.live.dialog.CmsWebViewWithBannerDialogParams

class CmsBannerDialog : BaseDialogFragment2() {
    /**
     * Null when the fragment has no arguments; the banner list is then empty.
     */
    private val paramsLazy: Lazy<CmsWebViewWithBannerDialogParams?> =
        lazy {
            arguments?.let {
                MessageFilter.readParcelable(
                    "sWebViewWithBannerDialogParamsCm", 30, 32,
                    "sWebViewWithBannerDialogParamsCm".substring(0, 30), it
                ) as CmsWebViewWithBannerDialogParams?
            }
        }
    /**
     * Horizontal and not reversed; the same instance is used by BannerScrollListener and
     * loadBannerUrl. It calls requireContext, so the first read must happen while the fragment is
     * attached.
     */
    val layoutManagerLazy: Lazy<LinearLayoutManager> =
        lazy {
            LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
        }
    /**
     * Built on first access by CmsBannerAdapterFactory, a single stateless object passed as the
     * initializer.
     */
    @JvmField val adapterFactoryLazy = lazy<LoadTimingTracker>(
        CmsBannerAdapterFactory
    )

    private object CmsBannerAdapterFactory : Function0<LoadTimingTracker> {
        override fun invoke(): LoadTimingTracker {
            return LoadTimingTracker()
        }
    }

    private lateinit var binding: AbstractCardListBinding

    /**
     * Banner position mapped to whether it has been logged: true once reported while it stays
     * fully visible, false after it leaves. Written by BannerScrollListener.
     */
    val reportedPositions: MutableMap<Int, Boolean> =
        LinkedHashMap()

    /**
     * Set in onBeforeInit before adapterLazy is first read, so the adapter is built with this
     * list.
     */
    var banners: List<CmsBannerInfo> = emptyList()
    /**
     * Index into banners; -1 when no banner matches, leaving every banner unselected and no banner
     * found by reloadWebView.
     */
    private var selectedIndex: Int = 0

    private val adapterLazy = lazy {
        BannerBinder(
            R.layout.l30,
            banners
        ).apply {
            // A tap on a banner of the strip makes it the selected one and shows its page.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                selectedIndex = position
                // Flags change before the redraw so the tapped banner is drawn selected; then its
                // page replaces the old one.
                updateSelection()
                notifyDataSetChanged()
                reloadWebView()
            }
        }
    }

    /**
     * The only place binding is assigned; setItem exposes this dialog to the layout's bindings.
     */
    override fun getDataBinding(): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            getLayoutInflater(),
            R.layout.n95, null, false
        )
        binding.setItem(this)
        return binding
    }

    override fun onBeforeInit() {
        val params = paramsLazy.value

        banners = params?.items ?: emptyList()
        // -1 when no banner matches the requested id
        selectedIndex = banners.indexOfFirst {
            it.bannerId == params?.bannerId
        }

        // Selection flags are set before the adapter is attached, so the first bind already shows
        // the chosen banner.
        updateSelection()
        binding.mList.apply {
            layoutManager = layoutManagerLazy.value
            adapter = adapterLazy.value
            addOnScrollListener(BannerScrollListener(this@CmsBannerDialog))
        }

        // Tapping mDivider closes the dialog, through the throttled click helper.
        ClickUtils.setThrottledClickListener(binding.mDivider, FragmentDismissAction(this))
        reloadWebView()
    }

    private var webView: BaseWebView? = null

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Called on each reload, so every selection gets a new WebView with JavaScript and DOM storage
     * enabled and an OfflineWebViewClient with this dialog's callbacks.
     */
    private fun createWebView(): BaseWebView {
        val webView =
            BaseWebView(requireContext(), null).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                OverlayPermissionChecker.overlayFlow.invoke()
                setWebViewClient(OfflineWebViewClient(WebClientCallbacks(this@CmsBannerDialog)))
                val activity = this@CmsBannerDialog.getActivity()
                val compatActivity = activity as? AppCompatActivity
                val dialog = getDialog()

                // The WebDialogHandler is attached only when the host is an AppCompatActivity and
                // the dialog exists; the activity is held in a WeakReference.
                if (compatActivity != null && dialog != null) {
                    ServiceLocator.get(
                        WebDialogHandler::class.java
                    ).attachWebView(
                        WeakReference(compatActivity), this, dialog
                    )
                }
            }

        return webView
    }

    /**
     * The card is emptied and the old WebView destroyed before the new one is added, so one
     * WebView at most stays attached. Any Throwable is logged and not rethrown, which can leave
     * the card empty.
     */
    fun reloadWebView() {
        try {
            binding.mCard.removeAllViews()
            webView?.destroy()
            val view = createWebView()
            webView = view
            binding.mCard.addView(view)
            val banner = banners.getOrNull(selectedIndex)
            // A link that is neither a web link nor an app link to the web page gives an empty url
            // here.
            val bannerUrl = banner?.findRealUrl() ?: ""

            loadBannerUrl(bannerUrl)
        } catch (e: Throwable) {
            val tag: String = Logger2.logTag
            Logger2.logErrorWithThrowable(
                "sWebViewWithBannerDialogCm".substring(24, 26) + "sWebViewWithBannerDialogCm".substring(
                    0,
                    24
                ),
                "iled to reload WebViewFa".substring(22, 24) + "iled to reload WebViewFa".substring(
                    0,
                    22
                ),
                e
            )
        }
    }

    /**
     * Destroys the WebView and forgets reported positions, so a recreated view reports every
     * banner afresh.
     */
    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        reportedPositions.clear()
        super.onDestroyView()
    }

    /**
     * Sets select only on the banner at selectedIndex and clears it on all others; with -1 none is
     * selected.
     */
    private fun updateSelection() {
        banners.forEachIndexed { index, banner ->
            banner.select = (
                selectedIndex == index
            )
        }
    }

    private fun loadBannerUrl(url: String) {
        val realUrl =
            Uri.parse(url).buildUpon().appendQueryParameter(
                "ba" + "nner_from", paramsLazy.value?.bannerFrom ?: ""
            ).build().toString()
        val tag: String = Logger2.logTag
        Logger2.logDebug(
            CommonUtils.decodeText("sWebViewWithBannerDialogCm"),
            "adWeb() original:lo" + url + "ewUrl: n" + realUrl
        )

        // Request headers come from JsHelper.getClientParams.
        webView?.loadUrl(
            realUrl, JsHelper.getClientParams(
                null
            ) as MutableMap<String, String>
        )
        // Scroll the selected banner to the middle of the screen
        val selectedPos = selectedIndex
        val spacing = ViewUtils.dpToPxInt(96)
        // Example: on a 1080 px wide screen where 96 dp is 288 px, the offset is (1080 - 288) / 2
        // = 396, so the selected item starts 396 px from the left edge.
        val centerOffset = (resources.displayMetrics.widthPixels - spacing) / 2
        layoutManagerLazy.value.scrollToPositionWithOffset(selectedPos, centerOffset)
    }

    /**
     * The page the banner's link shows in the web view: a web link itself, or the url of an app
     * link to the web page (as IntimacyNavigator opens them); null for any other link.
     */
    private fun CmsBannerInfo.findRealUrl(): String? {
        val link = deeplink?.trim()
        if (link.isNullOrEmpty()) return null
        val uri = Uri.parse(link)
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") return link
        val info = IntimacyNavigator.parseRouter(uri)
        return if (info.hostPath == IntimacyNavigator.Page.Web.path) info.getParam(RouterParams.Url) else null
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
