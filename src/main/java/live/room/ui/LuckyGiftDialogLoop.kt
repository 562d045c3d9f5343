/*
 * A suspend lambda that shows one lucky gift win dialog per queued entry until the shared counter
 * reaches zero. Each pass pops an entry from host.luckyGiftQueue and builds a dialog whose layout
 * depends on host.lastGiftFlag. It then pushes the dialog onto host.dialogStack and waits
 * host.delayMillis before counting it. The counter is a Ref, so the caller sees how many dialogs
 * are left.
 */
package live.room.ui

import android.widget.TextView
import app.dialog6.ActionClickListener
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.config13.ResourceUtils
import com.jalsazo.lib.images.InflaterHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import jalsazo.camvideo.live.R

/**
 * Shows lucky gift win dialogs one by one with a delay between each.
 */
class LuckyGiftDialogLoop(
    private val remainingCount: Ref.IntRef,
    private val host: GameWinShareController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting at 3, three dialogs are shown, each followed by a delay. Passes that find an
        // empty queue do not reduce the count.
        while (remainingCount.element != 0) {
            val queue = host.luckyGiftQueue
            if (queue.isEmpty()) continue

            val activity = host.activity
            val wonGift = queue.pop()
            val lastGiftFlag = host.lastGiftFlag

            // The flag picks the layout and also sets two of the dialog options below.
            val contentView = if (lastGiftFlag) {
                InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n87, null)
            } else {
                InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n8_, null)
            }

            val dialog =
                DialogHelper.showCenterDialog(activity, contentView, lastGiftFlag, lastGiftFlag, false, false, false, true, 0f, 368)
            // Outside taps and the back key cannot close the dialog, so the action button is the
            // only way to dismiss it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            val txtWonCoins = contentView.findViewById<TextView>(R.id.ioy)
            val txtGiftAmount = contentView.findViewById<TextView>(R.id.io1)
            val txtAction = contentView.findViewById<TextView>(R.id.i3q)

            // Safe calls skip these views if the chosen layout lacks them.
            txtWonCoins?.text = wonGift.wonCoins.toString()
            txtGiftAmount?.text = String.format(ResourceUtils.getString(R.string.spc), wonGift.giftAmount)
            ClickUtils.setThrottledClickListener(txtAction, ActionClickListener {
                // Dismisses the most recently pushed dialog, which may not be the one whose button
                // was tapped. The empty check guards against popping from an empty stack.
                if (!host.dialogStack.empty()) {
                    host.dialogStack.pop().dismiss()
                }
            })
            dialog.show()
            host.dialogStack.push(dialog)
            delay(host.delayMillis)
            remainingCount.element--
        }
    }
}
