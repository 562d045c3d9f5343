package app.rewards.dialog

import android.content.Context
import composables.ComposableLambdaInstance
import lists.DefaultItemType
import lists.ExperienceCallCoroutine
import themes.ThemeEvent
import themes.ThemeOption

class ThemeItemsBuilder(
    val items: List<ThemeOption>,
    val useSelection: Boolean,
    val onThemeSelected: (ThemeEvent) -> Unit,
    val onIndexSelected: (Int) -> Unit,
    val context: Context
) : (ExperienceCallCoroutine) -> Unit {

    override fun invoke(scope: ExperienceCallCoroutine) {
        val count = items.size
        // Emits all options as one block of count entries with no keys or content types, each
        // drawn by ThemeItemContent over the same list and callbacks.
        scope.item(count, null, null, DefaultItemType, ComposableLambdaInstance(544281248, ThemeItemContent(items, useSelection, onThemeSelected, onIndexSelected, context), true))
    }
}
