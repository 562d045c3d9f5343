/*
 * Reads the app set ID and the advertising ID from Google Play Services entirely through
 * reflection, so the library is only needed at runtime. Each lookup is a chain of reflective
 * calls, and any null step throws an empty Exception. The catch block replaces every failure, from
 * a missing class to a timeout, with one Exception carrying a fixed message, and the original
 * cause is dropped. Both methods return a Pair: the id with its scope, or the id with the
 * limit-ad-tracking flag.
 */
package ads.google;

import android.content.Context;
import android.util.Pair;

import app.player.util.VideoUtils;
import diagnostic.DiagnosticLogger;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import strings.StringDecoder;
import unnamed.ConfigHelper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public final class GoogleAdIdUtil {

    public static final AdClient logger;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // 2 % 7 is 2, so split is 5. The category puts the literal's last two characters in front
        // of its first five.
        int split = 7 - 2 % 7;
        String head = "ackerTr".substring(0, split);
        String category = "ackerTr".substring(split, 7).concat(head);
        // nameSplit is 10 - 2 = 8. joinParts receives the first eight characters of the
        // ten-character literal as its head.
        int nameSplit = 10 - 2 % 10;
        String name = ConfigHelper.joinParts("ogleUtilGo", nameSplit, 10, "ogleUtilGo".substring(0, nameSplit), settings);
        logger = new AdClient(settings, category, name);
    }

    /**
     * Returns the id and the scope Integer. Callers must handle the checked Exception, which is
     * what any device without the library, or any failed step, produces.
     */
    public static Pair<String, Integer> getAppSetId(final Context context) throws Exception {
        try {
            Class<?> class_AppSet = Class.forName(StringDecoder.decode("m.google.android.gms.appset.AppSetco"));
            Method method_getClient = class_AppSet.getMethod(StringDecoder.decode("tClientge"), Context.class);
            // The method is invoked with a null receiver, so it is expected to be static on the
            // looked-up class.
            Object appSetIdClient = method_getClient.invoke(null, context);
            if (appSetIdClient == null) {
                throw new Exception();
            }
            Method method_getAppSetIdInfo = appSetIdClient.getClass().getMethod(StringDecoder.decode("tAppSetIdInfoge"));
            Object TaskObject = method_getAppSetIdInfo.invoke(appSetIdClient);
            Class<?> class_Task = Class.forName(StringDecoder.decode("m.google.android.gms.tasks.Taskco"));
            Class<?> class_Tasks = Class.forName(StringDecoder.decode("m.google.android.gms.tasks.Tasksco"));
            Method method_await = class_Tasks.getMethod(StringDecoder.decode("aitaw"), class_Task, long.class, TimeUnit.class);
            // This call blocks the calling thread for at most 500 ms waiting on the task, so it
            // should not run on a thread that must stay responsive. A timeout surfaces as an
            // exception from invoke and ends in the catch below.
            Object TaskResultObject = method_await.invoke(null, TaskObject, 500L, TimeUnit.MILLISECONDS);
            if (TaskResultObject == null) {
                throw new Exception();
            }
            Method method_getId = TaskResultObject.getClass().getMethod(StringDecoder.decode("tIdge"));
            // The id goes through toStringOrNull and the scope through toInteger. A null from
            // either is treated as a failure, not returned.
            String id = VideoUtils.toStringOrNull(method_getId.invoke(TaskResultObject));
            if (id == null) {
                throw new Exception();
            }
            Method method_getScope = TaskResultObject.getClass().getMethod(StringDecoder.decode("tScopege"));
            Integer scope = VideoUtils.toInteger(method_getScope.invoke(TaskResultObject));
            if (scope == null) {
                throw new Exception();
            }
            return Pair.create(id, scope);
        } catch (final Throwable tr) {
            // The message keeps the literal's first 109 characters, and the next line prefixes the
            // last two, at indices 109 and 110, so the final two characters move to the front.
            String message = "nnot retrieve Google App Set ID, Not running on device with Google Play Services or missing required library.Ca"
                    .substring(0, 109);
            String fullMessage = "nnot retrieve Google App Set ID, Not running on device with Google Play Services or missing required library.Ca"
                    .substring(109, 111).concat(message);
            throw new Exception(fullMessage);
        }
    }

    public static Pair<String, Boolean> getAdvertisingId(final Context context) throws Exception {
        try {
            Class<?> class_AdvertisingIdClient = Class.forName(StringDecoder.decode("m.google.android.gms.ads.identifier.AdvertisingIdClientco"));
            Method method_getAdvertisingIdInfo = class_AdvertisingIdClient.getMethod(StringDecoder.decode("tAdvertisingIdInfoge"), Context.class);
            // No timeout applies here. The reflective call runs to completion on the calling
            // thread.
            Object AdvertisingIdInfoObject = method_getAdvertisingIdInfo.invoke(null, context);
            if (AdvertisingIdInfoObject == null) {
                throw new Exception();
            }
            Method method_getId = AdvertisingIdInfoObject.getClass().getMethod(StringDecoder.decode("tIdge"));
            // Results are cast directly, unlike in getAppSetId. A value of another type raises
            // ClassCastException, which the catch also absorbs.
            String id = (String) method_getId.invoke(AdvertisingIdInfoObject);
            if (id == null) {
                throw new Exception();
            }
            Method method_isLimitAdTrackingEnabled = AdvertisingIdInfoObject.getClass().getMethod(StringDecoder.decode("LimitAdTrackingEnabledis"));
            Boolean limitAdTrackingEnabled = (Boolean) method_isLimitAdTrackingEnabled.invoke(AdvertisingIdInfoObject);
            if (limitAdTrackingEnabled == null) {
                throw new Exception();
            }
            // The Boolean is passed through as returned, without inversion, so the second element
            // holds the limit-ad-tracking value itself.
            return Pair.create(id, limitAdTrackingEnabled);
        } catch (final Throwable tr) {
            // The same rotation as in getAppSetId, split at 113 of 115 characters.
            String message = "nnot retrieve Google Advertising ID, Not running on device with Google Play Services or missing required library.Ca"
                    .substring(0, 113);
            String fullMessage = "nnot retrieve Google Advertising ID, Not running on device with Google Play Services or missing required library.Ca"
                    .substring(113, 115).concat(message);
            throw new Exception(fullMessage);
        }
    }

}
