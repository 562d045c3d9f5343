package app.dialog4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.internal.dialog.ConfirmButton
import unnamed.ChangedFlags

class ComposeDialogLambda(
    private val callback: () -> Unit,
    private val style: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 is always forced on in the changed flags before mixing; the incoming flags
        // argument is ignored.
        val updatedFlags = ChangedFlags.update(changedFlags or 1)
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit).invoke(composer, updatedFlags)
    }

    // The button is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the composer and flags. Bit 2 of defaultFlags
    // leaves the modifier at its default.
    private val button: @Composable () -> Unit = {
        if (defaultFlags and 2 != 0) ConfirmButton(callback) else ConfirmButton(callback, style)
    }
}
