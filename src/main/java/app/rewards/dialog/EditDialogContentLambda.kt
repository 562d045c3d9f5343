package app.rewards.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import unnamed.ChangedFlags

class EditDialogContentLambda(
    val visible: Boolean,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Re-invokes ToggleItem with the captured arguments; setting bit 0 of the changed flags
        // forces the call to be re-evaluated rather than skipped.
        (toggle as (Composer, Int) -> Unit).invoke(composer, ChangedFlags.update(changedFlags or 1))
    }

    // The toggle is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the composer and flags. Bit 0 of
    // defaultFlags means the caller left the modifier at its default.
    private val toggle: @Composable () -> Unit = {
        ToggleItem(visible, onDismiss, if (defaultFlags and 1 != 0) Modifier else modifier)
    }
}
