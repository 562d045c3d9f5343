package app.rewards.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import unnamed.ChangedFlags

class ActionRowLambda(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 is ORed in before mixing so the restarted IconLabelRow call is treated as changed.
        val changed = ChangedFlags.update(changedFlags or 1)
        IconLabelRow(onPrimary, onSecondary, modifier, composer, changed)
    }
}
