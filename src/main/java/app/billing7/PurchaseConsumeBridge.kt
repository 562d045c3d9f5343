/*
 * Implements two callbacks, and first and second are cast according to which one runs. On a
 * consume response, first is a TranSubmitter and second the consumed Purchase. It builds an
 * ordered map of purchase fields and hands it to sendTransaction, flagged by whether the response
 * succeeded. On failure it also sends a log report and notifies any set listener with a TranError.
 * For tab configuration, first is the tab list and second a RoomTabsDialog.
 */
package app.billing7

import app.codec.StringDecoder
import app.device6.AppLogger
import app.device6.DeviceInfo2
import app.dialog6.RoomTabsDialog
import app.live.model2.ChatTabType
import app.nativecache.PayKeys
import app.payment.config.PaySdk
import app.payment.order.PayOrderSession.TranEventListener
import app.payment.trace.LogReporter
import app.text.MessageTexts
import app.tran.gp.TranSubmitter
import gplay.report.GPlayOrderReporter
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import unnamed.TextAppender

/**
 * 多个回调共用的实现：first / second 按所实现的接口分别解释。
 */
@Suppress("UNCHECKED_CAST")
class PurchaseConsumeBridge(
    val first: Any?,
    val second: Any?,
) : ConsumeResponseListener, TabLayoutMediator.TabConfigurationStrategy {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // An instance built with arguments for the other callback throws ClassCastException here,
        // so each instance serves only one callback.
        val host = first as TranSubmitter
        val purchase = second as Purchase
        AppLogger.debug(TranSubmitter.TAG, "ge" + "tPurchaseMap skus size = " + purchase.products.size)
        for (sku in purchase.products) {
            AppLogger.debug(TranSubmitter.TAG, "ge" + "tPurchaseMap sku = " + sku)
        }

        // LinkedHashMap keeps insertion order, so entries reach sendTransaction in the order they
        // are put below.
        val res = LinkedHashMap<String, String>()
        res[StringDecoder.decode("ckageNamepa")] = DeviceInfo2.getPackageName(PaySdk.application)

        res[StringDecoder.decode("u_typesk")] = StringDecoder.decode("appin")

        res[StringDecoder.decode("dui")] = host.channel ?: StringDecoder.decode("")

        // 优先从购买记录取
        res[StringDecoder.decode("oductIdpr")] = if (purchase.products.isNotEmpty()) {
            // With several products only the first is recorded; products [a, b] stores a.
            purchase.products[0]
        } else {
            // An empty product list falls back to the order response's productId, then to the
            // decoded default.
            host.odrResponse?.productId ?: StringDecoder.decode("")
        }

        res[StringDecoder.decode("rchaseTokenpu")] = purchase.purchaseToken

        res[StringDecoder.decode("derIdor")] = purchase.orderId ?: StringDecoder.decode("")

        // originJson: 原始 JSON
        val originJson = org.json.JSONObject(purchase.originalJson)
        // optString gives an empty string when the field is absent, while malformed originalJson
        // already threw JSONException in the constructor above.
        res[StringDecoder.decode("rchasePackageNamepu")] = originJson.optString("packageName")

        // Unlike the product id entry, which always gets a value, this entry is written only when
        // products exist.
        if (purchase.products.isNotEmpty()) {
            res[StringDecoder.decode("usk")] = purchase.products[0]
        }

        res[StringDecoder.decode("veloperPayloadde")] = originJson.optString("developerPayload")

        // State and time are stored as decimal strings because the map holds only strings.
        res[StringDecoder.decode("rchaseStatepu")] = purchase.purchaseState.toString()

        res[StringDecoder.decode("rchaseTimepu")] = purchase.purchaseTime.toString()

        // Response code 0 is the billing library's OK code; every other code takes the failure
        // branch.
        if (billingResult.responseCode == 0) {
            AppLogger.debug(TranSubmitter.TAG, "co" + "nsume success!")
            GPlayOrderReporter.PurchaseReporter.reportPurchase("go" + "ogle_play_consume_suc", PaySdk.application, host.odrResponse, host.tid, host.channel, purchase)
            // The final argument true marks a successful consume, and the failure branch sends the
            // same map with false.
            host.sendTransaction(host.tid, host.odrResponse?.odrId, res, true)
        } else {
            AppLogger.debug(TranSubmitter.TAG, MessageTexts.build("nsume fail. code: co", StringBuilder(), billingResult.responseCode, "sg:  m", billingResult.debugMessage))

            // 消费失败上报
            val tranId = host.tid
            // The report uid prefers the order response uid, then the channel, then an empty
            // string.
            val uid = host.odrResponse?.uid ?: (host.channel ?: "")
            // After the tag and uid, arguments alternate key and value, and missing order data
            // falls back to empty strings or, for the mid, to the transaction id.
            LogReporter.getInstance().report(
                PaySdk.application,
                StringDecoder.decode("ogle_play_consume_failgo"),
                uid,
                PayKeys.MID_KEY, host.odrResponse?.mid ?: (tranId ?: ""),
                StringDecoder.decode("dui"), host.odrResponse?.uid ?: StringDecoder.decode(""),
                PayKeys.KEY_N, TranOdr.TRAN_TYPE.GPLAY,
                PayKeys.ORDER_ID_KEY, host.odrResponse?.mOdrId ?: StringDecoder.decode(""),
                StringDecoder.decode("der_idor"), host.odrResponse?.odrId ?: StringDecoder.decode(""),
                StringDecoder.decode("ountam"), host.odrResponse?.amt ?: StringDecoder.decode(""),
                StringDecoder.decode("r_codeer"), "" + billingResult.responseCode,
                StringDecoder.decode("gms"), billingResult.debugMessage,
                StringDecoder.decode("order_idg_"), purchase.orderId ?: StringDecoder.decode(""),
                StringDecoder.decode("usk"), "" + purchase.products,
                StringDecoder.decode("rchase_tokenpu"), purchase.purchaseToken,
                StringDecoder.decode("rchase_timepu"), purchase.purchaseTime,
                PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE
            )
            host.sendTransaction(host.tid, host.odrResponse?.odrId, res, false)

            // The listener is notified only when one is set, after the transaction has already
            // been sent.
            host.listener?. let { listener ->
                val builder = StringBuilder()
                builder.append(StringDecoder.decode("an suc, consume failed, responseCode: tr"))
                TextAppender.appendCode(builder, billingResult.responseCode, "sg:  m")
                // The message joins a fixed prefix, the response code and the debug message.
                val err = TranError(4, builder.append(billingResult.debugMessage).toString())
                (listener as TranEventListener).onFailure(err, host.odrResponse?.odrId)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // first must hold ChatTabType items indexed by tab position, and a position past its end
        // throws.
        val tabs = first as List<*>
        val dialog = second as RoomTabsDialog
        tab.setText((tabs[position] as ChatTabType).tabTitle())
        RoomTabsDialog.applyTabFont(tab, false)
    }
}
