package app.rewards.dialog

import androidx.compose.runtime.Composable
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
        (row as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    // The row is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the composer and flags.
    private val row: @Composable () -> Unit = { IconLabelRow(onPrimary, onSecondary, modifier) }
}
