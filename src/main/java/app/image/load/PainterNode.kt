package app.image.load

import android.os.Trace
import debug.DebugOptions
import kotlin.math.max
import kotlin.math.roundToInt

class PainterNode(
    key: Any,
    placeholder: an5.b2?,
    requestConfig: EffectTypeResolver,
    debugConfig: DebugOptions,
    contentScale: aua.gO,
) : BaseImageNode(
    key,
    placeholder,
    requestConfig,
    debugConfig,
    contentScale,
), ard.qm, ard.jm {

    /**
     * Set during measure; true when width and height are both fixed, which lets state updates skip
     * relayout.
     */
    var fixedConstraints = false

    lateinit var alignment: acT.b2

    /**
     * Starts at 0, so nothing is visible until a caller sets it.
     */
    var alpha: Float = 0f

    var colorFilter: alH.sl? = null

    /**
     * Publishes the bounded size to sizeState before measuring the child, so a pending load can
     * pick a target size.
     */
    override fun GF(
        measureScope: aua.s5_2,
        measurable: aua.sU,
        constraints: Long,
    ): aua.w7_2 {
        Trace.beginSection("idePainterNode.measureGl".substring(22, 24) + "idePainterNode.measureGl".substring(0, 22))

        try {
            val modifiedConstraints = modifyConstraints(constraints)

            // An unbounded dimension is reported as Int.MIN_VALUE
            val packedSize = akC.gp_2.T(
                if (aFx.u.d1(modifiedConstraints)) aFx.u.gp(modifiedConstraints).toFloat() else Int.MIN_VALUE.toFloat(),
                if (aFx.u.b2(modifiedConstraints)) aFx.u.eq(modifiedConstraints).toFloat() else Int.MIN_VALUE.toFloat(),
            )

            with(sizeState) {
                hasValue = true

                flow.tryEmit(
                    akC.eq(packedSize),
                )
            }

            // Checked on the modified constraints, so a painter-derived size can also count as
            // fixed.
            fixedConstraints = aFx.u.bo(modifiedConstraints) && aFx.u.Y(modifiedConstraints)

            val placeable = measurable.zv(modifiedConstraints)

            return measureScope.QC(
                placeable.g,
                placeable.Y,
                emptyMap(),
                PlacementAction(placeable),
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * With a known painter size, the result is the larger of the painter-derived minimum width and
     * the child's.
     */
    override fun NP(
        scope: aua.lb_2,
        measurable: aua.jc,
        height: Int,
    ): Int {
        val intrinsicWidth = measurable.xw(height)

        return if (hasSpecifiedIntrinsicSize()) {
            // Builds constraints limited only by the given height, leaving width open for the
            // painter size to fill.
            val constraints = aFx.av.T(0, height, 7)
            val newConstraints = modifyConstraints(constraints)
            val intrinsicHeight = aFx.u.dG(newConstraints)

            max(intrinsicHeight, intrinsicWidth)
        } else {
            intrinsicWidth
        }
    }

    override fun agA(
        scope: aua.lb_2,
        measurable: aua.jc,
        height: Int,
    ): Int {
        val intrinsicWidth = measurable.uo(height)

        // Same rule as the other width intrinsic, using the child's other intrinsic measure.
        return if (hasSpecifiedIntrinsicSize()) {
            val constraints = aFx.av.T(0, height, 7)
            val newConstraints = modifyConstraints(constraints)
            val minWidth = aFx.u.dG(newConstraints)

            max(minWidth, intrinsicWidth)
        } else {
            intrinsicWidth
        }
    }

    override fun aen(
        scope: aua.lb_2,
        measurable: aua.jc,
        width: Int,
    ): Int {
        val intrinsicHeight = measurable.uJ(width)

        // With a known painter size, the result is the larger of the painter-derived minimum
        // height and the child's.
        return if (hasSpecifiedIntrinsicSize()) {
            val constraints = aFx.av.T(width, 0, 13)
            val newConstraints = modifyConstraints(constraints)
            val minHeight = aFx.u.bw(newConstraints)

            max(minHeight, intrinsicHeight)
        } else {
            intrinsicHeight
        }
    }

    override fun anK(
        scope: aua.lb_2,
        measurable: aua.jc,
        width: Int,
    ): Int {
        val intrinsicHeight = measurable.iD(width)

        return if (hasSpecifiedIntrinsicSize()) {
            val constraints = aFx.av.T(width, 0, 13)
            val newConstraints = modifyConstraints(constraints)
            val minHeight = aFx.u.bw(newConstraints)

            max(minHeight, intrinsicHeight)
        } else {
            intrinsicHeight
        }
    }

    override fun anV(): Boolean = false

    override fun Xd() = Unit

    /**
     * Scales the painter's size by contentScale, aligns it in the draw area, translates there,
     * draws, then translates back.
     */
    override fun dR(drawScope: akM.b2) {
        Trace.beginSection("idePainterNode.drawGl".substring(19, 21) + "idePainterNode.drawGl".substring(0, 19))

        try {
            val intrinsicSize = painter.dG()
            // A painter without a finite dimension takes that dimension from the draw area.
            val srcWidth = if (hasFiniteWidth(intrinsicSize)) akC.eq.d1(intrinsicSize) else akC.eq.d1(drawScope.gO())
            val srcHeight = if (hasFiniteHeight(intrinsicSize)) akC.eq.T(intrinsicSize) else akC.eq.T(drawScope.gO())
            val srcSize = akC.gp_2.T(srcWidth, srcHeight)
            val dstSize = drawScope.gO()

            // A zero-width or zero-height area skips scaling, which would otherwise divide by
            // zero.
            val scaledSize = if (akC.eq.d1(dstSize) == 0.0f || akC.eq.T(dstSize) == 0.0f) {
                dstSize
            } else {
                val scaleFactor = contentScale.g(srcSize, dstSize)
                X7.iN_2.za(srcSize, scaleFactor)
            }

            // Rounded sizes are packed with the width in the high and the height in the low 32 bits
            val layoutPosition = alignment.g(
                (akC.eq.d1(scaledSize).roundToInt().toLong() shl 32) or (akC.eq.T(scaledSize).roundToInt().toLong() and 0xffffffffL),
                (akC.eq.d1(dstSize).roundToInt().toLong() shl 32) or (akC.eq.T(dstSize).roundToInt().toLong() and 0xffffffffL),
                drawScope.layoutDirection,
            )

            // Splits the packed offset: high 32 bits are x, low 32 bits are y; for example,
            // 0x0000000A00000014 gives x=10, y=20.
            val x = (layoutPosition shr 32).toInt().toFloat()
            val y = (layoutPosition and 0xffffffffL).toInt().toFloat()

            drawScope.aec().g.bo(x, y)

            try {
                painter.bw(drawScope, scaledSize, alpha, colorFilter)
            } finally {
                // Undoes the translate in finally so later drawing is never left offset if the
                // painter throws.
                drawScope.aec().g.bo(-x, -y)
            }

            // Draws the wrapped content after the image, so content appears on top.
            drawScope.aqt()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * With a known painter size, scales it into sourceIntrinsicSize by contentScale; otherwise
     * returns the input unchanged.
     */
    fun computeScaledSize(sourceIntrinsicSize: Long): Long {
        val intrinsicSize = sourceIntrinsicSize
        var constraints = intrinsicSize

        if (hasSpecifiedIntrinsicSize()) {
            val painterIntrinsicSize = painter.dG()

            val width = if (!hasFiniteWidth(painterIntrinsicSize)) {
                akC.eq.d1(intrinsicSize)
            } else {
                akC.eq.d1(painterIntrinsicSize)
            }

            val height = if (!hasFiniteHeight(painterIntrinsicSize)) {
                akC.eq.T(intrinsicSize)
            } else {
                akC.eq.T(painterIntrinsicSize)
            }

            val srcSize = akC.gp_2.T(width, height)

            // A zero dimension yields size 0 instead of calling contentScale with an empty target.
            if (akC.eq.d1(intrinsicSize) == 0.0f || akC.eq.T(intrinsicSize) == 0.0f) {
                constraints = 0L
            } else {
                val contentScaleFactor = contentScale.g(srcSize, intrinsicSize)
                constraints = X7.iN_2.za(srcSize, contentScaleFactor)
            }
        }

        return constraints
    }

    /**
     * False only when the painter reports the unspecified size.
     */
    fun hasSpecifiedIntrinsicSize(): Boolean {
        return painter.dG() != 9205357640488583168L
    }

    /**
     * Narrows constraints to the painter's scaled size; fixed constraints, or an unknown painter
     * size with bounded width and height, are returned unchanged.
     */
    fun modifyConstraints(
        constraints: Long,
    ): Long {
        Trace.beginSection("idePainterNode.modifyConstraintsGl".substring(32, 34) + "idePainterNode.modifyConstraintsGl".substring(0, 32))

        try {
            if (aFx.u.bo(constraints) && aFx.u.Y(constraints)) {
                return constraints
            }

            val hasBoundedWidth = aFx.u.d1(constraints) && aFx.u.b2(constraints)

            if (!(!hasSpecifiedIntrinsicSize() && hasBoundedWidth)) {
                val targetWidth = aFx.u.dG(constraints)
                val targetHeight = aFx.u.bw(constraints)

                val targetSize = painter.dG()
                // A missing painter dimension falls back to the constraints' maximum, so the scale
                // fills that side.
                val intrinsicWidth = if (hasFiniteWidth(targetSize)) {
                    akC.eq.d1(targetSize).roundToInt()
                } else {
                    targetWidth
                }

                val intrinsicHeight = if (hasFiniteHeight(targetSize)) {
                    akC.eq.T(targetSize).roundToInt()
                } else {
                    targetHeight
                }

                // Clamps the painter size into the constraints before scaling, for example 4000
                // wide under a 1000 maximum becomes 1000.
                val intrinsicSize = akC.gp_2.T(
                    aFx.av.bo(intrinsicWidth, constraints).toFloat(),
                    aFx.av.Y(intrinsicHeight, constraints).toFloat(),
                )

                val scaledSize = computeScaledSize(intrinsicSize)

                return aFx.u.g(
                    constraints,
                    aFx.av.bo(akC.eq.d1(scaledSize).roundToInt(), constraints),
                    0,
                    aFx.av.Y(akC.eq.T(scaledSize).roundToInt(), constraints),
                    0,
                    10,
                )
            }
        } finally {
            Trace.endSection()
        }

        return constraints
    }
}
