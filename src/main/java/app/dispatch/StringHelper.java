/*
 * Static helpers that build log and display text with StringBuilder or send text to
 * android.util.Log and Logger2. The builder helpers append their arguments in parameter order.
 * They either return the same builder for more chaining or return a toString() snapshot of it.
 * None of them clears the builder, so the caller's builder keeps everything appended. The decode
 * and transform helpers return their input unchanged.
 */
package app.dispatch;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

import app.config13.Logger2;
import stringcodec.StringDecoder;

/**
 * Small string building helpers.
 */
public final class StringHelper {

    /** Concatenates four strings. */
    public static String concatFour(String first, String second, String third, String fourth) {
        // new StringBuilder(first) throws NullPointerException when first is null. A null in a
        // later position is appended as the text "null", so ("a", null, "b", "c") gives "anullbc".
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /** Starts a builder with prefix, value and suffix. */
    public static StringBuilder startBuilder(String prefix, int value, String suffix) {
        // Returns the builder rather than a String so callers can keep appending; ("id=", 7, ";")
        // yields a builder holding "id=7;".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends a long and a string, then returns the builder's text. */
    public static String appendLongAndString(StringBuilder sb, long value, String suffix) {
        sb.append(value).append(suffix);
        // toString() gives a snapshot of the current contents, and the builder still holds the
        // appended text afterwards.
        return sb.toString();
    }

    /** Calls {@code FlowKt.noImpl()} and returns a new exception to throw. */
    public static KotlinNothingValueException throwNotImplemented() {
        // noImpl() runs before the exception is built, so an exception thrown by that call escapes
        // instead of the returned one. Callers are expected to throw the returned value.
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    /** Appends the value, then the decoded string. */
    public static void appendBoxedInteger(StringBuilder sb, Integer value, String encoded) {
        // A null Integer is appended as "null" rather than unboxed, so it causes no
        // NullPointerException here.
        sb.append(value).append(StringDecoder.decode(encoded));
    }

    /** Appends two strings, then returns the builder's text. */
    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first).append(second);
        return sb.toString();
    }

    /** Logs {@code str.substring(start, end) + suffix} under the given tag. */
    public static void logSubstring(String str, int start, int end, String suffix, String tag) {
        // substring is half-open, including start and excluding end, so ("abcdef", 1, 4, "!") logs
        // "bcd!". Indices outside 0..length, or start greater than end, throw
        // StringIndexOutOfBoundsException.
        Logger2.logDebug(tag, str.substring(start, end).concat(suffix));
    }

    /** Returns {@code str.substring(start, str.length() - trimEnd)}. */
    public static String dropLast(String str, int trimEnd, int start) {
        // trimEnd counts characters cut from the end, so ("report.tmp", 4, 0) returns "report". It
        // throws when trimEnd exceeds the length or start passes the computed end.
        return str.substring(start, str.length() - trimEnd);
    }

    /** Appends the decoded prefix, the value and the decoded suffix. */
    public static void appendEncodedInt(String encodedPrefix, StringBuilder sb, int value, String encodedSuffix) {
        sb.append(StringDecoder.decode(encodedPrefix)).append(value).append(StringDecoder.decode(encodedSuffix));
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String appendAndBuild(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendAndBuild(String text, int split, int length, String head, StringBuilder builder) {
        // Only text is appended, and any earlier contents of the builder stay in front of it in
        // the returned string.
        return builder.append(text).toString();
    }

    public static StringBuilder appendField(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendIndexed(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendIntBetween(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendInteger(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendLabeledNumber(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendParts(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendValue(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static String decode(String text) {
        return text;
    }

    public static String join(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder.toString();
    }

    public static void log(String text, int split, int length, String head, String tag) {
        // Logs at info level with the last argument as tag and text as the message.
        android.util.Log.i(tag, text);
    }

    public static void logJoined(String text, int split, int length, String head, String message) {
        // The argument roles are reversed compared with log: text is the tag and message is the
        // body.
        android.util.Log.i(text, message);
    }

    public static void logMessage(String text, int split, int length, String head, String message) {
        android.util.Log.i(text, message);
    }

    public static void logPart(String text, int split, int length, String head, String tag) {
        android.util.Log.i(tag, text);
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

    public static void logSplit(String text, int split, int length, String head, String tag) {
        android.util.Log.i(tag, text);
    }

    public static StringBuilder logWithInt(String text, String text2, StringBuilder builder, Object value, String text3) {
        // Appends two texts before the value, so ("a", "b", sb, 3, "c") adds "ab3c". It only
        // builds the text and logs nothing.
        builder.append(text).append(text2).append(value).append(text3);
        return builder;
    }

    public static String transform(String text) {
        return text;
    }
}
