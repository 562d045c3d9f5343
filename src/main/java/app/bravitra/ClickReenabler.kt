/*
 * Restores the held view's clickability whenever it is run.
 */
package app.bravitra

import android.view.View

internal class ClickReenabler(private val view: View) : Runnable {

    override fun run() {
        view.isClickable = true
    }
}
