package app.capture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/**
 * A semantics node that can scroll vertically, found by ChatUtils.collectScrollableNodes: the node,
 * its depth in the walk, its bounds in the window and its layout coordinates.
 */
class ScrollCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBounds: IntRect,
    val coordinates: LayoutCoordinates
)
