/*
 * Click handler for a bottom-list item. It asks for confirmation, with a ShowMemberDialog built on
 * the profile dialog as the confirm action, then dismisses the list sheet in the same call.
 */
package app.telterix.ui

import android.view.View
import app.config13.ResourceUtils.getString3
import app.util.DialogUtils
import app.dialog3.BottomListDialog
import jalsazo.camvideo.live.R

class ConfirmLeaveHandler(
    private val fragment: ProfileInfoDialog,
    private val dialog: BottomListDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        DialogUtils.showConfirmDialog(
            fragment.activity,
            getString3(R.string.rd4),
            getString3(R.string.rd3),
            ShowMemberDialog(fragment)
        )
        dialog.dismiss()
    }
}
