/*
 * Tracks how many activities are started so it can tell foreground from background, and reports
 * the time between lifecycle points as analytics events. The start and stop callbacks change a
 * shared counter and start time under the object's lock. The first start marks the start time. The
 * last stop flags background, flushes and saves analytics, and cancels the heartbeat. When the
 * config enables it, a heartbeat message is queued on a private handler thread. The nested network
 * callback clears or flushes the analytics queue as connectivity drops or returns.
 */
package app.ui.handler

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import app.analytics2.AnalyticsHandler
import app.analytics2.MemoryCacheFlusher
import app.analytics2.ReportParams
import app.analytics2.ReportState
import app.core2.AppContext
import app.device.ProcessUtils
import app.statistics.StatLogger
import app.thumbnail.CommonUtils

class LifecycleTracker : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private var paused: Boolean = false


    /**
     * Uptime in milliseconds from which the next reported duration is measured.
     */
    private var startTime = 0L
    /**
     * Number of started but not yet stopped activities; 0 means the app is in the background.
     */
    private var startCount = 0
    private var timerActive = false
    /**
     * The handler thread is created and started only on first use.
     */
    private val handlerLazy = lazy {
        val handlerThread = HandlerThread("co" + "m.jalsazo.lib.statistics.stat.LifecycleServiceImpl", 1)
        handlerThread.start()
        RefreshHandler(this, handlerThread.looper)
    }
    /**
     * Process name, looked up once and sent with every duration report.
     */
    private val channelLazy = lazy {
        ProcessUtils.getProcessName(AppContext.context)
    }
    private val networkListener = NetworkStateListener()
    private val threadLazy = lazy {
        AppContext.context
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Schedules the heartbeat before counting, so the check in scheduleHeartbeat still sees the
     * old count.
     */
    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        scheduleHeartbeat(false)
        startCount++
        ReportState.inBackground = false
        if (startCount == 1) {
            startTime = SystemClock.uptimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    @Synchronized
    fun scheduleHeartbeat(isStopLog:Boolean) {
        val appContext = AppContext.instance
        val config = appContext.config
        if (config?.isHeartbeatEnabled != true) {
            return
        }
        // A pending message 1111 means a heartbeat is already queued, so a second one is not
        // added.
        if (handlerLazy.value.hasMessages(1111)) {
            return
        }
        // Reports elapsed time only while an activity is started and the caller passes true.
        if (startCount != 0 && isStopLog) {
            reportDuration("ti"+"ming")
        }
        // Delay is heartbeatSeconds times 1000, so the default of 30 gives 30000 ms.
        handlerLazy.value.sendEmptyMessageDelayed(1111,
            (appContext.config?.heartbeatSeconds ?: 30) * 1000L)
    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        startCount--
        val appContext = AppContext.instance
        val config = appContext.config
        // Reports a duration on a stop only while other activities stay started; the last stop
        // reports separately below.
        if (config?.isStopLogEnabled == true && startCount != 0) {
            reportDuration("on"+"_stop")
        }
        if (startCount == 0) {
            ReportState.inBackground = true
            AnalyticsHandler.getInstance().post(MemoryCacheFlusher)
            if (appContext.config?.isHeartbeatEnabled == true) {
                handlerLazy.value.removeMessages(1111)
            }
            reportDuration("no"+"rmal")
            AnalyticsHandler.getInstance().saveImmediately(0L, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }


    override fun onTrimMemory(level: Int) {

    }



    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {

    }

    /**
     * Callers hold the object's lock, which keeps startTime consistent.
     */
    private fun reportDuration(pageName: String) {
        // Whole seconds since startTime, rounded down: 2500 ms gives 2, and under 1000 ms gives 0,
        // so nothing is sent.
        val latestDuration = (SystemClock.uptimeMillis() - startTime) / 1000
        if (latestDuration > 0) {
            val params = ReportParams(CommonUtils.decodeText("_timeon"))
            params.put(CommonUtils.decodeText("_timeon"), latestDuration.toString())
            params.put(CommonUtils.decodeText("ocpr"), channelLazy.value)
            params.put(CommonUtils.decodeText("pety"), pageName)
            params.retryCount = 1
            params.send()
        }
        // Reset even when nothing was sent, so the next report measures from now.
        startTime = SystemClock.uptimeMillis()
    }



    /**
     * Clears pending analytics work when a network is lost and flushes it at once when one becomes
     * available.
     */
    class NetworkStateListener : ConnectivityManager.NetworkCallback() {



        public override fun onLost(network: Network) {

            super.onLost(network)
            val handler = AnalyticsHandler.getInstance()


            // Holds the analytics handler's lock so the queue is not changed while every callback
            // and message is removed.
            synchronized(handler.lock) {
                StatLogger.debugLog("--" + "AnalyticsMessages-- remove")
                handler.handler.removeCallbacksAndMessages(null)
            }


            LogFactory.service.d("Li"+"fecycleServiceImpl", "Ne"+"tworkCallback onLost:"+network)
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AnalyticsHandler.getInstance().flushDelayed(0L, false)
            LogFactory.service.d("Li"+"fecycleServiceImpl", "Ne"+"tworkCallback onAvailable:"+network)
        }


    }
}
