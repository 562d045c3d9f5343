/*
 * Posted with a delay to make the close button clickable again.
 */
package app.call.component

import android.view.View

internal class CancelButtonResetRunnable(
    private val view: View,
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
