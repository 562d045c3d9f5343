package app.revenue

import app.analytics3.PurchaseTracker
import app.core4.AppContext
import java.math.BigDecimal
import java.util.Currency

/**
 * Logs a completed purchase's revenue to the app-events purchase log; the pay pages give the price
 * in USD. A price that is no number is not logged.
 */
object RevenueTracker {

    @JvmStatic
    fun trackPurchase(price: String?) {
        val amount = price?.toBigDecimalOrNull() ?: return
        PurchaseTracker.Builder.build(AppContext.application)
            .logPurchase(amount, Currency.getInstance("US" + "D"))
    }
}
