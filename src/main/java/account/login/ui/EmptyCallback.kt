/*
 * Singleton zero-argument callback with an empty body, so calling it has no effect.
 */
package account.login.ui

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
