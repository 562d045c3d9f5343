/*
 * Calls unbind on the shared login manager with a null key instead of a string.
 */
package account.login.ui

import app.googlelogin.ThirdLoginManager

object StoreB2NullAction : () -> Unit {
    override fun invoke() {
        ThirdLoginManager.Holder.instance.unbind(null)
    }
}
