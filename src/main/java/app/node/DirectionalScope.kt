package app.node

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * The measure scope of an intrinsic-size query: the node's own scope (density, lookahead) with the
 * layout direction given.
 */
class DirectionalScope(
    scope: IntrinsicMeasureScope,
    override val layoutDirection: LayoutDirection
) : MeasureScope, IntrinsicMeasureScope by scope
