/*
 * Finds the name of the current process by trying sources in turn until one answers. The platform
 * API is used on API 28+. Before that, a static method found by reflection is tried, then the
 * process command-line file for this pid, then the ActivityManager's running-process list. An
 * exception in the reflection or file step moves on to the next source.
 */
package app.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import strutil.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtils {

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }

        // Ask ActivityThread through reflection
        try {
            String fallback = StringDecoder.decode("");
            Class<?> aThread = Class.forName(StringDecoder.decode("droid.app.ActivityThreadan"), false, Application.class.getClassLoader());

            Method aMethod = aThread.getDeclaredMethod(StringDecoder.decode("rrentProcessNamecu"));

            aMethod.setAccessible(true);
            // The null receiver means a static method is invoked. A non-String result returns the
            // fallback right away, without trying the later sources.
            Object invoke = aMethod.invoke(null);
            if (invoke instanceof String) {
                return (String) invoke;
            }
            return fallback;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fall back to the process command line
        BufferedReader in = null;
        try {
            String fn = StringDecoder.decode("roc//p") + android.os.Process.myPid() + StringDecoder.decode("mdline/c");
            FileInputStream fis = new FileInputStream(fn);
            in = new BufferedReader(new InputStreamReader(fis, StringDecoder.decode("o-8859-1is")));

            StringBuilder proName = new StringBuilder();
            int c;
            // Reading stops at the first NUL character (read returns 0) or at end of file (-1), so
            // only the first command-line argument is kept.
            while ((c = in.read()) > 0) {
                proName.append((char) c);
            }

            return proName.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }

        // Fall back to the running app processes
        String retv = StringDecoder.decode("");
        Object service = context.getSystemService(StringDecoder.decode("tivityac"));
        // A missing system service raises NullPointerException rather than returning a default.
        if (service == null) {
            throw new NullPointerException(StringDecoder.decode("ll cannot be cast to non-null type android.app.ActivityManagernu"));
        }

        ActivityManager mActivityManager = (ActivityManager) service;
        List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Picks the entry whose pid matches this process; when none matches or the list is
                // null, retv keeps its decoded default.
                if (info.pid == android.os.Process.myPid()) {
                    retv = info.processName;
                    break;
                }
            }
        }

        return retv;
    }
}
