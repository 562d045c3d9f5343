/*
 * Handles a click on a bottom-sheet entry by opening a confirmation dialog built from two string
 * resources with a ShowFollowDialog callback, then closing the sheet, so the confirmation stays up
 * after the sheet is gone.
 */
package app.telterix.ui

import android.view.View
import app.config13.ResourceUtils
import app.dialog3.BottomListDialog
import app.util.DialogUtils
import jalsazo.camvideo.live.R

class ConfirmQuitClickListener(private val fragment: ProfileInfoDialog, private val dialog: BottomListDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        DialogUtils.showConfirmDialog(
            fragment.activity,
            ResourceUtils.getString3(R.string.rd9),
            ResourceUtils.getString3(R.string.rd_), ShowFollowDialog(fragment)
        )
        dialog.dismiss()
    }
}
