/*
 * Relaunches the app when this broadcast arrives. The intent is first passed to
 * KeepAliveReceiver.handleKeepAliveIntent. The receiver then checks up to ten running tasks for
 * one whose top activity belongs to this package. If one is found it starts the package's launch
 * intent; otherwise it starts SplashActivity. Both paths add the same marker extra and new-task
 * flags. An exception during the task check is logged and leaves the app treated as not alive.
 */
package jalsazo.camvideo.live.internal.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.appendAndLogException
import app.telnerix.ui.SplashActivity
import app.config13.Logger2
import decoder.StringDecoder
import app.gift7.KeepAliveReceiver
import jalsazo.camvideo.live.DatingApplication

/**
 * Notification 重新拉活的Receiver
 */
class NotifyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // 判断App是否存活
        var appAlive = false
        // The launch intents use the application's package manager and package name rather than
        // the broadcast context's, so DatingApplication.instance must already be set when a
        // broadcast arrives.
        val application = DatingApplication.instance
        KeepAliveReceiver.handleKeepAliveIntent(intent)

        val packageName = context?.packageName

        try {
            val activityManager = context?.getSystemService("ac" + "tivity") as ActivityManager
            // An empty task list makes runningTasks[0] throw, and a null context makes the cast
            // throw. Both are caught below and leave appAlive false, which leads to
            // SplashActivity.
            val runningTasks = activityManager.getRunningTasks(10)
            if (runningTasks[0].topActivity?.packageName == packageName) {
                appAlive = true
            }
            // Every returned task is checked, so the app counts as alive if its activity tops any
            // of the ten, not only the front one.
            appAlive = appAlive || runningTasks.any { it.topActivity?.packageName == packageName }
        } catch (e: Exception) {
            appendAndLogException("is", "AppAlive error= ", StringBuilder(), e, "dq" + "-KeepAlive")
        }

        // 获取Intent
        var intent1: Intent? = null

        // 如果 App 存活，则拉起自己，否则打开启动页
        if (appAlive) {
            val packageManager = application.packageManager
            // getLaunchIntentForPackage can return null. In that case intent1 stays null and the
            // extra and flag steps below are skipped through the safe calls.
            if (packageManager != null) intent1 = packageManager.getLaunchIntentForPackage(application.packageName)
        } else {
            intent1 = Intent(application, SplashActivity::class.java)
        }

        // intent 不为空时添加标记
        intent1?.also { launchIntent ->
            launchIntent.putExtra("tra_sign_inex".substring(11, 13) + "tra_sign_inex".substring(0, 11), "tra_sign_inex".substring(11, 13) + "tra_sign_inex".substring(0, 11))
        }

        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity.
        // RESET_TASK_IF_NEEDED brings an existing task forward in its reset state.
        intent1?.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context?.startActivity(intent1)
        Logger2.logInfo(
            StringDecoder.decode("-KeepAlive-Receiverdq"),
            StringDecoder.decode("pAlive=ap") + appAlive + StringDecoder.decode("ntent=,i") + intent1
        )
    }
}
