/*
 * Implements SessionController by answering its getters from the AppInfoProvider found through
 * ServiceLocator, launching feedback screens, and showing a centred confirm dialog on the top
 * activity. setCallback ties the dialog's confirm button to the given CompletionListener through
 * ConfirmCallback, while cancel goes to ClickDispatcher; disconnect does nothing.
 */
package app.bridge4

import account.login.ui.LoginActivity
import android.widget.TextView
import app.anchor.income.FeedbackActivity
import app.config12.AppInfoProvider
import app.config13.ActivityStack
import app.config13.DialogHelper
import app.control.CompletionListener
import app.control.SessionController
import com.jalsazo.lib.ralratia.ServiceLocator
import app.dialog.DialogClickListener
import app.call.MidFeedbackLauncher
import app.ui2.ClickDispatcher
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ConfirmDialogHelper : SessionController {

    override fun connect() {
        // Each call builds a fresh IO-dispatcher scope for the launch, and nothing here keeps or
        // cancels it.
        MidFeedbackLauncher.launchMidFeedback(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Returns the provider's avatar URL; the lookup and cast run on every call, and the cast
     * throws if the locator returns another type.
     */
    override fun getUserId(): String =
        (ServiceLocator.get(
            AppInfoProvider::class.java) as AppInfoProvider).getAvatarUrl()

    override fun disconnect() = Unit

    override fun getAddress(): String =
        (ServiceLocator.get(
            AppInfoProvider::class.java) as AppInfoProvider).getBio()

    override fun applyOptions(loginActivity: LoginActivity) {
        // The screen name passed on is built from two slices of this literal, with the later slice
        // first.
        val suffix = "ginlo".substring(0, 3)
        FeedbackActivity.Launcher.start(loginActivity,
            "ginlo".substring(3, 5) + suffix)
    }

    override fun getStatus(): String =
        (ServiceLocator.get(
            AppInfoProvider::class.java) as AppInfoProvider).getSessionToken()

    override fun setCallback(callback: CompletionListener) {
        // With no activity on top the method returns quietly and the listener is never called.
        val activity = ActivityStack.topActivity ?: return
        val confirmCallback = ConfirmCallback(callback)
        val inflater = InflaterHelper.inflateWithAssets(activity)
        val view = inflater.inflate(R.layout.dialog_confirm, null)
        val cancelView = view?.findViewById<TextView>(R.id.tvCancel)
        val confirmView = view?.findViewById<TextView>(R.id.tvConfirm)
        // The dialog is built before the listeners so both can be handed it, and show() comes last
        // so no tap arrives before they are set.
        val dialog = DialogHelper.showCenterDialog(activity, view)
        cancelView?.setOnClickListener(ClickDispatcher(dialog, 7))
        confirmView?.setOnClickListener(DialogClickListener(1, dialog, confirmCallback))
        dialog.show()
    }

    /**
     * Wraps a nullable CompletionListener as a no-argument function that DialogClickListener can
     * run; with a null listener invoke does nothing.
     */
    class ConfirmCallback(
        private val callback: CompletionListener?
    ) : () -> Unit {
        override fun invoke() {
            callback?.onDone()
        }
    }
}
