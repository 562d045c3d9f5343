/*
 * Calls unbind on the shared login manager with a key built from two substrings of one literal.
 */
package account.login.ui

import app.googlelogin.ThirdLoginManager

object StoreB2Action : () -> Unit {
    override fun invoke() {
        ThirdLoginManager.Holder.instance.unbind("storere".substring(5, 7) + "storere".substring(0, 5))
    }
}
