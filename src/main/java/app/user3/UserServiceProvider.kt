package app.user3

import app.api3.UserApi
import app.net9.ApiServiceFactory

/**Lazy loads user API service */
object UserServiceProvider : () -> UserApi {
    override fun invoke(): UserApi = ApiServiceFactory.create2(UserApi::class.java, true, true)
}
