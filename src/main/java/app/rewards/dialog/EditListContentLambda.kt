package app.rewards.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.live.model2.GiftAction
import kotlin.jvm.functions.Function2
import unnamed.ChangedFlags

class EditListContentLambda(
    val modifier: Modifier,
    val items: List<GiftAction.GiftActionDetail>,
    val enabled: Boolean,
    val onIndexSelected: (Int) -> Unit,
    val onItemSelected: (GiftAction.GiftActionDetail) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Re-invokes TabList with the captured arguments; bit 0 is set on the changed flags so
        // this call is never skipped.
        (list as (Composer, Int) -> Unit).invoke(composer, ChangedFlags.update(changedFlags or 1))
    }

    // The list is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the composer and flags. Bit 0 of
    // defaultFlags means the caller left the modifier at its default.
    private val list: @Composable () -> Unit = {
        TabList(if (defaultFlags and 1 != 0) Modifier else modifier, items, enabled, onIndexSelected, onItemSelected)
    }
}
