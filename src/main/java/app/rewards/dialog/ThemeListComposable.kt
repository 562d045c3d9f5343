package app.rewards.dialog

import androidx.compose.runtime.Composable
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
        (list as (Composer, Int) -> Unit).invoke(composer, ChangedFlags.update(flags or 1))
    }

    // The list is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the composer and flags.
    private val list: @Composable () -> Unit = {
        ThemeList(modifier, useSelection, selectedTheme, onSelect, onDismiss, onSave)
    }
}
