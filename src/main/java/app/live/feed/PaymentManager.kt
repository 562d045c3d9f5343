/*
 * Implements the payment service on top of PayManager, UserRepository and the app's pay screens.
 * launchPayment fetches coin products and picks one that covers the needed price. It builds a
 * PaymentParamModel from that product and hands it to showPaymentDialog on the main thread.
 * showPaymentDialog takes one of three paths: it rejects a model with no pay methods, adds a
 * PayDialogFragment when direct pay applies, or starts a payment activity. The other members
 * delegate to PayManager or UserRepository.
 */
package app.live.feed

import android.content.Context
import android.content.Intent
import app.base3.BaseActivity
import app.phoneverify.PaymentActivity
import app.billing6.GooglePayManager
import app.bus.EventBus
import app.call.UserRepository
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.ToastUtil
import app.event4.PayType as HeartbeatRequest
import app.event4.PayInterruptEvent
import app.flags2.PayManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.pay.HalfPaymentActivity
import jalsazo.camvideo.live.internal.activity.pay.PayDialogFragment
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import app.network9.ApiResponse
import app.pay.PayRequestParams
import app.pay.PaymentManager as PaymentService
import app.pay.ProductDetails
import app.event6.EventReporter
import strings.StringDecoder
import app.user3.UserManager
import androidx.activity.ComponentActivity

class PaymentManager : PaymentService {
    /**
     * Each call builds a new PayManager, clears useNpay before initPayService, and then registers
     * the activity for order-created callbacks.
     */
    override fun setPaymentListener(activityRef: ComponentActivity) {
        PayManager().apply {
            useNpay = false
        }.initPayService()
            .onOrderCreated(activityRef)
    }

    override fun queryProducts(
        activityRef: ComponentActivity,
        productList: List<Product>,
        productDetails: ProductDetails?,
        skuDetails: Boolean,
        queryListener: (List<Product>) -> Unit
    ) {
        val service = PayManager().apply {
            useNpay = false
        }.initPayService()
        // Only a GooglePayManager service passes the query on. For any other service type the call
        // does nothing and queryListener is not invoked.
        when (service) {
            is GooglePayManager -> {
                service.asyncQueryProducts(
                    activityRef,
                    productList,
                    productDetails,
                    skuDetails,
                    queryListener
                )
            }

            else -> {}
        }
    }

    /**
     * Returns false when products can't be fetched or none exist. Otherwise it returns true once
     * showPaymentDialog has run, even if that call only reported a missing pay method.
     */
    override suspend fun launchPayment(
        context: Context,
        event: EventScene,
        productType: String,
        payExtraInfo: PayExtraInfo,
    ): Boolean {
        val productsData = UserRepository.fetchCoinProducts(
            "pe_cointy".substring(7, 9) + "pe_cointy".substring(0, 7),
            PayRequestParams(ProductDetails(null, payExtraInfo.windowType.toString(), payExtraInfo.couponInfo?.couponId ?: "", 9), 0, null, 6)
        ) ?: return false
        // first product covering the price, else the last one
        val coinProduct = productsData.coinProducts.firstOrNull { coinProduct ->
            coinProduct.displayCoins + coinProduct.extraGiveCoins > payExtraInfo.price
        } ?: if (productsData.coinProducts.isNotEmpty()) productsData.coinProducts.last() else null
        Logger2.logDebug(
            StringDecoder.decode("yHelperPa"),
            StringDecoder.decode("ntext=co") + context + StringDecoder.decode("rice=,p") + payExtraInfo.price + StringDecoder.decode(
                "atchPrice=,m"
            ) + coinProduct?.displayCoins + StringDecoder.decode("ype=,t") + payExtraInfo.windowType + StringDecoder.decode(
                "allChannelId=,c"
            ) + payExtraInfo.callChannelId
        )
        // The chosen product's coins plus extra coins must strictly exceed the price. With
        // products of 100+10 and 500+50 coins and a price of 110, the first is skipped and the
        // second is used. At a price of 600 none qualify, so the last product is taken. An empty
        // list gives null and the method returns false.
        return coinProduct?.let {
            // The pay tag id is the current time in milliseconds and the user id, joined by an
            // underscore.
            val payId = "${System.currentTimeMillis()}_${UserManager.getUid()}"
            val paymentModel = PaymentParamModel(
                payTagId = payId,
                productsData = productsData,
                payScene = event,
                productType = productType,
                wType = StringDecoder.decode("in_pageco"),
                payActType = ConfigHolder.getRechargeActType(),
                directPay = true,
                callChannelId = payExtraInfo.callChannelId,
                needPayInterruptEvent = payExtraInfo.needPayInterruptEvent,
                couponId = payExtraInfo.couponInfo?.couponId ?: StringDecoder.decode(""),
                productId = coinProduct.productId ?: StringDecoder.decode("")
            )
            // Showing the dialog commits fragments or starts activities, so it runs on the main
            // dispatcher while the fetch above may run elsewhere.
            withContext(Dispatchers.Main) {
                showPaymentDialog(context, paymentModel)
            }
            true
        } ?: false
    }

    override fun getPayMethods(): Map<String, String> {
        return UserRepository.getPayMethods()
    }

    override fun isProductAvailable(coinProductsData: CoinProductsData): Boolean {
        // True only if some pay method has type "gp". A missing pay type detail or method list
        // gives false.
        return coinProductsData.payTypeDetail?.payMethods?.firstOrNull {
            it.type == "gp"
        } != null
    }

    override suspend fun fetchCoinProducts(source: String, request: PayRequestParams): CoinProductsData? {
        return UserRepository.fetchCoinProducts(source, request)
    }

    override suspend fun fetchCoinProductsAsync(source: String, request: PayRequestParams): ApiResponse<CoinProductsData> {
        return UserRepository.fetchCoinProductsAsync(source, request)
    }

    override fun showPaymentDialog(context: Context, paymentModel: PaymentParamModel) {
        // The guard fires when the pay methods are null or empty and the product type is anything
        // but "type_coin". Coin purchases pass through even without methods.
        if (paymentModel.productsData.payTypeDetail?.payMethods.isNullOrEmpty()
            && paymentModel.productType != "type_coin"
        ) {
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_click_errorpa"),
                null,
                StringDecoder.decode("ror_pay_method_nuller"),
                StringDecoder.decode("pe_cointy"),
                paymentModel.payTagId,
                paymentModel.wType,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777092
            )
            ToastUtil.showShort(context.getString(R.string.s3v))
            // The flag is cleared before posting, so a given model posts its interrupt event at
            // most once.
            if (paymentModel.needPayInterruptEvent) {
                paymentModel.needPayInterruptEvent = false
                EventBus.post(
                    PayInterruptEvent(
                        if (paymentModel.productType == "type_coin")
                            HeartbeatRequest.Coin else HeartbeatRequest.Vip
                    )
                )
            }
            return
        }
        val autoPay = PaymentActivity.autoPayEnabled
        val isOnlyGpay =
            context is BaseActivity && ConfigHolder.getUserConfig()?.clientPayConfig?.directPay == true
        // The fragment path needs both a BaseActivity context and direct pay enabled in the user
        // config. A null config counts as disabled.
        if (isOnlyGpay) {
            val fragmentManager = (context as BaseActivity).supportFragmentManager
            val beginTransaction = fragmentManager.beginTransaction()
            val lastDialogFragment =
                fragmentManager.findFragmentByTag(StringDecoder.decode("lf_paymentha"))
            // Any fragment already under the tag is removed in the same transaction, so this path
            // never stacks a second dialog under that tag.
            if (lastDialogFragment != null) {
                beginTransaction.remove(lastDialogFragment)
                Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("s paymentha"))
            }
            beginTransaction.add(PayDialogFragment.PayDialogFactory.newInstance(paymentModel), StringDecoder.decode("lf_paymentha"))
            Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("d paymentad"))
            // Allowing state loss lets the commit go through after the activity has saved its
            // state, though the transaction may then be lost on restore.
            beginTransaction.commitAllowingStateLoss()
            return
        }
        // Direct pay can be true here only when the context is not a BaseActivity, and that case
        // opens HalfPaymentActivity. Otherwise PaymentActivity is used.
        val isHalf =
            ConfigHolder.getUserConfig()?.clientPayConfig?.directPay == true
        val activityClass = if (isHalf) HalfPaymentActivity::class.java else PaymentActivity::class.java
        val intent = Intent(context, activityClass).apply {
            putExtra("ke" + "y_param", paymentModel)
        }
        context.startActivity(intent)
    }
}
