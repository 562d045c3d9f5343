package app.dialog4

import android.content.DialogInterface
import app.analytics4.EventLogger as TrackEvent
import databinding.RechargeNoticeDialogBinding
import java.util.concurrent.atomic.AtomicReference
import strings.StringDecoder

/**
 * Dismiss listener of the recharge notice: a close that did not come through the confirm button
 * is reported as the notice's close action (the confirm button reports its own click).
 */
class NoticeDismissListener(
    private val binding: RechargeNoticeDialogBinding,
    private val confirmed: AtomicReference<Boolean?>
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        if (confirmed.get() != true) {
            val closeEvent = TrackEvent(StringDecoder.decode("tion_game_actac"))
            closeEvent.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("osecl"))
            closeEvent.report()
        }
    }
}
