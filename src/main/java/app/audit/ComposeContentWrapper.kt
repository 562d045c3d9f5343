/*
 * Wraps a content lambda as a (Composer, Int) function that hands it to ChatUtils.showComposable.
 * It ignores the incoming flags and passes the stored changed value with bit 0 set.
 */
package app.audit

import androidx.compose.runtime.Composer
import app.game3.ChatUtils
import unnamed.ChangedFlags

internal class ComposeContentWrapper(
    val changed: Int,
    val content: () -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        ChatUtils.showComposable(
            param = content,
            composer = composer,
            changed = ChangedFlags.update(changed or 0x1),
        )
    }
}
