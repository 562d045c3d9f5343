/*
 * Fills a lazy list with one item per theme option. Each item is drawn by ThemeItemContent, which
 * receives the options, the selection flag, both callbacks and the context.
 */
package app.rewards.dialog

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope as ExperienceCallCoroutine
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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
        // A null key makes items keyed by position, and the content type is null; with an empty
        // list, no items are added.
        scope.items(count, null, { null }, composableLambdaInstance(544281248, true, ThemeItemContent(items, useSelection, onThemeSelected, onIndexSelected, context)) as @Composable LazyItemScope.(Int) -> Unit)
    }
}
