/*
 * Counts started activities in LifecycleState and tells each registered listener when the app
 * moves into or out of the foreground. onActivityStarted increments the shared counter and, if the
 * app was not yet in the foreground, sets inForeground true and notifies every listener.
 * onActivityStopped decrements the counter and, when it reaches zero, clears inForeground and
 * notifies them. Both callbacks first log the activity at debug level, and the remaining callbacks
 * do nothing.
 */
package app.filter;

import app.flags.StringAppender;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Lazy;

import java.util.Iterator;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityResumed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityStarted(Activity activity) {
        Lazy appLog = AppLog.loggerLazy;
        // the log tag and the message prefix are stored rotated
        String tagTail = "p_lifecycleap".substring(0, 11);
        String tag = "p_lifecycleap".substring(11, 13).concat(tagTail);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendRotated("ActivityStarted: on", 17, 19, "ActivityStarted: on".substring(0, 17), sb);
        AppLog.logDebug(tag, sb.append(activity).toString());
        // The count is raised before the check, so the first started activity makes it 1 and
        // triggers the switch; a second start finds inForeground already true and notifies no one.
        LifecycleState.startedCount++;
        if (!LifecycleState.inForeground && LifecycleState.startedCount > 0) {
            LifecycleState.inForeground = true;
            Iterator it = LifecycleState.listeners.iterator();
            while (it.hasNext()) {
                ((LifecycleState.LifecycleListener) it.next()).onForegroundChanged(LifecycleState.inForeground);
            }
        }
    }

    public final void onActivityStopped(Activity activity) {
        Lazy appLog = AppLog.loggerLazy;
        // the log tag and the message prefix are stored rotated
        String tagTail = "p_lifecycleap".substring(0, 11);
        String tag = "p_lifecycleap".substring(11, 13).concat(tagTail);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendRotated("ActivityStopped: on", 17, 19, "ActivityStopped: on".substring(0, 17), sb);
        AppLog.logDebug(tag, sb.append(activity).toString());
        // Example: with two started activities, the first stop leaves 1 and notifies nobody, and
        // the second leaves 0 and reports false to each listener.
        int i = LifecycleState.startedCount - 1;
        LifecycleState.startedCount = i;
        if (i == 0) {
            LifecycleState.inForeground = false;
            Iterator it = LifecycleState.listeners.iterator();
            while (it.hasNext()) {
                ((LifecycleState.LifecycleListener) it.next()).onForegroundChanged(LifecycleState.inForeground);
            }
        }
    }
}
