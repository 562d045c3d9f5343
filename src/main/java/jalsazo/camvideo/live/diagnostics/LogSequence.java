/*
 * Writes debug entries to the Android log and prints text to standard output, with no fields, so
 * no state is shared and the methods may be called in any order. Tags and messages come from
 * StringDecoder.decode, from CrashReportUploader.logDebug, or from literals whose last two
 * characters are rotated to the front. runLogSequence hands off to logDecodedMessage, which writes
 * one entry. printStackContents builds strings in a loop, pushes them onto a stack and then prints
 * them back in reverse order.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import flags.ActivityChecks;

import app.media.CrashReportUploader;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogSequence {
    public void logDecodedTag(long time, long otherTime, double amount, double otherAmount, long lastTime, boolean flag) {
        new Manifest();
        new Manifest();
        // The Exception is only constructed, never thrown, so the catch runs only if decoding or
        // construction itself fails; that failure is rethrown wrapped in a RuntimeException, and
        // the log call below is then skipped.
        try {
            new Exception(StringDecoder.decode("_qkKXD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Both tag and message are decoded at call time, so each call pays the decoding cost
        // again.
        Log.d(StringDecoder.decode("rdjZzzmEqEkFo"), StringDecoder.decode("OkQRYiU"));
    }

    public void touchDecimalFormat(boolean flag, float value, float otherValue) {
        new DecimalFormat();
    }

    public void appletMetrics(double amount, boolean flag, double otherAmount, String text) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // each literal has its last two characters moved to the front before logging
        int offset = 10 - (2 % 10);
        Log.d("VanEFx_jai".substring(offset, 10).concat("VanEFx_jai".substring(0, offset)), "Jxvmxgc_jajkS".substring(13 - (2 % 13), 13).concat("Jxvmxgc_jajkS".substring(0, 13 - (2 % 13))));
    }

    public StringBuilder newStringBuilder(long time, int count) {
        return new StringBuilder();
    }

    public void touchDates(String text, boolean flag) {
        new Date();
        new Date();
    }

    public void logTimeBranch(int count, long time, float value, String text) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        // now and the later clock reads pick exactly one of the three entries below: earlier only
        // if the clock stepped back, equal if still in the same millisecond, otherwise the third.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int offset = 10 - (2 % 10);
            Log.d("cNkzLu_mFi".substring(offset, 10).concat("cNkzLu_mFi".substring(0, offset)), "vgAX_".substring(5 - (2 % 5), 5).concat("vgAX_".substring(0, 5 - (2 % 5))));
        } else if (System.currentTimeMillis() == now) {
            int offset = 12 - (2 % 12);
            Log.d("AFwMBrStaKkA".substring(offset, 12).concat("AFwMBrStaKkA".substring(0, offset)), "ijZKt_paw".substring(9 - (2 % 9), 9).concat("ijZKt_paw".substring(0, 9 - (2 % 9))));
        } else {
            // Reached when the clock has advanced past now, usually after slow work between the
            // reads.
            int offset = 7 - (2 % 7);
            Log.d("LBSEZbG".substring(offset, 7).concat("LBSEZbG".substring(0, offset)), "JqKC".substring(4 - (2 % 4), 4).concat("JqKC".substring(0, 4 - (2 % 4))));
        }
        // Logged on every call, whichever branch ran.
        int offset = 7 - (2 % 7);
        Log.d("LMBZyfA".substring(offset, 7).concat("LMBZyfA".substring(0, offset)), "IisnCIgv".substring(8 - (2 % 8), 8).concat("IisnCIgv".substring(0, 8 - (2 % 8))));
    }

    public void printStackContents(int count, double amount, double otherAmount, int otherCount, float value, float otherValue, float lastValue) {
        touchDecimalFormat(true, 7.3278594f, -4.9170513f);
        Stack stack = new Stack();
        int i = 0;
        // The loop ends only once the value returned by pushAndAdvance reaches 10, so the helper
        // decides both what is pushed and how fast i grows; the index is passed twice, with a step
        // of 1.
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            // Passes the rotation pieces separately: start offset 4 (6 - 2), length 6, and the
            // first four characters, with sb receiving the result.
            ActivityChecks.appendRotated("ringSt", 6 - (2 % 6), 6, "ringSt".substring(0, 6 - (2 % 6)), sb);
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }
        // Stack pops in last-in-first-out order, so the lines print in reverse push order; the
        // cast fails with ClassCastException if anything other than a String was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (int j = 0; j < 59; j++) {
        }
    }

    public void idleLoopTwo(boolean enabled, long time, long otherTime, int count, String text, float value, boolean cancelled, float otherValue) {
        new ArrayList();
        new JarException();
        for (int i = 0; i < 25; i++) {
        }
    }

    /**
     * Only delegates; the single log entry comes from logDecodedMessage.
     */
    public void runLogSequence() {
        new ArrayList();
        new Hashtable();
        logDecodedMessage();
    }

    public void logDecodedMessage() {
        new JarException();
        new JarException();
        new JarException();
        new ArrayList();
        for (int i = 0; i < 83; i++) {
        }
        // The tag is whatever logDebug returns from its three arguments, of which only the middle
        // one is decoded.
        Log.d(CrashReportUploader.logDebug("PTiGRyP", StringDecoder.decode("stpDtMBAbfrsRnS"), "YoLCuKMlqK"), StringDecoder.decode("Qllft"));
        // The return sits inside the try, so the method ends here normally; the catch is reached
        // only if decoding or constructing the Exception throws.
        try {
            new Exception(StringDecoder.decode("GtPHeZOgDqRfnF"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
