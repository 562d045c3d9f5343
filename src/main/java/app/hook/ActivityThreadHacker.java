/*
 * Detects the end of application creation by watching messages that pass through a wrapped
 * Handler.Callback, then notifies registered listeners a single time. LaunchCallback inspects
 * messages only when MonitorConfig.logLevel is at least 1. It decides whether a message launches
 * an activity and logs each message while its log budget lasts. On the first launch or other
 * matching message it sets the static createEnded flag and calls every listener in the shared
 * static set. Each message is then handed to the wrapped delegate, if there is one.
 */
package app.hook;

import static app.thumbnail.CommonUtils.decodeText;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import app.monitor.MonitorConfig;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ActivityThreadHacker {

    /**
     * Shared by all LaunchCallback instances and iterated under its own monitor, so code that adds
     * or removes while holding the same lock cannot interleave with a notification.
     */
    public static final HashSet<ApplicationCreateListener> listeners = new HashSet<>();

    public static long uptime;

    public static final class LaunchCallback implements Handler.Callback {
        /**
         * Static, so only the first matching message triggers listeners, whichever LaunchCallback
         * instance sees it.
         */
        public static boolean createEnded;
        /**
         * Log budget shared by all instances; because it starts at Integer.MAX_VALUE it
         * effectively never runs out.
         */
        public static int remainingLogs = Integer.MAX_VALUE;
        public final Handler.Callback delegate;
        /**
         * Resolved lazily on first use and cached per instance, so the reflection lookup is done
         * once.
         */
        public Method callbacksMethod = null;

        public LaunchCallback(Handler.Callback delegate) {
            this.delegate = delegate;
        }

        @Override
        public final boolean handleMessage(Message message) {
            boolean isLaunchActivity = false;
            if (MonitorConfig.logLevel >= 1) {
                // Above API 27 the code treats message 159 as carrying a ClientTransaction and
                // reads its callback list through reflection; on older versions the what codes
                // alone decide.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    if (message.what == 159 && message.obj != null) {
                        try {
                            if (this.callbacksMethod == null) {
                                Class<?> clsClass = Class.forName("android.app.servertransaction." + "ClientTransaction");
                                this.callbacksMethod = clsClass.getDeclaredMethod("ge" + "tCallbacks");
                                this.callbacksMethod.setAccessible(true);
                            }
                            List<?> result = (List<?>) this.callbacksMethod.invoke(message.obj);
                            // Only the first callback is checked, and an empty list leaves
                            // isLaunchActivity false.
                            if (!result.isEmpty()) {
                                Object callback = result.get(0);
                                isLaunchActivity = callback.getClass().getName().endsWith(".L" + "aunchActivityItem");
                            }
                        } catch (Exception e) {
                            Log.e("Ac" + "tivityThreadHacker", "[i" + "sLaunchActivity] " + e.getMessage(), e);
                        }
                    }
                    if (message.what == 100) {
                        isLaunchActivity = true;
                    }
                } else {
                    isLaunchActivity = message.what == 100 || message.what == 126;
                }

                if (remainingLogs > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(decodeText("andleMessage] msg.what:[h"));
                    builder.append(message.what);
                    builder.append(decodeText("egin: b"));
                    builder.append(SystemClock.uptimeMillis());
                    builder.append(decodeText("sLaunchActivity: i"));
                    builder.append(isLaunchActivity);
                    builder.append(decodeText("DK_INT= S"));
                    builder.append(Build.VERSION.SDK_INT);
                    Log.i(decodeText("tivityThreadHackerAc"), builder.toString());
                    remainingLogs--;
                }
                // The first activity launch or service start marks the end of application creation.
                if (!createEnded && (isLaunchActivity || message.what == 114 || message.what == 113)) {
                    long beginTimeMillis = SystemClock.uptimeMillis();
                    createEnded = true;
                    StringBuilder builder = new StringBuilder();
                    builder.append(decodeText("plication create end, sApplicationCreateScene:ap"));
                    builder.append(message.what);
                    builder.append(decodeText("isLaunchActivity:, "));
                    builder.append(isLaunchActivity);
                    Log.i(decodeText("tivityThreadHackerAc"), builder.toString());
                    // Listeners run synchronously on the handler's thread, before the message
                    // reaches the delegate.
                    synchronized (listeners) {
                        Iterator<ApplicationCreateListener> iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ApplicationCreateListener listener = iterator.next();
                            listener.onApplicationCreated();
                        }
                    }
                }
                // Returning false when there is no delegate lets Handler.dispatchMessage fall
                // through to the handler's own handleMessage, so the wrapped handler keeps
                // working.
                return this.delegate != null && this.delegate.handleMessage(message);
            }
            // With logLevel below 1, messages pass straight through without any inspection or
            // listener call.
            return this.delegate != null && this.delegate.handleMessage(message);
        }
    }

    public interface ApplicationCreateListener {
        void onApplicationCreated();
    }
}
