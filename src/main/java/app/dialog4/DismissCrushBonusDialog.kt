package app.dialog4

import jalsazo.camvideo.live.internal.dialog.CrushBonusDialog

// A plain function object bound to the dialog (a Kotlin class cannot be both a FunctionReference and a () -> Unit)
class DismissCrushBonusDialog(private val receiver: CrushBonusDialog) : Function0<Unit> {
    override fun invoke() {
        receiver.dismiss()
    }
}
