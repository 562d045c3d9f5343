/*
 * Back-press handler: finishes this activity unless its session is shown. A shown session closes
 * its own activity only in mode 2, and in any other mode the press is absorbed.
 */
package app.live2

import app.telnerix.ui.TelneRixActivity
import androidx.activity.OnBackPressedCallback

internal class FinishHandler(
    private val activity: TelneRixActivity
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(t: OnBackPressedCallback) {
        val me = activity
        val dialogs = me.session
        if (dialogs != null && dialogs.shown) {
            if (dialogs.mode == 2) {
                dialogs.activity.finish()
            }
        } else {
            me.finish()
        }
    }
}
