/*
 * Function object that builds a UserApi through ApiServiceFactory.create2 each time it is invoked.
 */
package app.login

import app.api3.UserApi
import app.net9.ApiServiceFactory

internal object ApiProvider : () -> UserApi {
    override fun invoke(): UserApi =
        ApiServiceFactory.create2(UserApi::class.java, true, true)
}
