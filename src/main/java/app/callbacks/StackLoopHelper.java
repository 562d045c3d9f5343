/*
 * Static steps for loops that build text in a StringBuilder and record snapshots on a Stack, plus
 * small append, log and map helpers. Each push stores sb.toString(), a separate String, so later
 * appends to the builder leave earlier stack entries unchanged. Every push variant funnels into
 * pushAndAdvance. Only appendIndexAndPush reads its index argument, and the others ignore it.
 */
package app.callbacks;

import java.util.HashMap;
import java.util.Stack;

import app.text.StringDecoder;

public final class StackLoopHelper {
    public static int appendPushAndSum(StringBuilder sb, int value, Stack stack, int mask, int ch) {
        // Unlike the generic pushes, this appends value before pushing and returns mask + ch; mask
        // 4 and ch 3 give 7.
        sb.append(value);
        String payload = sb.toString();
        stack.push(payload);
        return mask + ch;
    }

    public static void appendAndLog(StringBuilder sb, String key, String logTag) {
        sb.append(key);
        String payload = sb.toString();
        app.config13.Logger2.logDebug(logTag, payload);
    }

    public static String appendAndGet(StringBuilder sb, int event, String scope) {
        // Appends event and then scope, and returns the builder's full text, including whatever it
        // already held.
        sb.append(event);
        sb.append(scope);
        String payload = sb.toString();
        return payload;
    }

    public static String putLayout(int event, HashMap map, String key, String output) {
        // Boxes event into map under key, replacing any earlier entry; the returned decoded output
        // does not depend on the map.
        map.put(key, event);
        String payload = StringDecoder.decode(output);
        return payload;
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder appendMessage(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static String appendUrlTag(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static void log(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    public static void logMessage(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.i(tag, builder.toString());
    }

    // Loop steps: each pushes the builder's text onto the stack and returns the next index
    // (start + step); the "append" forms first append the index to the builder.
    public static int pushAndAdvance(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        // index is not read here, so the next index comes only from start and step.
        stack.push(sb.toString());
        return start + step;
    }

    public static int pushAndIncrement(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(sb, index, stack, start, step);
    }

    public static int pushNext(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(sb, index, stack, start, step);
    }

    public static int pushAndNext(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(sb, index, stack, start, step);
    }

    public static int pushAndStep(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(sb, index, stack, start, step);
    }

    public static int pushEntry(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(sb, index, stack, start, step);
    }

    public static int step(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        return pushAndAdvance(sb, index, stack, start, step);
    }

    public static int appendIndexAndPush(StringBuilder sb, int index, Stack<? super String> stack, int start, int step) {
        // Appending before the push means the stored snapshot ends with this index.
        sb.append(index);
        return pushAndAdvance(sb, index, stack, start, step);
    }
}
