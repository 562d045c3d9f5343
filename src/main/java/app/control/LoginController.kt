package app.control

import account.login.ui.LoginActivity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import app.text.StringDecoder
import auth.listener.LoginListenerRegistry

/**
 * The login flow behind MediaController: startLogin opens the login screen with the extras that it
 * reads, and the listeners added here hear the login results until they are removed or destroy
 * runs.
 */
class LoginController : MediaController {
    var context: Context? = null
    var debug = false
    private val added = ArrayList<LoginCallbacks>()

    override fun start() {
        // Nothing runs before a login: the login screen starts in startLogin.
    }

    override fun init(context: Context, debug: Boolean) {
        this.context = context.applicationContext
        this.debug = debug
    }

    override fun startLogin(activity: ComponentActivity, account: String, deleteRegretPeriod: Int, fromLogout: Boolean) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra(StringDecoder.decode("omfr"), account)
        intent.putExtra(StringDecoder.decode("lete_regret_periodde"), deleteRegretPeriod)
        intent.putExtra(StringDecoder.decode("bugde"), fromLogout)
        activity.startActivity(intent)
    }

    override fun destroy() {
        LoginListenerRegistry.listeners.removeAll(added)
        added.clear()
    }

    override fun addListener(listener: LoginCallbacks) {
        if (!LoginListenerRegistry.listeners.contains(listener)) {
            LoginListenerRegistry.listeners.add(listener)
            added.add(listener)
        }
    }

    override fun removeListener(listener: LoginCallbacks) {
        LoginListenerRegistry.listeners.remove(listener)
        added.remove(listener)
    }
}
