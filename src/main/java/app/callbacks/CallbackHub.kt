/*
 * Adapts two listener callbacks, Play Billing consume responses and touch-state changes, to one
 * constructor-built object whose target and payload are cast to the types each callback expects. A
 * consume response finishes the purchase's in-flight tracking, then either reports success or
 * retries consumption until a failure counter stored on the billing manager runs out. A touch
 * event posts a bus message and turns the face-beauty effect or the style path on or off.
 */
package app.callbacks

import android.view.MotionEvent
import app.beauty.adapter.BeautyTabAdapter
import app.beauty.model.BeautyTabModel
import app.beauty.prefs.BeautySettings
import app.billing5.BillingManager
import app.config13.Logger2 as Log2
import app.filter.ui.FilterFragment
import app.media.SwitchFactory
import app.storage3.PayAnalytics
import PayLibrary.Logger
import app.util.StringDecoder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import jalsazo.camvideo.live.beauty.view.TouchStateImageView
import util.pair.IntObjectPair

class CallbackHub(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ConsumeResponseListener,
  TouchStateImageView.OnTouchStateListener {

    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        // Both casts throw ClassCastException if this hub was built with other target or payload
        // types.
        val billingManager = target as BillingManager
        val purchase       = payload as Purchase
        val pendingPurchases = billingManager.consumingPurchases
        // Removed whatever the outcome, so a retry starts from an empty slot for this purchase.
        pendingPurchases.remove(purchase)

        val responseCode = result.responseCode
        // Only response code 0 counts as success; every other code takes a failure branch.
        if (responseCode == 0) {
            Logger.debug(BillingManager.LOG_TAG, StringDecoder.decode("nsume suc.co"))
            PayAnalytics.EventReporter.reportPurchase(
                billingManager.userId,
                billingManager.appId,
                StringDecoder.decode("lling_consume_sucbi"),
                billingManager.payConfig,
                purchase.products.get(0),
                purchase.purchaseToken,
                billingManager.productType(purchase.products.get(0)),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            // Resetting the shared counter lets the next failing consume get its full set of
            // retries.
            billingManager.sequence = 0
            billingManager.sendPurchaseInfoToServer(purchase)
        } else if (++billingManager.sequence < 3) {
            Logger.debug(
                BillingManager.LOG_TAG,
                "consume fail and retry, code: " + responseCode +  " msg: " + result.debugMessage
            )
            billingManager.consumePurchase(purchase)
        } else {
            billingManager.sequence = 0
            Logger.debug(
                BillingManager.LOG_TAG,
                "consume fail, code: " + responseCode +  " msg: " + result.debugMessage
            )
            PayAnalytics.EventReporter.reportPurchase(
                billingManager.userId,
                billingManager.appId,
                "bi" + "lling_consume_fail",
                billingManager.payConfig,
                purchase.products.get(0),
                purchase.purchaseToken,
                billingManager.productType(purchase.products.get(0)),
                responseCode.toString(),
                result.debugMessage
            )
            // Purchase info still goes to the server after a final consume failure, just as on
            // success.
            billingManager.sendPurchaseInfoToServer(purchase)
            billingManager.notifyPayResult(
                6, "consume fail, code: ${result.responseCode} msg: ${result.debugMessage}"
            )
        }
    }

    override fun handleTouch(event: MotionEvent) {
        val beautyTabAdapter  = target  as BeautyTabAdapter
        val fragment          = payload as FilterFragment
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { app.bus.EventBus.post(IntObjectPair(4098, false))  }
            MotionEvent.ACTION_UP   -> { app.bus.EventBus.post(IntObjectPair(4098, true)) }
        }
        // Actions other than DOWN and UP, such as MOVE or CANCEL, post no bus event but still give
        // enable = false, which is then applied below.
        val enable = (event.action == MotionEvent.ACTION_UP)
        if (beautyTabAdapter.model.typeName == BeautyTabModel.faceType) {
            fragment.effectManager?.setFaceBeautyEnable(enable)
        } else {
            fragment.styleController?.let {
                // The host must be a SwitchFactory
                it.host as SwitchFactory
                // Logs only on ACTION_UP, the one action that sets enable to true.
                if (enable) {
                    Log2.logDebug(BeautySettings.LOG_TAG, "on" + "StyleEnable=" + enable)
                }
            }
        }
    }
}
