package app.dialogs

import android.view.View
import androidx.lifecycle.viewModelScope
import app.api3.UserApi
import app.draw.AppUtils
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import app.ui4.resetLoading
import kotlinx.coroutines.CoroutineStart

/**
 * The sign-in button of the sign-in dialog: signs today in (check_in) and shows the reward that
 * comes back (RewardDialogHandler, which also closes the loading dialog). Clicks are locked for
 * 600 ms, as on the app's other dialog buttons.
 */
class SignInClickListener(
    private val view: View,
    private val host: SignInDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        host.reportClick("si" + "gn_in")
        val model = host.viewModel
        if (model != null) {
            host.defaultDialog?.show()
            val request = AppUtils.wrapFlow(
                ApiServiceFactory.create2(UserApi::class.java, true, true).checkIn(FormBodyHolder.getFormBody())
            )
            request.dataEvents.observe(host, RewardDialogHandler(host))
            // A failed sign-in closes the loading dialog; the error itself is shown as a toast.
            request.errorEvents.observe(host) { host.defaultDialog?.dismiss() }
            request.startIn(model.viewModelScope, CoroutineStart.DEFAULT)
            request.resetLoading()
        }
        view.postDelayed({ view.isClickable = true }, 600L)
    }
}
