/*
 * Singleton no-argument action whose invoke does nothing.
 */
package app.dialog6

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
