/*
 * Function object that ignores its Boolean argument and logs the user out.
 */
package app.ui3

import app.follow5.LogoutManager

object AccountLogLambda : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        LogoutManager.logout("itch account", null)
    }
}
