/*
 * Sends the held ThirdInfo through sendThirdLogin together with a key built from two substrings of
 * one literal.
 */
package account.login.ui

import com.jalsazo.ext.model.ThirdInfo
import app.googlelogin.ThirdLoginManager

class ThirdInfoKeyAction(val info: ThirdInfo) : () -> Unit {
    override fun invoke() {
        ThirdLoginManager.Holder.instance.sendThirdLogin(info, "storere".substring(5, 7) + "storere".substring(0, 5))
    }
}
