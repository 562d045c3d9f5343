package app.dialog4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.internal.dialog.CountBadge
import unnamed.ChangedFlags

class CrushBonusContentLambda(val content: Modifier, val startIndex: Int, val changedFlags: Int, val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        val mixed = ChangedFlags.update(this.changedFlags or 1)
        @Suppress("UNCHECKED_CAST")
        (badge as (Composer, Int) -> Unit).invoke(composer, mixed)
    }

    // The badge is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the composer and flags. Bit 1 of flags leaves
    // the modifier at its default.
    private val badge: @Composable () -> Unit = {
        if (flags and 1 != 0) CountBadge(count = startIndex) else CountBadge(content, startIndex)
    }
}
