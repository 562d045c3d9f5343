package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.actions.ObservableStatefulOwner

/**
 * Follows the activities of this process for the gaze detectors: the process UI counts as started
 * while any activity is started (ActivityTaskMatcher.enabled, its listeners told of each change),
 * the scene is the class name of the activity resumed last, and the owners below go on and off
 * with the started, resumed and alive activities.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    private var aliveCount = 0
    private var startedCount = 0
    private var resumedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        aliveCount++
        activityOwner.setActive()
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) {
            ActivityTaskMatcher.isAppInit = true
            ActivityTaskMatcher.enabled = true
            processUiOwner.setActive()
            notifyListeners(true)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
        ActivityTaskMatcher.currentScene = activity.javaClass.name
        resumedOwner.setActive()
        foregroundOwner.setActive()
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedCount > 0) resumedCount--
        if (resumedCount == 0) resumedOwner.setInactive()
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) {
            ActivityTaskMatcher.enabled = false
            processUiOwner.setInactive()
            foregroundOwner.setInactive()
            notifyListeners(false)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (aliveCount > 0) aliveCount--
        if (aliveCount == 0) activityOwner.setInactive()
    }

    private fun notifyListeners(started: Boolean) {
        val listeners = ActivityTaskMatcher.listeners
        val copy = synchronized(listeners) { ArrayList(listeners) }
        for (listener in copy) {
            listener.onStateChanged(started)
        }
    }

    companion object {
        /** On while an activity of this process is started (the process UI is shown). */
        @JvmField
        val processUiOwner = ObservableStatefulOwner(true)

        /** On while the app is in the foreground: from a resume until the last activity stops. */
        @JvmField
        val foregroundOwner = ObservableStatefulOwner(true)

        /** On while an activity is resumed. */
        @JvmField
        val resumedOwner = ObservableStatefulOwner(true)

        /** On while any activity of this process is alive. */
        @JvmField
        val activityOwner = ObservableStatefulOwner(true)
    }
}
