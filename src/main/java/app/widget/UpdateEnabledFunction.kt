/*
 * Zero-argument callback that forwards each invocation to updateEnabledCallbacks on the held
 * receiver.
 */
package app.widget

class UpdateEnabledFunction(private val receiver: ActivityChecks) : Function0<Unit> {
    override fun invoke(): Unit = receiver.updateEnabledCallbacks()
}
