/*
 * Handles the confirm button of the agreement dialog. It logs the choice and starts the login flow
 * matching the option string. It then marks the agreement as checked, refreshes its view and
 * dismisses the dialog.
 */
package app.click

import account.login.ui.LoginActivity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.game3.ChatUtils
import app.strings.StringDecoder

class LoginOptionClickListener(
    private val option: String?,
    private val presenter: LoginActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChatUtils.logAgreementDialogButton(option, StringDecoder.decode("nfirmco"))
        // A null or unmatched option starts no login, but the steps after the when still accept
        // the agreement and close the dialog.
        when (option) {
            StringDecoder.decode("oneph") -> presenter.openPhoneLogin()
            StringDecoder.decode("oglego") -> presenter.loginWithGoogle()
            StringDecoder.decode("cebookfa") -> presenter.loginWithFacebook()
            StringDecoder.decode("estgu") -> presenter.restoreAccountAlt()
            StringDecoder.decode("stfa") -> presenter.restoreAccount()
        }
        presenter.isAgreementChecked = true
        presenter.updateAgreementView()
        dialog.dismiss()
    }
}
