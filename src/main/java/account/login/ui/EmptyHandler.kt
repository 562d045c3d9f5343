/*
 * Stateless singleton handler taking no arguments, and invoking it performs no work.
 */
package account.login.ui

object EmptyHandler : () -> Unit {
    override fun invoke() {}
}
