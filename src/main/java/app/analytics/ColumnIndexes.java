package app.analytics;

import android.app.Activity;

import app.task.Task2;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Process-wide cached values. The screen size in pixels is measured once by the first dialog that
 * needs it (0 until then).
 */
public final class ColumnIndexes {
    public static int screenWidth;
    public static int screenHeight;
    /** A task that the startup and playback reporters run before they report; null when none is set. */
    public static Task2 task;
    /** The activity in the foreground, held weakly; null between a pause and the next resume. */
    public static Reference<Activity> currentActivityRef;
    /** The tab index each tab screen remembers, keyed by the screen; cleared on logout. */
    public static final Map<String, Integer> tabIndexes = new HashMap<>();

    private ColumnIndexes() {
    }

    /** Forgets every remembered tab index, so that the next account starts on each screen's default tab. */
    public static void clearTabIndexes() {
        tabIndexes.clear();
    }

    /** True for null and for text that is empty or only whitespace (Kotlin's isNullOrBlank). */
    public static boolean isNullOrBlank(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** True for null and for the empty text. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True for null and for the empty text, as the tracker's data points test stored values. */
    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /** The text cut to at most maxLength characters; null stays null. */
    public static String truncate(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    /** The hidden-string helper of the tracker files: the text goes through as it is given. */
    public static String decode(String text) {
        return text;
    }

    /** The charset that request bodies and stored keys are encoded in (UTF-8). */
    public static Charset charset() {
        return StandardCharsets.UTF_8;
    }
}
