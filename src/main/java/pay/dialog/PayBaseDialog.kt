/*
 * An abstract full-screen pay dialog fragment that loads coin products through a PaymentViewModel
 * and reports the pay outcome over the event bus. onCreate reads the scene and the PayExtraInfo
 * from the arguments. setupListeners observes product results and errors, then starts a product
 * request, and initViews schedules another request 30 ms later on the main looper. Subclasses
 * supply the product id and handle the loaded data. The payPending flag, cleared by any received
 * pay result event, decides whether onDestroyView posts a failed Coin result.
 */
package pay.dialog

import unnamed.ConfigHelper

import app.telnerix.ui.PayGuideActivity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope

import app.base3.BaseDialogFragment as BaseDialog

import bundle.BundleReader

import app.kv.DeviceUtils

import app.event4.PayResultEvent as ChannelCloseHandler
import app.event4.PayType as HeartbeatRequest

import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper

import kotlinx.coroutines.launch

import app.gift7.PayLauncher

import app.config13.Logger2

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.pay.ProductDetails
import app.pay.PayRequestParams

import state.AppState

import text.StringBuilderHelper

import app.callreport.FromPageTracker

import app.user3.UserManager

import app.profile2.PaymentViewModel

@BindEventBus
abstract class PayBaseDialog : BaseDialog() {

    /**
     * Scoped to this fragment's own viewModelStore, so the model lives only as long as the dialog
     * and is not shared with the host activity.
     */
    internal val payViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PaymentViewModel::class]
    }
    private var price: Int = 0
    var scene: EventScene = EventScene.UNKNOWN
    /**
     * Built once per instance, for example 12345 and uid 7 give "12345_7", and reused by every
     * startPayRequest call.
     */
    val requestId: String = System.currentTimeMillis().toString() + "_" + UserManager.getUid()
    /**
     * Falls back to an empty string when there are no arguments or the lookup yields null.
     */
    val targetUid by lazy {
        arguments?.let { ConfigHelper.getBundleSubstring("y_target_uidpa", 12, 14, "y_target_uidpa".substring(0, 12), it) } ?: ""
    }

    /**
     * Lazy because it needs requireContext(), so it must first be touched only while attached.
     */
    protected val loadingDialog by lazy { app.internal.SharedHelpers.g(requireContext(), false, 62) }

    var extraInfo = PayExtraInfo()
    val themeRes: Int = R.style.sul

    open val dialogWidth: Int get() = WindowManager.LayoutParams.MATCH_PARENT
    open val dialogHeight: Int get() = WindowManager.LayoutParams.MATCH_PARENT
    open val gravity: Int get() = Gravity.BOTTOM
    open val dialogTheme: Int get() = themeRes
    // The window animation a pay dialog opens with: the bottom dialogs' slide (as BaseDialogFragment2).
    open val animationStyle: Int get() = R.style.pjd
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Stays true until onPayFinish receives any pay result event.
     */
    private var payPending = true

    /**
     * The loading dialog appears only when DeviceUtils.isAvailable(activity) is false, and
     * onResume dismisses it. The in-progress flag set here is cleared in onDestroyView.
     */
    override fun setupData() {
        if (!DeviceUtils.isAvailable(activity)) {
            loadingDialog.show()
        }
        PayLauncher.payInProgress.set(true)
    }

    open fun getPayChannel() = 0

    abstract fun getProductId(): String
    /**
     * A hook that lets a subclass adjust the request after it is built and before it goes to the
     * view model.
     */
    open fun onRequestPrepared(request: PayRequestParams) {}

    // 来源标识由拆分的字符串重新拼接
    open fun getSourceTag(): String = "pe_cointy".substring(7, 9) + "pe_cointy".substring(0, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the app state is restricted, the dialog opens without animation.
        if (AppState.getInstance().restricted.get()) {
            enableAnimation = false
        }
        // 参数键由拆分的字符串重新拼接
        scene = arguments?.getSerializable("y_scenepa".substring(7, 9) + "y_scenepa".substring(0, 7)) as EventScene? ?: EventScene.UNKNOWN
        extraInfo = arguments?.let { BundleReader.readParcelable("y_extra_infopa", 12, 14, "y_extra_infopa".substring(0, 12), it) as PayExtraInfo? } ?: PayExtraInfo()
        price = extraInfo.price
        // 上报弹窗来源场景
        FromPageTracker.update(scene!!.name, null, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    abstract fun onPayDataLoaded(data: CoinProductsData, isFromDialog: Boolean)

    override fun setupListeners() {
        // Each result is a pair of the product data and a flag that is passed on unchanged to
        // onPayDataLoaded.
        payViewModel.productsResult.observe(this) { (payData, isFromDialog) ->
            Logger2.logInfo("CoinPayBaseActivity", "coin pull success")
            onPayDataLoaded(payData, isFromDialog)
        }
        payViewModel.errorMessage.observe(this) { errorMessage ->
            lifecycle.coroutineScope.launch {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
        startPayRequest()
    }

    /**
     * This is final so subclasses cannot skip the cleanup. If no result event arrived, listeners
     * get a failed Coin result.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        PayLauncher.payInProgress.set(false)
        if (payPending) {
            EventBusHelper.post(ChannelCloseHandler(HeartbeatRequest.Coin, false))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: ChannelCloseHandler) {
        val builder = StringBuilder()
        StringBuilderHelper.appendSplit("PayFinish event=on", 16, 18, "PayFinish event=on".substring(0, 16), builder)
        Logger2.logDebug("CoinPayBaseActivity", builder.append(event).toString())
        payPending = false
        // A false flag only clears payPending and leaves the dialog open. A true flag closes it
        // and also finishes a PayGuideActivity host.
        if (event.flag) {
            dismissAllowingStateLoss()
            if(activity is PayGuideActivity){
                activity?.finish()
            }
        }
    }

    override fun initViews() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Posted on the main looper after 30 ms, so the request is sent after the window setup
        // above.
        mainHandler.postDelayed({ startPayRequest() }, 30L)
    }

    fun startPayRequest() {
        val product = ProductDetails(requestId, getProductId(), null, 12)
        val request = PayRequestParams(product, getPayChannel(), null, 4)
        onRequestPrepared(request)
        // Nothing is requested when the fragment has no activity.
        activity?.let {
            payViewModel.loadProducts(it, getSourceTag(), request)
        }
    }

    override fun getDialog(): Dialog? {
        return super.getDialog()?.apply {
            // This runs on every getDialog call, so outside touches never cancel the dialog.
            setCanceledOnTouchOutside(false)
        }
    }

    final override fun onResume() {
        super.onResume()
        loadingDialog.dismiss()
    }

    companion object {
        const val stableFlags = 0
    }
}
