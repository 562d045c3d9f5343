package app.telterix.ui

import android.view.View

/**
 * Click callback bound to a ProfileSheetDialog. Every click calls showJoinDialog with that dialog.
 */
class CloseClickHandler(
    @JvmField val dialog: ProfileSheetDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        ProfileSheetDialog.showJoinDialog(this.dialog)
    }
}
