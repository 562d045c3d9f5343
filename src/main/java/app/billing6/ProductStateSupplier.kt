package app.billing6

import app.billing5.GoogleBillingService

/**
 * Supplies the shared billing service on each call rather than capturing it, so callers always get
 * whatever the holder currently returns.
 */
internal object ProductStateSupplier : () -> GoogleBillingService {
    override fun invoke(): GoogleBillingService = GoogleBillingService.Holder.instance
}
