/*
 * Singleton error handler that accepts a Throwable and discards it without action.
 */
package account.login.ui

object ErrorIgnoringHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
