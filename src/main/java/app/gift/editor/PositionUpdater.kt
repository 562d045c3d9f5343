/*
 * Adjusts the panel's stored offset each time its measured size changes. The first size places the
 * panel, a later narrower size shifts it right, and every size is stored for the next call.
 */
package app.gift.editor

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

 class PositionUpdater(
    private val density: Density,
    private val layoutCoords: LayoutCoordinates,
    private val scrollInfo: ScrollableState,
    private val offsetState: MutableState<IntSize>,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState
) : (IntSize) -> Unit {

    override operator fun invoke(value: IntSize) {
        if (offsetState.value.width == 0 && offsetState.value.height == 0) {
            // First measured size: place the panel at the bottom end of the layout
            val endMargin = with(density) { 12.dp.toPx() }
            val bottomMargin = with(density) { 148.dp.toPx() }
            // With density 2, a 1080 px wide layout and a 400 px panel, the margin is 24 px and x
            // becomes 656.
            offsetX.floatValue = layoutCoords.size.width - value.width - endMargin
            offsetY.floatValue = layoutCoords.size.height - value.height - bottomMargin
        } else if (!scrollInfo.isScrollInProgress && offsetState.value.width != 0) {
            if (value.width != 0 && value.width < offsetState.value.width && offsetX.floatValue != 0.0f) {
                // Keep the right edge in place when the panel gets narrower
                offsetX.floatValue = offsetX.floatValue + (offsetState.value.width - value.width)
            }
        }
        offsetState.value = value
    }
}
