/*
 * Reports a fixed analytics event each time it is invoked.
 */
package app.earn.withdraw

import analytics.tracking.core.events.AnalyticsTracker

object DismissAction : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.report(false, -22780)
    }
}
