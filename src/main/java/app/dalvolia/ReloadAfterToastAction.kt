/*
 * A callback taking Unit that shows a short toast, then updates the card dialog's invite-mic state
 * and bottom button.
 */
package app.dalvolia

import app.config13.ToastUtil
import jalsazo.camvideo.live.R

internal class ReloadAfterToastAction(private val fragment: UserInfoCardDialogFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        ToastUtil.showShortRes(R.string.re0)
        fragment.run {
            // With the safe call, a null cardInfo skips closeInviteMic but updateBottomButton
            // still runs.
            cardInfo?.closeInviteMic()
            updateBottomButton()
        }
    }

}
