/*
 * A shared no-op function object taking no arguments, usable wherever a callback is required.
 */
package account.login.ui

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
