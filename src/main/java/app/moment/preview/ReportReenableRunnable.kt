/*
 * Runnable that makes its view clickable again when it runs.
 */
package app.moment.preview

import android.view.View

class ReportReenableRunnable(
    val view: View
) : Runnable {

    override fun run() {
        view.isClickable = true
    }
}
