/*
 * Formats messages and writes them to the Android log. On first use, write reads a logging switch
 * and keeps it in volatile fields. It then filters by level and converts the message to text: JSON
 * objects and arrays are re-serialized and throwables become stack traces. The text is printed as
 * one log entry per separated piece, under a composed tag.
 */
package app.logging5;

import app.callbacks.ImageUtils;

import app.flags.ListJoiner;

import android.util.Log;

import app.player.util.VideoUtils;

import app.thumbnail.CommonUtils;

import json.wrap.JsonArrayAccessor;

import json.wrap.JsonObject2;

public final class AdSettings {

    public volatile boolean loggable;
    public volatile boolean initialized;

    // The full level names are stored rotated and put back together at runtime.
    public static String levelLetter(int level, boolean colorEnabled) {
        // With colorEnabled false, a single letter is returned, with VERBOSE giving T. Unknown
        // levels get the INFO form.
        switch (level) {
            case Log.INFO:
                return colorEnabled ? "foIn".substring(2, 4).concat("foIn".substring(0, 2)) : "I";
            case Log.WARN:
                return colorEnabled ? "rnWa".substring(2, 4).concat("rnWa".substring(0, 2)) : "W";
            case Log.ERROR:
                return colorEnabled ? "rorEr".substring(3, 5).concat("rorEr".substring(0, 3)) : "E";
            case Log.DEBUG:
                return colorEnabled ? "bugDe".substring(3, 5).concat("bugDe".substring(0, 3)) : "D";
            case Log.VERBOSE:
                return colorEnabled ? "aceTr".substring(3, 5).concat("aceTr".substring(0, 3)) : "T";
            case Log.ASSERT:
                return colorEnabled ? "neNo".substring(2, 4).concat("neNo".substring(0, 2)) : "N";
            default:
                return colorEnabled ? "foIn".substring(2, 4).concat("foIn".substring(0, 2)) : "I";
        }
    }

    public final void write(String tag, String label, int level, Object message) {
        if (!initialized) {
            // The switch is queried once per instance, at VERBOSE, with a tag reassembled from two
            // slices.
            loggable = Log.isLoggable("chava.forceloggingko".substring(18, 20).concat("chava.forceloggingko".substring(0, 18)), Log.VERBOSE);
            initialized = true;
        }

        // With the switch off, only WARN and ERROR pass. DEBUG (3) and VERBOSE (2) fall below INFO
        // (4), and ASSERT is excluded explicitly. With the switch on, every level passes.
        boolean shouldLog = !(!loggable && (level == Log.ASSERT || Log.INFO > level));
        if (!shouldLog) return;

        final int width = 3;

        // The logger tag moves the first character of the string to the end.
        String prefix = "AKV".substring(0, 1);
        String tail = "AKV".substring(1, width);
        String loggerTag = tail.concat(prefix);

        String payload = "";
        try {
            // A String is tried as a JSON object and then as an array, and it is printed unchanged
            // only if both give null.
            if (message instanceof String) {
                final JsonObject2 object = VideoUtils.toJsonObject(message);
                if (object != null) {
                    payload = object.toJsonString();
                } else {
                    final JsonArrayAccessor array = VideoUtils.toJsonArray(message);
                    if(array != null) {
                        payload = array.toJsonString();
                    }
                    else {
                        payload = (String)message;
                    }
                }
            } else if (message instanceof JsonObject2) {
                payload = ((JsonObject2)message).toJsonString();
            } else if (message instanceof JsonArrayAccessor) {
                payload = ((JsonArrayAccessor)message).toJsonString();
            } else if (message instanceof Throwable) {
                payload = Log.getStackTraceString((Throwable)message);
            } else if (message == null) {
                payload = "nu".concat("ll");
            } else {
                payload = message.toString();
            }
        }
        catch (Throwable ignore)
        { }

        // The logger tag and the caller's tag are joined with a slash, and the label and payload
        // with colon-space.
        String formattedTag = ListJoiner.join("/", ImageUtils.newBuilderWith(loggerTag), tag);
        String formattedMessage = ListJoiner.join(": ", ImageUtils.newBuilderWith(label), payload);

        String[] lines = formattedMessage.split(
                CommonUtils.decodeText("\n"));
        // Each piece is printed separately, so a multi-line stack trace becomes several entries
        // that share the same tag.
        for (String line : lines) {
            Log.println(level, formattedTag, line);
        }
    }
}
