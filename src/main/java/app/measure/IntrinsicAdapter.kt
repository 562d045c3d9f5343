package app.measure

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Lets a measure step answer an intrinsic-size query: measuring it gives a placeable whose size on
 * the asked axis is the child's min or max intrinsic size for the other side's constraint, and
 * whose other side is that constraint.
 */
class IntrinsicAdapter(
    private val measurable: IntrinsicMeasurable,
    private val bound: IntrinsicBound,
    private val axis: IntrinsicAxis
) : Measurable {

    override val parentData: Any?
        get() = measurable.parentData

    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    override fun measure(constraints: Constraints): Placeable {
        if (axis == IntrinsicAxis.Width) {
            val width = if (bound == IntrinsicBound.Max) measurable.maxIntrinsicWidth(constraints.maxHeight)
                else measurable.minIntrinsicWidth(constraints.maxHeight)
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity
            return FixedSizePlaceable(width, height)
        }
        val height = if (bound == IntrinsicBound.Max) measurable.maxIntrinsicHeight(constraints.maxWidth)
            else measurable.minIntrinsicHeight(constraints.maxWidth)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        return FixedSizePlaceable(width, height)
    }

    /** Only its size is read; it is never placed. */
    private class FixedSizePlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
        }
    }
}
