/*
 * Restores a view's clickability, undoing a temporary disable when run.
 */
package app.chat3

import android.view.View

class ReenableClickRunnable(
        @JvmField val button: View,
    ) : Runnable {
        override fun run() {
            button.isClickable = true
        }
    }
