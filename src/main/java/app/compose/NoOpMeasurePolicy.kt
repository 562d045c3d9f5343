package app.compose

import intrinsics.IntrinsicDefaults
import layout.Child
import layout.Placed
import layout.SizingPolicy
import layout.SizingResult
import layout.SizingScope
import metrics.Constraint
import scope.IntrinsicScope

/**
 * Takes the full constraint size, reports no alignment lines, and places nothing.
 */
object NoOpMeasurePolicy : SizingPolicy {
  val emptyBlock: (Placed.Scope) -> Unit = EmptyLayoutBlock

  object EmptyLayoutBlock : (Placed.Scope) -> Unit {
    override fun invoke(placementScope: Placed.Scope) {}
  }

  override fun measure(
    scope: SizingScope,
    measurables: List<Child>,
    constraints: Long
  ): SizingResult {
    // Uses the constraint's width and height without measuring any child.
    return scope.layout(Constraint.width(constraints), Constraint.height(constraints), emptyMap(), emptyBlock)
  }

  override fun minIntrinsicWidth(
    scope: IntrinsicScope,
    measurables: List<*>,
    size: Int
  ): Int {
    // Intrinsic sizes come from shared defaults rather than from this policy's measure.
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
}
