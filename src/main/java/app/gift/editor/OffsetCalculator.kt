/*
 * Supplies a pixel offset from two float states, read on each call so the latest stored values
 * apply.
 */
package app.gift.editor

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

 class OffsetCalculator(
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState
) : (Density) -> IntOffset {
    override operator fun invoke(density: Density): IntOffset {
        // roundToInt rounds to nearest with halves up, so 12.5 gives 13.
        return IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt())
    }
}
