/*
 * Shows a non-cancelable recharge offer with a countdown title, the first coin product's price and
 * coin count, and up to three reward items taken from the fragment arguments. onCreate reads the
 * reward info, and onViewCreated fixes the scene and binds the views. initViews wires the
 * countdown and the close and pay buttons, and onPayDataLoaded fills the product and reward views.
 * The pay tap starts a payment only after onPayDataLoaded has stored a product in
 * selectedProductHolder. Both buttons disable themselves for 600 ms after each tap to swallow
 * repeats.
 */
package pay.dialog

import app.dordario.RewardListAdapter
import app.analytics4.EventLogger
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.telnerix.ui.PayGuideActivity as OverlayHostActivity
import app.config13.ActivityStack
import app.config13.FlowUtils
import app.config13.Logger2
import app.config13.ToastUtil
import app.call.DeviceEnvChecker
import app.ui4.ViewUtils
import app.bus.AutoRegister
import app.util5.CommonUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import jalsazo.camvideo.live.live.data.RechargeRewardInfo
import app.live.model2.ProductPurchase
import app.event6.EventReporter
import strings.StringDecoder
import app.kv.ViewUtils as TimeUtils
import app.callreport.FromPageTracker
import app.ui.binding.ListItemBaseBinding
import app.user3.UserManager

@AutoRegister
class RechargeRewardDialog : PayBaseDialog() {

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Null until onViewCreated binds the inflated view. Every UI write goes through it with a null
     * check.
     */
    private var binding: ListItemBaseBinding? = null
    private var rewardInfo: RechargeRewardInfo? = null
    /**
     * Set only in onPayDataLoaded. The pay tap reads its product and copies it into
     * selectedProduct before building the request.
     */
    private var selectedProductHolder: ProductPurchase? = null
    private var coinProductsData: CoinProductsData? = null
    private var selectedProduct: Product? = null

    private val layoutRes: Int = R.layout.n7j
    /**
     * Reported in the first product-loaded event and then cleared, so only the first load reports
     * true.
     */
    private var isFirstLoad = true

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the adapter must be created from a
     * single thread. Here it is only touched from onPayDataLoaded.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { RewardListAdapter() }

    fun initData() {
    }

    override fun getLayoutId(): Int = layoutRes


    override fun initViews() {
        EventReporter.sendPaymentEvent(
            StringDecoder.gO("y_windowpa"),
            StringDecoder.gO("y_window_showpa"),
            scene!!.name,
            requestId,
            StringDecoder.gO("charge_pagere"),
            StringDecoder.gO("pe_cointy"),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )
        EventReporter.sendNewItemViewEvent()

        // The countdown runs in a scope taken from viewLifecycleOwner. Each remaining value is
        // written into titleView through TimeUtils.formatTimeHms, and binding?. skips the write
        // once the binding is null.
        FlowUtils.launchCountdown(
            app.internal.SharedHelpers.g,
            CommonUtils.lifecycleScopeOf(viewLifecycleOwner),
            { remainingTime: Int ->
                binding?.titleView?.text = TimeUtils.formatTimeHms(remainingTime)
            }, null, 16
        )

        binding?.imageView?.apply {
            setOnClickListener {
                // The view is disabled before any work and re-enabled 600 ms later with
                // postDelayed, so taps during a close in progress are dropped.
                isClickable = false
                EventReporter.sendPaymentEvent(
                    StringDecoder.gO("y_windowpa"),
                    StringDecoder.gO("y_window_closepa"),
                    scene!!.name,
                    requestId,
                    StringDecoder.gO("charge_pagere"),
                    StringDecoder.gO("pe_cointy"),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16777152
                )
                // When SharedHelpers.T is set, the whole host activity is finished, which also
                // tears down this dialog. Otherwise only the dialog is dismissed.
                if (app.internal.SharedHelpers.T) {
                    (this@RechargeRewardDialog.context as FragmentActivity).finish()
                } else {
                    this@RechargeRewardDialog.dismissAllowingStateLoss()
                }
                postDelayed({ isClickable = true }, 600L)
            }
        }

        binding?.subtitleView?.apply {
            setOnClickListener {
                isClickable = false
                val index = defaultIndex
                EventReporter.sendPaymentEvent(
                    StringDecoder.gO("y_windowpa"),
                    StringDecoder.gO("y_window_clickpa"),
                    scene!!.name,
                    requestId,
                    StringDecoder.gO("charge_pagere"),
                    StringDecoder.gO("pe_cointy"),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16777152
                )
                // selectedProductHolder stays null until product data has loaded with a non-empty
                // list. That is the case this check catches.
                val product = selectedProductHolder?.product
                if (product == null) {
                    Logger2.logError(
                        StringDecoder.gO("chargeRewardDialogFragmentRe"),
                        StringDecoder.gO("PayButtonClick failon")
                    )
                    ToastUtil.showLongRes(R.string.rsf)
                    EventReporter.sendPaymentEvent(
                        StringDecoder.gO("y_windowpa"),
                        StringDecoder.gO("y_window_click_errorpa"),
                        scene!!.name,
                        requestId,
                        StringDecoder.gO("pe_cointy"),
                        StringDecoder.gO("ror_product_nuller"),
                        StringDecoder.gO("charge_pagere"),
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        16777088
                    )
                } else {
                    requireContext()
                    UserManager.getUserInfo2()?.isPayPhoneCheckComplete()
                    DeviceEnvChecker.refreshConfig()

                    // The from-page tracker is updated only for this scene, and before the payment
                    // starts.
                    if (scene == EventScene.NotEnoughGemsBannerByServer) {
                        FromPageTracker.update(StringDecoder.gO("llendca"), null, 2)
                    }
                    selectedProduct = product
                    val payViewModel = payViewModel
                    // Unlike the close button, starting a payment leaves the dialog open.
                    // payChannel is 1 only when rewardInfo exists with hadConsumed false;
                    // otherwise it is 2.
                    payViewModel.startPayment(
                        requireContext(),
                        PaymentParamModel(
                            payTagId = requestId,
                            productId = selectedProduct?.productId ?: StringDecoder.gO(""),
                            productsData = coinProductsData ?: CoinProductsData(),
                            payScene = scene,
                            // no reward info counts the same as an already consumed reward
                            payChannel = if (rewardInfo?.hadConsumed != false) 2 else 1,
                            wType = StringDecoder.gO("charge_pagere")
                        )
                    )
                }

                // Sent after both the error branch and the payment branch, so every accepted tap
                // logs this event once.
                EventLogger(StringDecoder.gO("charge_reward_payre"))
                    .putParam(StringDecoder.gO("atusst"), StringDecoder.gO("ickcl"))
                    .send()
                postDelayed({ isClickable = true }, 600L)
            }
        }
    }

    override fun getProductId(): String {
        // rebuilds the value from its rotated literal
        val i = 13 - 2 % 13
        val s = "charge_pagere".substring(0, i)
        return "charge_pagere".substring(i, 13) + s
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the dialog is not cancelable, back presses and outside touches do not dismiss
        // it, and the close view is the way out.
        setCancelable(false)
        // rewardInfo stays null when there are no arguments or no parcelable under the key. The
        // reward grid is then skipped and payChannel becomes 2.
        rewardInfo = arguments?.let { args ->
            // rebuilds the argument key from its rotated literal
            val i = 11 - 2 % 11
            val s = "ward_infore".substring(0, i)
            args.getParcelable<RechargeRewardInfo>("ward_infore".substring(i, 11) + s)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        val topActivity = ActivityStack.topActivity
        // Over OverlayHostActivity, the dialog window does not dim the screen behind it.
        if (topActivity is OverlayHostActivity) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // scene and binding are assigned before super.onViewCreated runs. This way any initViews
        // call the base class makes from there finds them set for the scene!! reads and binding
        // lookups.
        scene = EventScene.LiveGiftBag
        binding = ListItemBaseBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPayDataLoaded(coinProductsData: CoinProductsData, isPopup: Boolean) {
        EventReporter.sendPaymentEvent(
            StringDecoder.gO("y_windowpa"),
            StringDecoder.gO("y_window_product_sucpa"),
            scene!!.name,
            requestId,
            StringDecoder.gO("charge_pagere"),
            StringDecoder.gO("pe_cointy"),
            isFirstLoad.toString(),
            coinProductsData.payMethod(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16776960
        )
        // Cleared only after the event above has reported the old value.
        isFirstLoad = false
        this.coinProductsData = coinProductsData

        val products = coinProductsData.coinProducts
        // A null or empty list leaves selectedProductHolder and every view untouched, so the pay
        // tap keeps taking its error branch.
        if (!products.isNullOrEmpty()) {
            val index = defaultIndex
            val selectedProduct = products[index]
            // The product is wrapped here, and the pay tap later reads the product back out of
            // this holder.
            selectedProductHolder = ProductPurchase(product = selectedProduct)
            val binding = binding
            if (binding != null) {
                // subtitleView doubles as the pay button, so its label is the price that will be
                // charged.
                val priceText = binding.subtitleView
                selectedProduct?.let { product ->
                    priceText.text = product.formatPriceText()
                    val coins = product.displayCoins
                    binding.textView.text = coins.toString()
                }
                rewardInfo?.let { productData ->
                    val layoutManager = GridLayoutManager(requireActivity(), 3)
                    binding.recyclerView.layoutManager = layoutManager
                    binding.recyclerView.adapter = adapterLazy.value
                    // The list is cut to its first three entries. For example, five rewards show
                    // items 0 to 2, and a null list shows none.
                    val items = (productData.rewardList ?: emptyList()).let { list ->
                        if (list.size > 3) {
                            list.subList(0, 3)
                        } else {
                            list
                        }
                    }
                    adapterLazy.value.setNewData(items)
                }
                // The pulse runs only when a product was found and the binding exists.
                ViewUtils.run { priceText.startPulseAnimation() }
            }
        }
    }
}
