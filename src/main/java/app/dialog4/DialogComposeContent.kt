package app.dialog4

import jalsazo.camvideo.live.internal.dialog.StepItem
import androidx.compose.runtime.Composable
import unnamed.ChangedFlags

class DialogComposeContent(
    private val number: Int,
    private val title: String,
    private val description: String,
    private val changed: Int,
    private val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Bit 0x1 is always set on the changed flags before they are updated; the force argument is
     * not used.
     */
    override operator fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        @Suppress("UNCHECKED_CAST")
        (item as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(
            composer,
            ChangedFlags.update(changed or 0x1)
        )
    }

    // The item is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the composer and flags. Bit 4 of defaults
    // leaves the description at its default.
    private val item: @Composable () -> Unit = {
        if (defaults and 4 != 0) StepItem(number, title) else StepItem(number, title, description)
    }
}
