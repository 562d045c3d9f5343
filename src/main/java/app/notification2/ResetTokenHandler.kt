/*
 * On any throwable, sets the login manager's loginFuture to null and ignores the throwable itself.
 */
package app.notification2

class ResetTokenHandler(val loginManager: LoginManager) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        loginManager.loginFuture = null
    }
}
