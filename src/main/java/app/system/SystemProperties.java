/*
 * Reads Android system properties by running a shell command and returning the first line it
 * prints, and derives a small number from Build.DISPLAY. getProperty returns null on an IO failure
 * and destroys any process it started.
 */
package app.system;

import android.os.Build;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public final class SystemProperties {
    public static Integer sdkVersionCache;

    public static String getProperty(String key) {
        BufferedReader reader = null;
        Process process = null;
        try {
            // the command is stored with its last two characters moved to the end
            int split = 8 - 2 % 8;
            String head = "tprop ge".substring(0, split);
            // Only the first line of output is returned; if the command prints nothing, readLine
            // gives null.
            process = Runtime.getRuntime().exec("tprop ge".substring(split, 8).concat(head) + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            // Closed here and again in finally; closing a BufferedReader twice has no further
            // effect.
            reader.close();
            return line;
        } catch (IOException e) {
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 when the display string is empty or lacks the marker. Otherwise replaceAll, which
     * treats its first argument as a regular expression, removes three fixed pieces, and only the
     * first remaining character is parsed. The result is therefore a single digit from 0 to 9, or
     * 0 when that character is not a digit. Example: a remainder of 9.1 is cut to 9 and returns 9.
     */
    public static int readSdkVersion() {
        String buildDisplay = Build.DISPLAY;
        if (TextUtils.isEmpty(buildDisplay)) {
            return 0;
        }

        int i = 0;
        if (buildDisplay.contains(CommonUtils.decodeText("ymeFl"))) {
            buildDisplay = buildDisplay.replaceAll(CommonUtils.decodeText("ymeFl"), CommonUtils.decodeText(""))
                    .replaceAll(CommonUtils.decodeText("OS"), CommonUtils.decodeText(""))
                    .replaceAll(CommonUtils.decodeText(" "), CommonUtils.decodeText(""));
            buildDisplay = buildDisplay.substring(0, 1);

            // On a one-character string, the optional-sign-and-digits pattern matches only one
            // digit.
            if (buildDisplay != null && Pattern.compile(new StringBuilder("^[").append("-\\+]?[\\d]+$").toString()).matcher(buildDisplay).matches()) {
                i = Integer.valueOf(buildDisplay).intValue();
            }
            return i;
        }
        return i;
    }
}
