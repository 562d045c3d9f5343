package app.blockdialog

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

/**
 * Playback listener of the dialog's embedded gift view: an animated gift hides the dialog body
 * while it plays, and once it has played (or cannot play) the dialog closes and opens the result
 * dialog, as non-animated gifts do at once.
 */
class GiftAnimListener(
    val dialog: GiftSendDialog
) : AnimEffectView.PlaybackListener {

    override fun onComplete() {
        dialog.showResultDialog()
    }

    override fun onError() {
        dialog.showResultDialog()
    }

    override fun onPlay() {
    }

    override fun onReady() {
    }
}
