/*
 * Static helpers for unit conversion and for building and logging strings. The conversion helpers
 * take a PixelConverter and turn dp, sp or a packed pair of floats into pixels. The string helpers
 * append values to a caller's StringBuilder and return it for chaining, or send text to the
 * Android log. The methods share no state, so they can be called in any order.
 */
package app.dispatch;

import java.time.temporal.ValueRange;
import app.config13.Logger2;
import app.files.SystemUtils;
import units.Checks;
import units.PixelConverter;
import units.TextUnits;
import units.UnitTypes;

import com.google.android.exoplayer2.util.Log;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.Map;

public final class FieldAppender {
    /**
     * Either infinity maps to Integer.MAX_VALUE. Finite values go through Math.round, so 2.5 px
     * becomes 3 and 2.4 px becomes 2.
     */
    public static int toPixelInt(float valueInDp, PixelConverter toPx) {
        float px = toPx.toPixels(valueInDp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static void addSanitized(String value, StringBuilder stringBuilder, ArrayList<String> arrayList) {
        stringBuilder.append(Internal.sanitize(value));
        arrayList.add(stringBuilder.toString());
    }

    public static void addMapString(String constString, Map<?, ?> map, ArrayList<String> stringParts) {
        stringParts.add(new StringBuilder(constString).append(map).toString());
    }

    public static float spToPx(long packedSp, PixelConverter toPx) {
        // A packed value whose unit type differs from the one compared against reaches
        // Checks.fail. The sp value is then converted to dp and from dp to pixels.
        if (!UnitTypes.isSame(TextUnits.typeOf(packedSp), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        return toPx.toPixels(toPx.spToDp(packedSp));
    }

    /**
     * Linear map from value to its offset above min, scaled and shifted. For example, value 5, min
     * 1, range 2 and start 10 give (4 × 2) + 10 = 18.
     */
    public static float scaleAndOffset(float value, float min, float range, float start) {
        return ((value - min) * range) + start;
    }

    /**
     * The high 32 bits hold the first float's raw bits and the low 32 bits hold the second's. Each
     * half is unpacked, converted to pixels and repacked in the same positions.
     */
    public static long convertPackedSize(long packedSize, PixelConverter toPx) {
        // both halves NaN: passed through unchanged
        if (packedSize == 9205357640488583168L) {
            return packedSize;
        }
        float x = toPx.toPixels(Float.intBitsToFloat((int) (packedSize >> 32)));
        float y = toPx.toPixels(Float.intBitsToFloat((int) (packedSize & 4294967295L)));
        // Masking the low half with 0xFFFFFFFF stops a negative int's sign extension from
        // overwriting the high half during the OR.
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    /**
     * Inclusive check against the range's lower bound only; the maximum is not consulted.
     */
    public static boolean isAtOrAboveMin(ValueRange anchor, long dayOfWeek) {
        return dayOfWeek >= anchor.getMinimum();
    }

    /**
     * The substring spans firstIndex up to, but not including, secondIndex. For "abcdefg" with 2
     * and 5 it is "cde", which is then suffixed and logged under tag.
     */
    public static void logSubstring(String value, int firstIndex, int secondIndex, String concatConst, String tag) {
        Logger2.logInfo(tag, value.substring(firstIndex, secondIndex).concat(concatConst));
    }

    public static void logWarning(String constString, String detail, String tag) {
        Log.w(tag, new StringBuilder(constString).append(detail).toString());
    }

    public static boolean isNotNull(Object fieldRef) {
        return fieldRef != null;
    }

    public static String substringConcat(String value, int firstIndex, int secondIndex, String concatConst, SystemUtils systemUtils) {
        String result = value.substring(firstIndex, secondIndex).concat(concatConst);
        // getClass() throws NullPointerException when systemUtils is null, which happens only
        // after the result string has been built.
        systemUtils.getClass();
        return result;
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder append(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder append(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    /**
     * This method, logMessage, logParts and logSplit use the first argument as the log tag. log,
     * logJoined, logRotated and logSlice take the tag from the last argument.
     */
    public static void append(String text, int split, int length, String head, String message) {
        android.util.Log.i(text, message);
    }

    public static StringBuilder appendField(String text, int split, int length, String head, StringBuilder builder) {
        // Returns the same builder so that calls can be chained.
        return builder.append(text);
    }

    public static StringBuilder appendFlag(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static void log(String text, int split, int length, String head, String tag) {
        android.util.Log.i(tag, text);
    }

    public static void logJoined(String text, int split, int length, String head, String tag) {
        android.util.Log.i(tag, text);
    }

    public static void logMessage(String text, int split, int length, String head, String message) {
        android.util.Log.i(text, message);
    }

    public static void logParts(String text, int split, int length, String head, String message) {
        android.util.Log.i(text, message);
    }

    public static void logRotated(String text, int split, int length, String head, String tag) {
        android.util.Log.i(tag, text);
    }

    public static void logSlice(String text, int split, int length, String head, String tag) {
        android.util.Log.i(tag, text);
    }

    public static void logSplit(String text, int split, int length, String head, String message) {
        android.util.Log.i(text, message);
    }
}
