package app.dialog4

import jalsazo.camvideo.live.internal.dialog.CrushBonusDialog
import jalsazo.camvideo.live.internal.dialog.CrushBonusParamsCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// A plain function object bound to the dialog (a Kotlin class cannot be both a FunctionReference and a () -> Unit)
class RebatePriceRefresh(private val receiver: CrushBonusDialog) : Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver
        val companion = CrushBonusDialog.Companion
        receiver.javaClass
        val owner = receiver.lifecycleScope
        if (owner != null) {
            owner.launch(block = CrushBonusParamsCoroutine(receiver, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
