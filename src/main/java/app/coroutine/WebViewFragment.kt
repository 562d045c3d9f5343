/*
 * Hosts a web page in a WebView and wires it to native code. initListeners loads the url argument
 * and paints the bgColor argument. It also creates one JsBridgeImpl, whose messages go to
 * BridgeMessageHandler, and registers the command handlers and a country bridge on the web view.
 * initData binds the view model's four navigation-bar LiveData to the bar views, so page messages
 * that update the view model appear on screen. onDestroyView unregisters the bridge's pdf launcher
 * and clears the bridge, after which bridge-dependent handlers stop acting.
 */
package app.coroutine

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.account.session.JSBridgeConfig
import app.base3.BaseFragment
import app.binding.BrideWebBinding
import app.bridge.country.CountryBridge
import app.clipboard.JsLogCommand
import app.clipboard.DeviceInfoCommand
import app.clipboard.PublicParamCommand
import app.clipboard.NetRequestHandler
import app.clipboard.SaveImageCommand
import app.clipboard.SetClipboardHandler
import app.clipboard.GetClipboardHandler
import app.clipboard.SuitableDomainHandler
import app.clipboard.OpenThirdPageHandler
import app.clipboard.ReportEventHandler
import app.jsbridge.OpenCheckoutBridge
import app.jsbridge.DeleteAccountBridge
import app.jsbridge.GetTokenBridge
import app.jsbridge.OpenRechargeBridge
import app.jsbridge.ShareBridge
import app.jsbridge.GetUserInfoHandler
import app.jsbridge.SubmitFeedbackIdHandler
import app.jsbridge.UploadVideoHandler
import app.jsbridge.OpenUrlHandler
import app.jsbridge.UploadImageHandler
import app.jsbridge.SetNavBarHandler
import app.jsbridge.UploadPdfHandler
import app.jsbridge.CloseWebHandler
import app.bridge3.JsCommandDispatcher
import app.prefs3.FragmentArgumentDefault
import app.kv.ViewUtils
import app.ui.listener.ClickDispatcher
import app.ui3.MultiActionClickListener
import jalsazo.camvideo.live.R
import java.util.Collections

class WebViewFragment : BaseFragment() {

    /**
     * Set only inside this class: created in initListeners and cleared in onDestroyView.
     * BridgeMessageHandler reads it each time a message arrives.
     */
    var jsBridge: JsBridgeImpl? = null
        private set

    /**
     * Bound from rootView on first access, so the first use must come after rootView exists. The
     * NONE mode gives no locking, which suits main-thread-only use.
     */
    val binding: BrideWebBinding by lazy(LazyThreadSafetyMode.NONE) {
        BrideWebBinding.bind(rootView)
    }

    override fun getLayoutId(): Int = R.layout.l5v

    override fun initView() {
    }

    override fun initRecycler() {
    }

    var url: String by FragmentArgumentDefault(String::class.java) { "" }

    var bgColor: String by FragmentArgumentDefault(String::class.java) { "" }

    val eventHelper = MultiActionClickListener(this, 3)

    val navigator = ClickDispatcher(this, 6)

    val viewModel by viewModels<ThemeColorViewModel>()

    /**
     * A single CountryBridge, built on first use and passed to registerBridges.
     */
    private val items by lazy(LazyThreadSafetyMode.NONE) { Collections.singletonList(CountryBridge()) }

    override fun initListeners() {
        binding.webView.apply {
            setZoom(false)
            load(this@WebViewFragment.url)

            // The same parsed colour goes to each direct child present now and to the WebView
            // itself.
            val bgColorInt = viewModel.parseColorOrDefault(this@WebViewFragment.bgColor)

            // 只设置当前 WebView 的子视图
            for (child in children) {
                child.setBackgroundColor(bgColorInt)
            }


            setBackgroundColor(bgColorInt)

            // An existing bridge is reused. Because onDestroyView clears it, a recreated view gets
            // a new bridge tied to the current activity.
            val bridge = jsBridge ?: JsBridgeImpl(requireActivity(), BridgeMessageHandler(this@WebViewFragment)).also { jsBridge = it }

            // One dispatcher wraps the bridge and is shared by every handler registered in the
            // block below.
            val executor = JsCommandDispatcher(bridge)
            // These handlers are built from a config or the context only and never see the bridge.
            registerHandler(NetRequestHandler(JSBridgeConfig()))
            registerHandler(JsLogCommand())
            registerHandler(DeviceInfoCommand())
            registerHandler(PublicParamCommand())
            registerHandler(SaveImageCommand(context))
            registerHandler(SetClipboardHandler(context))
            registerHandler(GetClipboardHandler(context))
            registerHandler(ReportEventHandler())
            registerHandler(SuitableDomainHandler())
            registerHandler(OpenThirdPageHandler(context))
            // 依赖命令分发器的处理器共用同一个 JsCommandDispatcher
            executor.let { bridgeContext ->
                registerHandler(OpenUrlHandler(bridgeContext))
                registerHandler(UploadImageHandler(bridgeContext))
                registerHandler(UploadVideoHandler(bridgeContext))
                registerHandler(GetUserInfoHandler(bridgeContext))
                registerHandler(SetNavBarHandler(bridgeContext))
                registerHandler(DeleteAccountBridge(bridgeContext))
                registerHandler(ShareBridge(bridgeContext))
                registerHandler(CloseWebHandler(bridgeContext))
                registerHandler(OpenRechargeBridge(bridgeContext))
                registerHandler(UploadPdfHandler(bridgeContext))
                registerHandler(GetTokenBridge(bridgeContext))
                registerHandler(SubmitFeedbackIdHandler(bridgeContext))
                registerHandler(OpenCheckoutBridge(bridgeContext))
            }
            // The country bridge is registered after all command handlers.
            registerBridges(items)
        }
    }

    override fun initData() {
        // Observers follow viewLifecycleOwner, so they are removed when the view is destroyed. The
        // casts throw if a LiveData holds a value of another type.
        viewModel.barVisible.observe(viewLifecycleOwner) {
            ViewUtils.setVisibleOrGone(binding.container, it as Boolean)
        }
        viewModel.barTitle.observe(viewLifecycleOwner) {
            binding.nickname.text = it as String
        }
        viewModel.barBackgroundColor.observe(viewLifecycleOwner) {
            binding.container.setBackgroundColor(it as Int)
        }
        viewModel.barTitleColor.observe(viewLifecycleOwner) {
            binding.nickname.setTextColor(it as Int)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        jsBridge?.let {
            // The launcher is unregistered and detached before the bridge is dropped, so no later
            // bridge inherits it.
            it.pdfLauncher?.unregister()
            it.pdfLauncher = null
        }
        jsBridge = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the fragment and view model to the layout; the lifecycle owner lets bound
        // LiveData update the views.
        binding.setUserModel(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRoomModel(viewModel)

    }

    /**
     * Decides between dismissing a parent DialogFragment and finishing the activity. With no
     * parent fragment, the run block returns false and the activity is finished.
     */
    fun dismissSelf() {
        // 检测是否通过 DialogFragment 显示
        val isInDialog = parentFragment is DialogFragment || run {
            val list = parentFragment?.childFragmentManager?.fragments ?: return@run false
            list.contains(this)
        }

        if (isInDialog) {
            // DialogFragment 显示方式，通过 parentFragment 调用 dismiss
            (parentFragment as? DialogFragment)?.dismiss()
        } else {
            // 普通 Fragment 显示方式，调用 activity.finish()
            activity?.finish()
        }
    }

    companion object
}
