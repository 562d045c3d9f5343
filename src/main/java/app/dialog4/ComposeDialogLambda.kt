package app.dialog4

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.internal.dialog.ConfirmButton
import style.DialogStyle
import unnamed.mixBits

class ComposeDialogLambda(
    private val callback: () -> Unit,
    private val style: DialogStyle,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 is always forced on in the changed flags before mixing; the incoming flags
        // argument is ignored.
        val updatedFlags = mixBits(changedFlags or 1)
        ConfirmButton(callback, style, composer, updatedFlags, defaultFlags)
    }
}
