package app.widget

/**
 * Adapts reportFullyDrawn to a no-argument function for callers.
 */
class ReportFullyDrawnAction(val activity: ActivityRef) : () -> Unit {
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
