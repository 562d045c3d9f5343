/*
 * Callback for a failed or finished request that clears the click controller's loading flag for
 * any error value, null included.
 */
package live.room.ui

import app.result.ErrorInfo

class ClickResetCallback(
    private val controller: GameClickFragment
) : (ErrorInfo?) -> Unit {

    override fun invoke(error: ErrorInfo?) {
        controller.loading = false
    }
}
