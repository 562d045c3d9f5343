package app.compose

import intrinsics.IntrinsicDefaults
import layout.Child
import layout.Placed
import layout.SizingPolicy
import layout.SizingResult
import layout.SizingScope
import metrics.Constraint
import metrics.Offset
import scope.IntrinsicScope

/**
 * A [SizingPolicy] that passes [state] to [measureChildren] when placing
 * its children.
 */
class MeasurePolicyWithState(val state: () -> Boolean) : SizingPolicy {
  /**
   * Fills the constraints, then places children from the result of measureChildren.
   */
  override fun measure(
    scope: SizingScope,
    measurables: List<Child>,
    constraints: Long
  ): SizingResult {
    // A new placement block is created for each measure, capturing the children and this policy's
    // state lambda.
    return scope.layout(Constraint.width(constraints), Constraint.height(constraints), emptyMap(), MeasureLayoutBlock(measurables, this))
  }

  override fun minIntrinsicWidth(
    scope: IntrinsicScope,
    measurables: List<*>,
    size: Int
  ): Int {
    // Intrinsic sizes come from shared defaults, not from the placement logic.
    return IntrinsicDefaults.minIntrinsicWidth(this, scope, measurables, size)
  }

  override fun minIntrinsicHeight(
    scope: IntrinsicScope,
    measurables: List<*>,
    size: Int
  ): Int {
    return IntrinsicDefaults.minIntrinsicHeight(this, scope, measurables, size)
  }

  override fun maxIntrinsicWidth(
    scope: IntrinsicScope,
    measurables: List<*>,
    size: Int
  ): Int {
    return IntrinsicDefaults.maxIntrinsicWidth(this, scope, measurables, size)
  }

  override fun maxIntrinsicHeight(
    scope: IntrinsicScope,
    measurables: List<*>,
    size: Int
  ): Int {
    return IntrinsicDefaults.maxIntrinsicHeight(this, scope, measurables, size)
  }

  class MeasureLayoutBlock(
    val list: List<Child>,
    val policy: MeasurePolicyWithState
  ) : Function1<Placed.Scope, Unit> {
    override fun invoke(placementScope: Placed.Scope) {
      // A null result places nothing.
      val placements = measureChildren(list, policy.state)
      if (placements != null) {
        // Each entry pairs a placeable with an optional position lambda. A missing lambda or
        // offset places at packed 0.
        for (i in 0 until placements.size) {
          val entry = placements[i]
          val placeable = entry.first as Placed
          // The position lambda is called during placement, so offsets read at placement time, not
          // measure time.
          val position = entry.second as (() -> Offset)?
          Placed.Scope.place(placementScope, placeable, position?.invoke()?.packed ?: 0L)
        }
      }
    }
  }
}
