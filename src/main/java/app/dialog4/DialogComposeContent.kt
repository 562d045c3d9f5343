package app.dialog4

import jalsazo.camvideo.live.internal.dialog.StepItem
import unnamed.ComposeFlags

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
        StepItem(
            number,
            title,
            description,
            composer,
            ComposeFlags.updateChangedFlags(changed or 0x1),
            defaults
        )
    }
}
