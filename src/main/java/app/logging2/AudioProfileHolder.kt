package app.logging2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mars.xlog.Log

/**
 * Registered by XlogInitTask. Counts the started activities and flushes the xlog buffer to its
 * file when the last one stops, so what was logged is on disk once the app goes to the background.
 */
internal class AudioProfileHolder : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) {
            Log.appenderFlush()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
