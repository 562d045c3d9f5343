/*
 * Clears the shared AppState callback, then forwards a back press to the held activity.
 */
package app.core5

import android.app.Activity
import app.device6.AppState

class BackPressedAction(val activity: Activity) : () -> Unit {
    override fun invoke() {
        AppState.INSTANCE.callback = null
        activity.onBackPressed()
    }
}
