/*
 * Calls refresh on the shared login manager, passing null rather than a key.
 */
package account.login.ui

import app.googlelogin.ThirdLoginManager

object StoreTNullAction : () -> Unit {
    override fun invoke() {
        ThirdLoginManager.Holder.instance.refresh(null)
    }
}
