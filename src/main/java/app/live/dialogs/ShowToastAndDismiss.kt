/*
 * Ignores its Unit argument, shows a short resource toast and then dismisses the owning invite
 * dialog.
 */
package app.live.dialogs

import app.config13.ToastUtil
import jalsazo.camvideo.live.R

internal class ShowToastAndDismiss(
    private val owner: SuperWinInviteDialog,
) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        ToastUtil.showShortRes(R.string.r45)
        owner.dismiss()
    }
}
