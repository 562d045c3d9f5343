/*
 * Click handler that closes its CampaignRewardDialog, ignoring the clicked view.
 */
package app.dialog4

import android.view.View
import kotlin.Unit

class DismissDialogHandler(
    private val dialog: CampaignRewardDialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
