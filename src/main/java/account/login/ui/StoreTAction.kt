/*
 * Calls refresh on the shared login manager with the same substring-built key that StoreB2Action
 * passes to unbind.
 */
package account.login.ui

import app.googlelogin.ThirdLoginManager

object StoreTAction : () -> Unit {
    override fun invoke() {
        ThirdLoginManager.Holder.instance.refresh("storere".substring(5, 7) + "storere".substring(0, 5))
    }
}
