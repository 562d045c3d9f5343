/*
 * Recognizes one specific trace shape: exactly 14 frames, fixed expected text at frames 0, 1 and
 * 13, and every other frame accepted by ImageDiscardingListener.matchesRotated. Frames are
 * compared after getStackTraceLine normalizes their text. describeStackTrace formats the first
 * three frames, or fewer if the trace is shorter.
 */
package com.netease.nimlib.util;

import app.callbacks.ImageDiscardingListener;
import thumbnail.StringDecoder;

import android.text.TextUtils;

public class StackTraceUtil {
    public static boolean isSocketConnectTrace(StackTraceElement[] stackTrace) {
        // Checking the length first keeps the fixed indexes below in range.
        if (stackTrace.length != 14) {
            return false;
        }

        if (!TextUtils.equals(getStackTraceLine(stackTrace, 0), StringDecoder.decodeText("n.nio.ch.Net.checkAddresssu"))) {
            return false;
        }

        if (!TextUtils.equals(getStackTraceLine(stackTrace, 1), StringDecoder.decodeText("n.nio.ch.SocketChannelImpl.connectsu"))) {
            return false;
        }

        if (!TextUtils.equals(getStackTraceLine(stackTrace, 13), StringDecoder.decodeText("va.lang.Thread.runja"))) {
            return false;
        }

        // Only frames 2 through 12 are checked here. A single frame that fails the match rejects
        // the whole trace.
        for (int i = 0; i < stackTrace.length; ++i) {
            if (i == 0 || i == 1 || i == 13) {
                continue;
            }

            String traceLine = getStackTraceLine(stackTrace, i);
            if (ImageDiscardingListener.matchesRotated("m.neteaseco", 9, 11, "m.neteaseco".substring(0, 9), traceLine)) {
                continue;
            }

            return false;
        }

        return true;
    }

    /**
     * The format string is assembled from substrings, with one placeholder for each frame shown.
     * An empty array returns fixed text instead.
     */
    public static String describeStackTrace(StackTraceElement[] stackTrace) {
        String describe;
        if (stackTrace.length > 2) {
            describe = String.format(" %s %s%s".substring(6, 8) + " %s %s%s".substring(0, 6), stackTrace[0], stackTrace[1], stackTrace[2]);
        } else if (stackTrace.length > 1) {
            describe = String.format(" %s%s".substring(3, 5) + " %s%s".substring(0, 3), stackTrace[0], stackTrace[1]);
        } else if (stackTrace.length > 0) {
            describe = String.format("%s".substring(2, 2) + "%s".substring(0, 2), stackTrace[0]);
        } else {
            describe = "ptyem".substring(3, 5) + "ptyem".substring(0, 3);
        }
        return describe;
    }

    /**
     * Indexes out of range return an empty string. Otherwise, the frame's toString goes through
     * three literal replacements and one regex replacement, each with its pattern and replacement
     * passed through StringDecoder.decodeText.
     */
    private static String getStackTraceLine(StackTraceElement[] stackTrace, int index) {
        if (index >= 0 && index <= stackTrace.length - 1) {
            return stackTrace[index].toString()
                    .replace(StringDecoder.decodeText("\n"), StringDecoder.decodeText(""))
                    .replace(StringDecoder.decodeText("\t"), StringDecoder.decodeText(""))
                    .replace(StringDecoder.decodeText("\r"), StringDecoder.decodeText(""))
                    .replaceAll(StringDecoder.decodeText(".*?\\)\\("), StringDecoder.decodeText(""));
        }

        return "";
    }
}
