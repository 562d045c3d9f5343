package memory

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Registered by MemoryOptHelper when activity or fragment release is on: a destroyed activity's
 * view tree is taken apart (activity release type above 0), and a fragment's view is taken apart
 * when the fragment's view is destroyed (fragment release type above 0), so nothing that still
 * holds the activity keeps its views and their bitmaps alive.
 */
class ActivityReleaseCallbacks : Application.ActivityLifecycleCallbacks {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if ((MemoryMonitor.config?.paddingRight ?: 0) > 0) {
                (f.view as? ViewGroup)?.removeAllViews()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
        if ((MemoryMonitor.config?.paddingLeft ?: 0) > 0) {
            (activity.window?.decorView as? ViewGroup)?.removeAllViews()
        }
    }
}
