package app.live.floatanim

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ChangedFlags

/**
 * Recomposition block for the list header's gap (ListHeaderCanvas, the list screen's one
 * composable without parameters); the incoming int is ignored.
 */
class ComposeUpdateBlock(val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Setting bit 1 on the saved flags marks the recomposition as forced before
        // ChangedFlags.update (the runtime's updateChangedFlags) adjusts them.
        val gap: @Composable () -> Unit = { ListHeaderCanvas() }
        @Suppress("UNCHECKED_CAST")
        (gap as (Composer, Int) -> Unit).invoke(composer, ChangedFlags.update(changedFlags or 1))
    }
}
