/*
 * Lays out children in a box exactly as large as the incoming maximum constraints, and handles the
 * children only inside a placement block. measure reports the size at once and gives the child
 * list and this policy to MeasureLayoutBlock. When Compose runs that block, it asks
 * measureChildren for placeable and position pairs, passing the state lambda along, and places
 * each one. All intrinsic size queries are answered by IntrinsicDefaults with this policy.
 */
package app.compose

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope as IntrinsicScope
import androidx.compose.ui.layout.Measurable as Child
import androidx.compose.ui.layout.MeasurePolicy as SizingPolicy
import androidx.compose.ui.layout.MeasureResult as SizingResult
import androidx.compose.ui.layout.MeasureScope as SizingScope
import androidx.compose.ui.layout.Placeable as Placed
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset as Offset
import intrinsics.IntrinsicDefaults

/**
 * A [SizingPolicy] that passes [state] to [measureChildren] when placing
 * its children.
 */
class MeasurePolicyWithState(val state: () -> Boolean) : SizingPolicy {
  override fun SizingScope.measure(
    measurables: List<Child>,
    constraints: Constraints
  ): SizingResult {
    // The reported size never depends on the children, and no alignment lines are published; a new
    // block object is created on each measure pass.
    return layout(constraints.maxWidth, constraints.maxHeight, emptyMap(), MeasureLayoutBlock(measurables, this@MeasurePolicyWithState))
  }

  override fun IntrinsicScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    return IntrinsicDefaults.minIntrinsicWidth(this@MeasurePolicyWithState, this, measurables, height)
  }

  override fun IntrinsicScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    return IntrinsicDefaults.minIntrinsicHeight(this@MeasurePolicyWithState, this, measurables, width)
  }

  override fun IntrinsicScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    return IntrinsicDefaults.maxIntrinsicWidth(this@MeasurePolicyWithState, this, measurables, height)
  }

  override fun IntrinsicScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    return IntrinsicDefaults.maxIntrinsicHeight(this@MeasurePolicyWithState, this, measurables, width)
  }

  class MeasureLayoutBlock(
    val list: List<Child>,
    val policy: MeasurePolicyWithState
  ) : Function1<Placed.PlacementScope, Unit> {
    override fun invoke(placementScope: Placed.PlacementScope) {
      // The lambda itself is passed, not its current value, so state is read only when
      // measureChildren calls it.
      val placements = measureChildren(list, policy.state)
      if (placements != null) {
        // Each entry pairs a placeable with an optional position lambda. A missing lambda or
        // offset places at 0, 0.
        for (i in 0 until placements.size) {
          val entry = placements[i]
          // Each pair's first element must be a Placeable and its second a nullable position
          // lambda, or these casts throw.
          val placeable = entry.first as Placed
          val position = entry.second as (() -> Offset)?
          with(placementScope) { placeable.place(position?.invoke() ?: Offset(0, 0)) }
        }
      }
    }
  }
}
