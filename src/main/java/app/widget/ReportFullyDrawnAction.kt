/*
 * Wraps a ComponentActivity as a callable that reports it fully drawn.
 */
package app.widget

import androidx.activity.ComponentActivity

class ReportFullyDrawnAction(val activity: ComponentActivity) : () -> Unit {
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
