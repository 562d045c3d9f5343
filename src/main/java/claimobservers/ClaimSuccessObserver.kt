package claimobservers

import jalsazo.camvideo.live.internal.dialog.guide.FreeCardGuideDialog

/**
 * A retried free card claim went through: the card is the user's now, so the dialog takes the
 * user to the wallet.
 */
class ClaimSuccessObserver(private val dialog: FreeCardGuideDialog) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        dialog.loading = true
        dialog.navigateToWallet()
    }
}
