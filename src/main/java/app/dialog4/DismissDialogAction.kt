/*
 * Click handler that dismisses its CampaignRewardDialog, whichever view was clicked.
 */
package app.dialog4

import android.view.View
import kotlin.Unit

class DismissDialogAction(
    private val dialog: CampaignRewardDialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
