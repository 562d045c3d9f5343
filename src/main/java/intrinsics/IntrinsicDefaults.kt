package intrinsics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A measure policy's intrinsic sizes worked out from its own measure, as MeasurePolicy's default
 * intrinsics do: the policy measures its children as stand-ins that report their intrinsic size,
 * under constraints bounded only on the given axis, and the size of the result is the answer.
 */
object IntrinsicDefaults {

    @JvmStatic
    fun minIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        measure(policy, scope, measurables, Constraints(maxHeight = height), width = true, min = true).width

    @JvmStatic
    fun minIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        measure(policy, scope, measurables, Constraints(maxWidth = width), width = false, min = true).height

    @JvmStatic
    fun maxIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        measure(policy, scope, measurables, Constraints(maxHeight = height), width = true, min = false).width

    @JvmStatic
    fun maxIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        measure(policy, scope, measurables, Constraints(maxWidth = width), width = false, min = false).height

    private fun measure(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<*>,
        constraints: Constraints,
        width: Boolean,
        min: Boolean
    ): IntSize {
        val children = measurables.map { IntrinsicChild(it as IntrinsicMeasurable, width, min) }
        val measureScope = object : MeasureScope, IntrinsicMeasureScope by scope {}
        val result = with(policy) { measureScope.measure(children, constraints) }
        return IntSize(result.width, result.height)
    }

    /** A child measured as its intrinsic size on the asked axis and the constraint on the other. */
    private class IntrinsicChild(
        val measurable: IntrinsicMeasurable,
        val width: Boolean,
        val min: Boolean
    ) : Measurable, IntrinsicMeasurable by measurable {
        override fun measure(constraints: Constraints): Placeable {
            return if (width) {
                val w = if (min) measurable.minIntrinsicWidth(constraints.maxHeight) else measurable.maxIntrinsicWidth(constraints.maxHeight)
                SizedPlaceable(w, if (constraints.hasBoundedHeight) constraints.maxHeight else 0)
            } else {
                val h = if (min) measurable.minIntrinsicHeight(constraints.maxWidth) else measurable.maxIntrinsicHeight(constraints.maxWidth)
                SizedPlaceable(if (constraints.hasBoundedWidth) constraints.maxWidth else 0, h)
            }
        }
    }

    /** A placeable of a fixed size with no alignment lines; placing it draws nothing. */
    private class SizedPlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
    }
}
