package fakevideo

import android.app.Dialog
import android.view.View

/** The fake-video free card dialog's claim button: runs [claimAction], then dismisses [dialog]. */
class FakeVideoClaimClickListener(
    private val view: View,
    private val claimAction: () -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        claimAction()
        dialog.dismiss()
    }
}
