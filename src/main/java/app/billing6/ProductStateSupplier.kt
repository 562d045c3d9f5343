/*
 * Supplies the BillingManager holder's shared instance as GooglePayManager's lazy initializer.
 */
package app.billing6

import app.billing5.BillingManager

internal object ProductStateSupplier : () -> BillingManager {
    override fun invoke(): BillingManager = BillingManager.Holder.instance
}
