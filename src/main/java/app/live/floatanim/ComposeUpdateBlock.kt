package app.live.floatanim

import androidx.compose.runtime.Composer
import unnamed.ChangedFlags

/**
 * Recomposition block for ListScreen.Gap; the incoming int is ignored.
 */
class ComposeUpdateBlock(val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Setting bit 1 on the saved flags marks the recomposition as forced before
        // ChangedFlags.update (the runtime's updateChangedFlags) adjusts them.
        ListScreen.Gap(composer, ChangedFlags.update(changedFlags or 1))
    }
}
