package app.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/**
 * The children that MeasurePolicyWithState places, when [shouldMeasure] answers true: each child
 * measured without bounds, with no position of its own (it is placed at 0, 0). Null when the
 * children are not to be measured, so nothing is placed.
 */
fun measureChildren(children: List<Measurable>, shouldMeasure: () -> Boolean): List<Pair<Placeable, (() -> IntOffset)?>>? {
  if (!shouldMeasure()) {
    return null
  }
  return children.map { child -> Pair(child.measure(Constraints()), null) }
}
