/*
 * Clears the owner's loginFuture on invoke, whether the Throwable passed is null or not.
 */
package app.notification2

class ClearFutureOnError(private val owner: LoginManager) : Function1<Throwable?, Unit> {

    override fun invoke(t: Throwable?) {
        owner.loginFuture = null
    }

}
