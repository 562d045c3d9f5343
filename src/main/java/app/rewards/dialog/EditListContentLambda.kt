package app.rewards.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.live.model2.GiftAction
import app.live.model2.RoomEvent
import kotlin.jvm.functions.Function2
import unnamed.ChangedFlags

class EditListContentLambda(
    val modifier: Modifier,
    val items: List<GiftAction>,
    val enabled: Boolean,
    val onIndexSelected: (Int) -> Unit,
    val onItemSelected: (RoomEvent) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Re-invokes TabList with the captured arguments; bit 0 is set on the changed flags so
        // this call is never skipped.
        TabList(modifier, items, enabled, onIndexSelected, onItemSelected, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
