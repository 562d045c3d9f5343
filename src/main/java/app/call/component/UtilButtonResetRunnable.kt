/*
 * Runs after the 600 ms delay so the util button can be clicked again.
 */
package app.call.component

import android.view.View

internal class UtilButtonResetRunnable(
    private val view: View,
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
