/*
 * Measures and draws the current painter as a combined layout and draw node. Measurement passes
 * the incoming constraints through modifyConstraints, which raises the minimums to the painter's
 * size scaled by contentScale. It then publishes the bounds on sizeState's flow, notes whether
 * both sides are fixed, and measures and places the child. Drawing scales the painter the same way
 * into the node's size, aligns and draws it, then draws the child content over it. The intrinsic
 * measurements reuse modifyConstraints so they agree with measure.
 */
package app.image.load

import android.os.Trace
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import debug.DebugOptions
import kotlin.math.max
import kotlin.math.roundToInt

class PainterNode(
    key: Any?,
    placeholder: Painter?,
    requestConfig: EffectTypeResolver?,
    debugConfig: DebugOptions,
    contentScale: ContentScale,
) : BaseImageNode(
    key,
    placeholder,
    requestConfig,
    debugConfig,
    contentScale,
), LayoutModifierNode, DrawModifierNode {

    /**
     * Set on every measure. StateUpdateCoroutine reads it to skip remeasuring when the painter
     * changes, because a fixed width and height cannot change the layout size.
     */
    var fixedConstraints = false

    /**
     * Read on every draw, so it must be set before the first draw or the access throws.
     */
    lateinit var alignment: Alignment

    /**
     * Applied to the painter on every draw; while it stays at 0 the image is drawn fully
     * transparent.
     */
    var alpha: Float = 0f

    var colorFilter: ColorFilter? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        Trace.beginSection("idePainterNode.measureGl".substring(22, 24) + "idePainterNode.measureGl".substring(0, 22))

        try {
            // Example: with no painter intrinsic size and bounded constraints, the constraints
            // come back unchanged and their maximums are published.
            val modifiedConstraints = modifyConstraints(constraints)

            // An unbounded dimension is reported as Int.MIN_VALUE
            val packedSize = Size(
                if (modifiedConstraints.hasBoundedWidth) modifiedConstraints.maxWidth.toFloat() else Int.MIN_VALUE.toFloat(),
                if (modifiedConstraints.hasBoundedHeight) modifiedConstraints.maxHeight.toFloat() else Int.MIN_VALUE.toFloat(),
            )

            // Marks a size as recorded, which is one of the two conditions resetState checks
            // before emitting Unspecified.
            with(sizeState) {
                hasSize = true

                sizeFlow.tryEmit(
                    packedSize,
                )
            }

            fixedConstraints = modifiedConstraints.hasFixedWidth && modifiedConstraints.hasFixedHeight

            val placeable = measurable.measure(modifiedConstraints)

            return layout(
                placeable.width,
                placeable.height,
                emptyMap(),
                PlacementAction(placeable),
            )
        } finally {
            Trace.endSection()
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val intrinsicWidth = measurable.minIntrinsicWidth(height)

        // With a known painter size, the result is at least the minimum width that
        // modifyConstraints derives for this height, so the scaled image is not under-reported.
        return if (hasSpecifiedIntrinsicSize()) {
            val constraints = Constraints(maxHeight = height)
            val newConstraints = modifyConstraints(constraints)
            val intrinsicHeight = newConstraints.minWidth

            max(intrinsicHeight, intrinsicWidth)
        } else {
            intrinsicWidth
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val intrinsicWidth = measurable.maxIntrinsicWidth(height)

        return if (hasSpecifiedIntrinsicSize()) {
            val constraints = Constraints(maxHeight = height)
            val newConstraints = modifyConstraints(constraints)
            val minWidth = newConstraints.minWidth

            max(minWidth, intrinsicWidth)
        } else {
            intrinsicWidth
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val intrinsicHeight = measurable.minIntrinsicHeight(width)

        // Heights mirror the widths: the minimum height that modifyConstraints derives for this
        // width is the lower bound.
        return if (hasSpecifiedIntrinsicSize()) {
            val constraints = Constraints(maxWidth = width)
            val newConstraints = modifyConstraints(constraints)
            val minHeight = newConstraints.minHeight

            max(minHeight, intrinsicHeight)
        } else {
            intrinsicHeight
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val intrinsicHeight = measurable.maxIntrinsicHeight(width)

        return if (hasSpecifiedIntrinsicSize()) {
            val constraints = Constraints(maxWidth = width)
            val newConstraints = modifyConstraints(constraints)
            val minHeight = newConstraints.minHeight

            max(minHeight, intrinsicHeight)
        } else {
            intrinsicHeight
        }
    }

    /**
     * Updates do not invalidate the node automatically. StateUpdateCoroutine invalidates
     * measurement and drawing itself after swapping the painter.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    override fun onMeasureResultChanged() = Unit

    override fun ContentDrawScope.draw() {
        val drawScope = this
        Trace.beginSection("idePainterNode.drawGl".substring(19, 21) + "idePainterNode.drawGl".substring(0, 19))

        try {
            val intrinsicSize = painter.intrinsicSize
            // A non-finite painter side takes the node's draw size instead, so on that axis the
            // painter is treated as already matching the node.
            val srcWidth = if (hasFiniteWidth(intrinsicSize)) intrinsicSize.width else drawScope.size.width
            val srcHeight = if (hasFiniteHeight(intrinsicSize)) intrinsicSize.height else drawScope.size.height
            val srcSize = Size(srcWidth, srcHeight)
            val dstSize = drawScope.size

            // A zero-width or zero-height node draws the painter at its own size rather than
            // computing a scale factor.
            val scaledSize = if (dstSize.width == 0.0f || dstSize.height == 0.0f) {
                dstSize
            } else {
                val scaleFactor = contentScale.computeScaleFactor(srcSize, dstSize)
                srcSize * scaleFactor
            }

            // Rounded sizes
            val layoutPosition = alignment.align(
                IntSize(scaledSize.width.roundToInt(), scaledSize.height.roundToInt()),
                IntSize(dstSize.width.roundToInt(), dstSize.height.roundToInt()),
                drawScope.layoutDirection,
            )

            val x = layoutPosition.x.toFloat()
            val y = layoutPosition.y.toFloat()

            // The translation is undone in finally, so the child content and any later drawing
            // start at the original origin even if the painter throws.
            drawScope.drawContext.transform.translate(x, y)

            try {
                with(painter) { drawScope.draw(scaledSize, alpha, colorFilter) }
            } finally {
                drawScope.drawContext.transform.translate(-x, -y)
            }

            // Drawn after the painter, so the child content appears on top of the image.
            drawScope.drawContent()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Scales the painter's intrinsic size into the given box with contentScale. It returns the box
     * as is when the painter has no intrinsic size, and Size.Zero when either side of the box is
     * zero. A non-finite painter side takes the box's value. Example: a 1000x500 painter in a
     * 400x300 box with Fit gets the factor min(0.4, 0.6) = 0.4 and becomes 400x200.
     */
    fun computeScaledSize(sourceIntrinsicSize: Size): Size {
        val intrinsicSize = sourceIntrinsicSize
        var constraints = intrinsicSize

        if (hasSpecifiedIntrinsicSize()) {
            val painterIntrinsicSize = painter.intrinsicSize

            val width = if (!hasFiniteWidth(painterIntrinsicSize)) {
                intrinsicSize.width
            } else {
                painterIntrinsicSize.width
            }

            val height = if (!hasFiniteHeight(painterIntrinsicSize)) {
                intrinsicSize.height
            } else {
                painterIntrinsicSize.height
            }

            val srcSize = Size(width, height)

            if (intrinsicSize.width == 0.0f || intrinsicSize.height == 0.0f) {
                constraints = Size.Zero
            } else {
                val contentScaleFactor = contentScale.computeScaleFactor(srcSize, intrinsicSize)
                constraints = srcSize * contentScaleFactor
            }
        }

        return constraints
    }

    /**
     * Counts any reported size, including one with an infinite side; only Size.Unspecified returns
     * false.
     */
    fun hasSpecifiedIntrinsicSize(): Boolean {
        return painter.intrinsicSize != Size.Unspecified
    }

    /**
     * Raises the minimum width and height to the painter's scaled size, clamped to the
     * constraints, and leaves the maximums alone. Fixed constraints come back unchanged. Example:
     * with minimums of 0, maximums of 400x300, a 1000x500 painter and Fit, the intrinsic size
     * clamps to 400x300 and scales to 400x200, so the minimums become 400x200.
     */
    fun modifyConstraints(
        constraints: Constraints,
    ): Constraints {
        Trace.beginSection("idePainterNode.modifyConstraintsGl".substring(32, 34) + "idePainterNode.modifyConstraintsGl".substring(0, 32))

        try {
            if (constraints.hasFixedWidth && constraints.hasFixedHeight) {
                return constraints
            }

            val hasBoundedWidth = constraints.hasBoundedWidth && constraints.hasBoundedHeight

            // This branch is skipped only when the painter has no intrinsic size and both sides
            // are bounded; that case falls through and returns the constraints unchanged.
            if (!(!hasSpecifiedIntrinsicSize() && hasBoundedWidth)) {
                val targetWidth = constraints.minWidth
                val targetHeight = constraints.minHeight

                val targetSize = painter.intrinsicSize
                val intrinsicWidth = if (hasFiniteWidth(targetSize)) {
                    targetSize.width.roundToInt()
                } else {
                    targetWidth
                }

                val intrinsicHeight = if (hasFiniteHeight(targetSize)) {
                    targetSize.height.roundToInt()
                } else {
                    targetHeight
                }

                val intrinsicSize = Size(
                    constraints.constrainWidth(intrinsicWidth).toFloat(),
                    constraints.constrainHeight(intrinsicHeight).toFloat(),
                )

                val scaledSize = computeScaledSize(intrinsicSize)

                return constraints.copy(
                    minWidth = constraints.constrainWidth(scaledSize.width.roundToInt()),
                    minHeight = constraints.constrainHeight(scaledSize.height.roundToInt()),
                )
            }
        } finally {
            Trace.endSection()
        }

        return constraints
    }
}
