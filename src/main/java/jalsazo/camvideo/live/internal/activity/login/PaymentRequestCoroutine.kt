/*
 * Parses a JSON payment request into six string fields and turns the product data into
 * CoinProductsData with Gson. It then switches to the main dispatcher and continues in
 * paymentFlowCoroutine.
 */
package jalsazo.camvideo.live.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import decoder.StringDecoder
import json.gson.GsonUtils2 as GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import org.json.JSONObject
import app.config13.Logger2 as Logger

suspend fun paymentRequestCoroutine(
    data: String,
    activity: AppCompatActivity,
) {
    try {
        val json = JSONObject(data)
        // optString returns an empty string for a missing key instead of throwing, so absent
        // fields reach the payment flow as empty values.
        val productId = json.optString(StringDecoder.decode("oductIdpr"))
        val productDatastr = json.optString(StringDecoder.decode("oductDatapr"))
        val eventScene = json.optString(StringDecoder.decode("yScenepa"))
        val tagId = json.optString(StringDecoder.decode("yTagIdpa"))
        val productType = json.optString(StringDecoder.decode("oductTypepr"))
        val payType = json.optString(StringDecoder.decode("ypewT"))
        // A null result is not treated as an error here; paymentFlowCoroutine reports it to the
        // user.
        val coinProductsData: CoinProductsData? = GsonUtils.fromJson3(CoinProductsData::class.java, productDatastr) as CoinProductsData?

        withContext(Dispatchers.Main) {
            paymentFlowCoroutine(
                coinProductsData,
                productDatastr,
                eventScene,
                tagId,
                productId,
                productType,
                payType,
                activity,
            )
        }

    } catch (e: Throwable) {
        // Malformed JSON and anything thrown by the payment flow are caught and only logged, so
        // the caller gets no failure signal.
        Logger.logError(
            "mInfoJsImpCo".substring(10, 12) + "mInfoJsImpCo".substring(0, 10),
            "nvert error co".substring(12, 14) + "nvert error co".substring(0, 12) + e
        )
    }
}
