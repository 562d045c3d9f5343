/*
 * Runs the same sequence as a separate type: stop the shared sound player, run the confirm
 * callback, then dismiss the dialog.
 */
package app.dialog6

import android.view.View
import app.base3.LtrDialog
import com.netease.nim.base.common.sound.AVChatSoundPlayer

class StopSoundRunOtherListener(private val dialog: LtrDialog, private val onConfirm: () -> Unit) : (View) -> Unit {
    override fun invoke(p1: View) {
        AVChatSoundPlayer.instance().stop()
        onConfirm()
        dialog.dismiss()
    }
}
