/*
 * Each call reads the current user info from the UserManager singleton, returned as a nullable
 * value.
 */
package app.live.user

import app.user3.UserManager

object ServiceFactory : () -> Any? {
    override fun invoke(): Any? = UserManager.instance.getUserInfo2()
}
