package app.rewards.dialog

import androidx.compose.runtime.Composer
import themes.ThemeEvent
import themes.ThemeOption
import androidx.compose.ui.Modifier
import unnamed.ChangedFlags

class ThemeListComposable(
    val modifier: Modifier,
    val useSelection: Boolean,
    val selectedTheme: ThemeOption,
    val onSelect: (ThemeEvent) -> Unit,
    val onDismiss: () -> Unit,
    val onSave: () -> Unit,
    val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Forwards the stored flags with the lowest bit forced on; the incoming changed value is
        // ignored.
        ThemeList(modifier, useSelection, selectedTheme, onSelect, onDismiss, onSave, composer, ChangedFlags.update(flags or 1))
    }
}
