package app.game.bridge2

import com.jalsazo.lib.game.model.bridge.CallNativeModel
import kotlin.jvm.internal.Ref
import strings.StringDecoder

/**
 * A game's click action, run on the UI thread (NativeCallHandler posts it to the controller's root
 * view). Kind 1: the game's recharge click (action type 1) opens the recharge the way the game pages
 * do (GameUtils.checkCanRecharge); when it cannot open (an anchor, or a reward dialog shown instead)
 * the result code becomes -102, and an action type other than 1 is refused with -103 as the guide
 * check refuses its types.
 */
class ClickActionTask(
    val model: CallNativeModel,
    val kind: Int,
    val controller: RalroLixController,
    val resultCode: Ref.IntRef
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val type = model.data?.get(StringDecoder.decode("pety")) as? Int
                if (type != 1) {
                    resultCode.element = -103
                    return
                }
                val activity = controller.activity
                if (activity == null || !GameUtils.checkCanRecharge(activity)) {
                    resultCode.element = -102
                }
            }
        }
    }
}
