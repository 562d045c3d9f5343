/*
 * Measures cold-start time from reporter.startTime to the creation of the splash activity and of
 * MainActivity, and reports each through AppStartupReporter at most once. It reads and writes the
 * timing fields and flags shared on the ActivityTracker. It unregisters itself when MainActivity
 * resumes, which happens after MainActivity's onActivityCreated has already been measured.
 */
package app.telemetry2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.telnerix.ui.SplashActivity
import app.main.activity.MainActivity
import app.startup2.AppStartupReporter

import jalsazo.camvideo.live.DatingApplication

class ColdStartTracker(
    val reporter: ActivityTracker,
    val application: DatingApplication
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity?,
        outState: Bundle?
    ) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass === MainActivity::class.java) {
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        if (activity.javaClass === SplashActivity::class.java) {
            // Splash timing is reported with second argument 0. backgroundTime is overwritten
            // before the 10-second check, and a run over 10000 ms returns without setting
            // isStarted, so a later splash creation measures again.
            if (!reporter.isStarted) {
                reporter.backgroundTime = System.currentTimeMillis()
                val startupDuration: Long = reporter.backgroundTime - reporter.startTime

                if (startupDuration > 10000) {
                    return
                }
                AppStartupReporter.reportStartup(startupDuration, 0)
                reporter.visibleDuration = startupDuration
                reporter.isStarted = true
            }
        } else if (activity.javaClass === MainActivity::class.java) {
            if (!reporter.isVisible) {
                val currentTimeMillis: Long = System.currentTimeMillis()
                var startupDuration: Long = currentTimeMillis - reporter.startTime
                // Past 8 seconds, the time is instead taken as the time since backgroundTime plus
                // the stored splash duration. For example, startTime 0, backgroundTime 50000,
                // visibleDuration 2000 and now 53000 give 5000 ms.
                if (startupDuration > 8000) {
                    startupDuration = currentTimeMillis - reporter.backgroundTime + reporter.visibleDuration
                }
                // Results above 20 seconds are dropped without setting isVisible, so a later
                // MainActivity creation can still report.
                if (startupDuration > 20000) {
                    return
                }
                AppStartupReporter.reportStartup(startupDuration, 1)
                reporter.isVisible = true
            }
        }
    }
}
