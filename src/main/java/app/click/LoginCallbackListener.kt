/*
 * Reacts to the end of a config request by re-running initConfig2, then shows the Facebook login
 * view only when configFlag is exactly true. Both success and failure follow the same steps, so a
 * false or null flag hides the view either way, and onStart does nothing.
 */
package app.click

import account.login.ui.LoginActivity
import android.view.View
import config.ConfigListener

class LoginCallbackListener(private val presenter: LoginActivity) : ConfigListener {
    override fun onFailure() {
        presenter.initConfig2()
        if (presenter.configFlag == true) {
            presenter.facebookLoginView.setVisibility(View.VISIBLE)
        } else {
            presenter.facebookLoginView.setVisibility(View.GONE)
        }
    }

    override fun onStart() {
    }

    override fun onSuccess() {
        presenter.initConfig2()
        if (presenter.configFlag == true) {
            presenter.facebookLoginView.setVisibility(View.VISIBLE)
        } else {
            presenter.facebookLoginView.setVisibility(View.GONE)
        }
    }
}
