package app.dialog6

import android.widget.RadioGroup
import app.msg.GameWinShareGiftCmd
import jalsazo.camvideo.live.R
import kotlin.jvm.internal.Ref

/**
 * The game-win share dialog's count buttons: checking the first, second or third radio button
 * puts that count gear's amount in [amountRef], which the send button reads when tapped. A
 * command with fewer gears than the checked button leaves the amount as it was.
 */
class AmountCheckedListener(
    private val amountRef: Ref.IntRef,
    private val cmd: GameWinShareGiftCmd
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = when (checkedId) {
            R.id.hne -> 0
            R.id.hnf -> 1
            R.id.hnk -> 2
            else -> return
        }
        val gear = cmd.giftCntGears?.getOrNull(index) ?: return
        amountRef.element = gear.amount
    }
}
