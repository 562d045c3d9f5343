package app.rewards.dialog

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
        ToggleItem(visible, onDismiss, modifier, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
