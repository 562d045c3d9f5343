/*
 * Takes all the space its constraints allow and shows nothing: measure reports maxWidth by
 * maxHeight with an empty placement block, so the children passed in are never measured or placed.
 * Intrinsic size queries are delegated to IntrinsicDefaults with this policy.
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
import intrinsics.IntrinsicDefaults

object NoOpMeasurePolicy : SizingPolicy {
  /**
   * One stateless block is shared by every measure pass, so no placement lambda is allocated per
   * layout.
   */
  val emptyBlock: (Placed.PlacementScope) -> Unit = EmptyLayoutBlock

  object EmptyLayoutBlock : (Placed.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placed.PlacementScope) {}
  }

  override fun SizingScope.measure(
    measurables: List<Child>,
    constraints: Constraints
  ): SizingResult {
    // The measurables list is ignored, so an empty list and a full one give the same result, and
    // no alignment lines are reported.
    return layout(constraints.maxWidth, constraints.maxHeight, emptyMap(), emptyBlock)
  }

  override fun IntrinsicScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    return IntrinsicDefaults.minIntrinsicWidth(this@NoOpMeasurePolicy, this, measurables, height)
  }

  override fun IntrinsicScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    return IntrinsicDefaults.minIntrinsicHeight(this@NoOpMeasurePolicy, this, measurables, width)
  }

  override fun IntrinsicScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    return IntrinsicDefaults.maxIntrinsicWidth(this@NoOpMeasurePolicy, this, measurables, height)
  }

  override fun IntrinsicScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    return IntrinsicDefaults.maxIntrinsicHeight(this@NoOpMeasurePolicy, this, measurables, width)
  }
}
