package app.rewards.dialog

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import themes.ThemeEvent
import themes.ThemeOption

/**
 * The theme list: the themes on offer (the selected one), each row picked by a tap
 * (ThemeItemsBuilder, ThemeItemContent), under a bar whose buttons dismiss the list or save the
 * choice; ThemeListComposable restarts it.
 */
@Composable
fun ThemeList(
    modifier: Modifier,
    useSelection: Boolean,
    selectedTheme: ThemeOption,
    onSelect: (ThemeEvent) -> Unit,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    val context = LocalContext.current
    val items = remember(selectedTheme) { listOf(selectedTheme) }
    Column(modifier) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = onSave) { Text(stringResource(android.R.string.ok)) }
        }
        var selectedIndex by remember(items) { mutableIntStateOf(items.indexOf(selectedTheme)) }
        LazyColumn(
            Modifier.fillMaxWidth(),
            content = ThemeItemsBuilder(items, useSelection, onSelect, { selectedIndex = it }, context),
        )
    }
}

/**
 * One row of the theme list: the theme's preview background (ThemePreviewBuilder) with its name,
 * and, when the list shows a selection, a mark; a tap reports the theme (ThemeSelectAction) and
 * its index.
 */
class ThemeItemContent(
    val items: List<ThemeOption>,
    val useSelection: Boolean,
    val onThemeSelected: (ThemeEvent) -> Unit,
    val onIndexSelected: (Int) -> Unit,
    val context: Context,
) : kotlin.jvm.internal.Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (row as (LazyItemScope, Int, Composer, Int) -> Unit).invoke(scope, index, composer, changed)
    }

    // The row is source-level compose code; the compose plugin compiles this lambda to a
    // (LazyItemScope, Int, Composer, Int) function, which invoke hands the composer and flags.
    private val row: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val option = items[index]
        val select = ThemeSelectAction(onThemeSelected, option)
        Row(
            Modifier
                .fillMaxWidth()
                .height(72.dp)
                .drawWithCache { ThemePreviewBuilder(context).invoke(this) as androidx.compose.ui.draw.DrawResult }
                .clickable {
                    select()
                    onIndexSelected(index)
                }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(option.id, Modifier.weight(1f), color = Color.White)
            // The list holds the selected theme, so its row carries the mark.
            if (useSelection) {
                RadioButton(selected = true, onClick = {
                    select()
                    onIndexSelected(index)
                })
            }
        }
    }
}
