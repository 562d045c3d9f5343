/*
 * Stateless no-argument callback whose invocation does nothing and returns Unit.
 */
package app.liveroom.ui

object NullResultProvider : Function0<Unit> {
    override fun invoke() {}
}
