/*
 * Has the same effect as ThirdInfoClearAction, forwarding the held ThirdInfo to sendThirdLogin
 * with null as the second argument.
 */
package account.login.ui

import com.jalsazo.ext.model.ThirdInfo
import app.googlelogin.ThirdLoginManager

class ThirdInfoSaveAction(val info: ThirdInfo) : () -> Unit {
    override fun invoke() {
        ThirdLoginManager.Holder.instance.sendThirdLogin(info, null)
    }
}
