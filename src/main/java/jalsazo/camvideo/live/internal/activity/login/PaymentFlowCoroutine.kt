/*
 * Opens the payment dialog for a web payment request, or shows an error toast and logs the raw
 * product data when parsing gave no CoinProductsData. On success it maps the scene key through
 * EventScene, reads the recharge activity type from ConfigHolder and finds the card type of the
 * chosen product. It then builds a PaymentParamModel and hands it to the PaymentManager from
 * ServiceLocator.
 */
package jalsazo.camvideo.live.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import app.pay.PaymentManager
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.ConfigHolder
import app.config13.Logger2 as Logger
import app.config13.ToastUtil

suspend fun paymentFlowCoroutine(
    coinProductsData: CoinProductsData?,
    dataStr: String,
    eventScene: String,
    tagId: String,
    productId: String,
    productType: String,
    payType: String,
    activity: AppCompatActivity
) {
    if (coinProductsData == null) {
        ToastUtil.showShortRes(R.string.rsf)
        Logger.logError(
            "mInfoJsImpCo".substring(10, 12) + "mInfoJsImpCo".substring(0, 10),
            "ta error:da".substring(9, 11) + "ta error:da".substring(0, 9) + dataStr
        )
    } else {
        val scene = EventScene.keyToScene(eventScene)
        val actType = ConfigHolder.getRechargeActType()
        // Takes the first product whose id matches productId; with no match the card type is an
        // empty string.
        val productCardType = coinProductsData.coinProducts.find { it.productId == productId }?.cardType ?: ""
        // The raw eventScene key goes in as webScene next to the mapped scene, so both forms reach
        // the payment manager.
        val paymentParamModel = PaymentParamModel(
            tagId,
            productId,
            coinProductsData,
            scene,
            null,
            0,
            productType,
            payType,
            actType,
            webScene = eventScene,
            cardType = productCardType
        )
        val paymentManager = ServiceLocator.get(PaymentManager::class.java)
        paymentManager.showPaymentDialog(activity, paymentParamModel)
    }
}
