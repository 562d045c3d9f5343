/*
 * Zero-argument callback that forwards each invocation to reset on the held ActivityChecks.
 */
package app.widget

class ResetAction(private val activityChecks: ActivityChecks) : Function0<Unit> {
    override fun invoke(): Unit = activityChecks.reset()
}
