package app.telterix.ui

import android.view.View

/**
 * Click callback that behaves exactly like CloseClickHandler and calls showJoinDialog too.
 */
class ConfirmClickHandler(
    @JvmField val dialog: ProfileSheetDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        ProfileSheetDialog.showJoinDialog(this.dialog)
    }
}
