package app.main.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.base3.LtrDialog
import app.dialog4.TraderCmdClickListener
import app.reward.AdminAuditNotifier
import jalsazo.camvideo.live.lib_commons.model.TraderCmdModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.config13.Logger2
import app.core3.HomeTabsComponent
import app.profile2.ApplyModel
import com.google.android.material.tabs.TabLayout
import jalsazo.camvideo.live.R
import app.internal.SharedHelpers

/**
 * The home screen: the tabs that TabFragmentFactory builds, in a pager under the tab bar, run by
 * HomeTabsComponent through this activity's lifecycle.
 */
class MainActivity : AppCompatActivity() {
    var tabManager: HomeTabsComponent? = null

    /** Set when a welcome is waiting to be shown. */
    var pendingWelcome = false

    /** The activity's view model (offline status, user config); null until onCreate made it. */
    var mainViewModel: ApplyModel? = null

    /** Set by the reward check once the screen is in front (DialogRewardChecker). */
    var isResumed2 = false

    /** Tips waiting for the screen to come to the front, by kind ("dialog_reward": a FreeCardCmd). */
    val pendingRewardTips: MutableMap<String, Any> = LinkedHashMap()

    /** The loading dialog shown while the offline status is sent (ShowDialogAction). */
    val loadingDialog: Lazy<Dialog> = lazy { SharedHelpers.g(this, false, 62) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(this)[ApplyModel::class.java]
        setContentView(R.layout.main_home)
        val component = HomeTabsComponent(
            this,
            ActivityCompat.requireViewById<ViewPager2>(this, R.id.main_pager),
            ActivityCompat.requireViewById<TabLayout>(this, R.id.main_tabs),
            ActivityCompat.requireViewById<View>(this, R.id.main_background)
        )
        tabManager = component
        component.onCreate()
    }

    /**
     * Brings the tab bar up to date: the game tab once it is due, and the icons of the tabs that
     * are not selected. reason names the caller (HomeTabsComponent passes its first-init key).
     */
    fun refreshTab(reason: String) {
        val component = tabManager ?: return
        Logger2.logDebug("MainActivity", "refreshTab " + reason)
        component.addGameTabIfNeeded()
        component.resetUnselectedTabIcons()
    }

    override fun onStart() {
        super.onStart()
        tabManager?.onStart()
    }

    override fun onResume() {
        super.onResume()
        tabManager?.onResume()
    }

    override fun onPause() {
        tabManager?.onPause()
        super.onPause()
    }

    override fun onStop() {
        tabManager?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        tabManager?.onDestroy(this)
        super.onDestroy()
    }

    /**
     * Tells the user of a coin transfer by a trader (TraderCmdListConsumer: the transfers not yet
     * confirmed): who sent how many coins for which order; the confirm button reports the order as
     * seen (TraderCmdClickListener) and closes the dialog.
     */
    fun showTraderOrderDialog(model: TraderCmdModel) {
        if (isFinishing || isDestroyed) return
        val view = layoutInflater.inflate(R.layout.main_trader_order, null, false)
        val dialog = LtrDialog(this, R.style.sun)
        dialog.setContentView(view)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)
        view.findViewById<TextView>(R.id.main_trader_order_message).text =
            getString(R.string.main_trader_order_message, model.nickName, model.coins, model.mOrderId)
        val confirm = view.findViewById<TextView>(R.id.main_trader_order_confirm)
        confirm.setOnClickListener(TraderCmdClickListener(confirm, model, dialog))
        dialog.show()
    }

    companion object {
        const val ZERO = 0

        /**
         * The review (audit) state of the signed-in user: for an admin user the audit notices start
         * being collected, once (AdminAuditNotifier).
         */
        @JvmStatic
        suspend fun checkReviewStatus(activity: MainActivity) {
            suspendCoroutineUninterceptedOrReturn<Any?> { AdminAuditNotifier(2, null).invoke(activity, it) }
        }
    }

    object Launcher {
        /** isNewUser: the user has just registered. */
        @JvmStatic
        fun createIntent(context: Context, isNewUser: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("is" + "_new_register_user", isNewUser)
            return intent
        }
    }
}
