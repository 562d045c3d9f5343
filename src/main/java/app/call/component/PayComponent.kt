/*
 * Intercepts payment commands for a call and drives the coin purchase overlay. shouldIntercept
 * filters commands by type and method: one method opens the PaymentManager dialog, and two others
 * show or hide the purchase view through togglePayView. The subclass's createPayView builds that
 * view lazily, on attach or on the first toggle, and it is then kept in payView. onDestroy clears
 * CoinPurchaseView's static state only if a view was created.
 */
package app.call.component

import app.user3.UserManager
import android.view.View
import android.view.ViewGroup
import app.finish.CallState
import com.jalsazo.lib.images.InflaterHelper
import app.base3.LifecycleDelegate2
import match.StringMatcher
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import app.pay.PaymentManager
import app.call5.CoinPurchaseView
import app.call.TextResHelper
import com.jalsazo.lib.ralratia.ServiceLocator

/**
 * PayComponent - 处理通话中的充值相关指令
 */
abstract class PayComponent : LifecycleDelegate2<CallState>() {
    /**
     * Resolved from the ServiceLocator on first use; the cast throws if the registered object is
     * not a PaymentManager.
     */
    private val paymentManager by lazy { ServiceLocator.get(PaymentManager::class.java) as PaymentManager }

    protected var payView: CoinPurchaseView? = null

    override fun shouldIntercept(type: String?, method: String?, data: Any?): Boolean {
        logCommand(type, method, data )
        // Only an empty type is handled, and every other type returns false so the command passes
        // on.
        if (type != "") return false
        return when {
            StringMatcher.matches("yProductpa", 8, 10, "yProductpa".substring(0, 8), method) -> {
                // The command is consumed even when data is not CoinProductsData or no activity
                // exists; in those cases nothing is shown.
                if (data is CoinProductsData) {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        // payTagId joins the current milliseconds and the user id, so time 123456
                        // and uid 42 give "123456_42"; the product at index 0 is passed as
                        // productId.
                        paymentManager.showPaymentDialog(
                            currentActivity,
                            PaymentParamModel(
                                payTagId = System.currentTimeMillis().toString() + "_" + UserManager.getUid(),
                                productId = data.getProductId(0),
                                productsData = data,
                                payScene = EventScene.FakeVideoCall,
                                wType = "ke_pagefa".substring(7, 9) + "ke_pagefa".substring(0, 7),
                            ),
                        )
                    }
                }
                true
            }
            StringMatcher.matches("deoAudioPayvi", 11, 13, "deoAudioPayvi".substring(0, 11), method) -> {
                togglePayView(data, false)
                true
            }
            StringMatcher.matches("ftPaygi", 5, 7, "ftPaygi".substring(0, 5), method) -> {
                togglePayView(data, true)
                true
            }
            else -> false
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Keeps an existing view, so reattaching never builds a second one.
        payView = payView ?: createPayView()
    }

    /**
     * 支付容器
     */
    protected var payContainer: ViewGroup? = null
    protected abstract fun createPayView(): CoinPurchaseView

    /**
     * 切换充值视图显示/隐藏
     *
     * 依据data的类型和isFromV2的值判断显示或隐藏充值视图
     *
     * - 如果data为Boolean且为true，则显示充值视图；为false，则隐藏充值视图
     * - data为Boolean时，设置充值页面的rate为callState的durationSeconds
     *   - 如果isFromV2为true，则设置rate为0
     *
     * @param data 显示或隐藏充值视图的依据
     * @param isFromV2 为true时rate置0
     */
    fun togglePayView(data: Any?, isFromV2: Boolean) {
        payView = payView ?: createPayView()
        // Non-Boolean data is ignored, although the view has already been created above.
        when (data) {
            is Boolean -> {
                if (data)payView?.show()
                else payView?.let {
                    it.root.visibility = View.GONE
                    it.onVisibilityChanged(false)
                }
                // The rate is 0 on the gift path, and otherwise lastData's durationSeconds, or 0
                // if that is null. Re-posting coinsHolder to observable lets observers pick up the
                // new rate.
                val rate = if (isFromV2) 0 else lastData?.durationSeconds ?: 0
                payView?.payViewModel?.let { vm ->
                    vm.coinsHolder.rate = rate
                    vm.observable.setValue(vm.coinsHolder)
                }
            }
            else -> Unit
        }
    }

    override fun onCreate() {
        super.onCreate()
        val view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.l8s, null)
        // If rootView or the container is missing, payContainer stays null and the inflated view
        // is never attached.
        payContainer = rootView?.findViewById<ViewGroup>(R.id.ivr)?.apply {
            background = TextResHelper.getDrawable(R.color.clw)
            addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (payView != null) {
            CoinPurchaseView.clearStaticState()
        }
    }
}
