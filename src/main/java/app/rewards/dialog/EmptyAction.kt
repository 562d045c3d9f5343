/*
 * Does nothing when invoked; it serves as a tap-absorbing click handler.
 */
package app.rewards.dialog

import kotlin.jvm.functions.Function0

/** No-op action. */
object EmptyAction : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {}
}
