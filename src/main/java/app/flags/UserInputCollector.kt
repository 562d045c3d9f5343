/*
 * Runs block as a scroll at user-input priority, which cancels a running scroll of equal or lower
 * priority and cannot interrupt PreventUserInput.
 */
package app.flags

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

class UserInputCollector(
    private val scope: ScrollableState,
    private val block: suspend ScrollScope.() -> Unit
) {

    suspend fun collect() {
        val input = MutatePriority.UserInput
        scope.scroll(input, block)
    }
}
