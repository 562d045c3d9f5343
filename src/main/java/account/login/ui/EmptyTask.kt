/*
 * Singleton task object whose invocation returns at once with no side effects.
 */
package account.login.ui

object EmptyTask : () -> Unit {
    override fun invoke() {}
}
