package app.config13

import kotlin.jvm.internal.Ref

/**
 * Runs [action] on the first call only; [done] records that it has run, so later calls do
 * nothing.
 */
class DebugHeartbeatInitializer(private val done: Ref.BooleanRef, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (done.element) return
        done.element = true
        action()
    }
}
