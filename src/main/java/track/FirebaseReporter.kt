package track

import android.os.Bundle
import app.core4.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports a completed purchase to Firebase Analytics: the purchase event with its revenue value
 * and the product bought (PaySuccessReporter sends it when the pay-success command asks for the
 * Firebase report).
 */
object FirebaseReporter {
    @JvmStatic
    fun reportPurchase(value: Double, productId: String?) {
        val params = Bundle()
        params.putDouble(FirebaseAnalytics.Param.VALUE, value)
        params.putString(FirebaseAnalytics.Param.ITEM_ID, productId ?: "")
        FirebaseAnalytics.getInstance(AppContext.application).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
    }
}
