/*
 * Runnable that makes its target view clickable again when it runs.
 */
package app.live.anchorcover

import android.view.View

class EnableClickTask(private val target: View) : Runnable {
    override fun run() {
        this.target.isClickable = true
    }
}
