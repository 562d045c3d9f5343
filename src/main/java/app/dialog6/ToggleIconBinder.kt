/*
 * Picks one of two mipmap icons from the flag and sets it as the right-side compound drawable of
 * the dialog's name text.
 */
package app.dialog6

import app.config13.toResDrawable
import app.ui4.setSize
import jalsazo.camvideo.live.R

class ToggleIconBinder(private val dialog: PrivateRoomNameDialog) : Function1<Boolean, Unit> {
    override fun invoke(showIcon: Boolean) {
        PrivateRoomNameDialog.DEFAULT_VALUE
        val idRes = if (showIcon) {
            R.mipmap.m9f
        } else {
            R.mipmap.m9e
        }
        // Nothing is set if nameText is null.
        dialog.binding!!.nameText?.setCompoundDrawables(
            null,
            null,
            idRes.toResDrawable().setSize(),
            null,
        )
    }
}
