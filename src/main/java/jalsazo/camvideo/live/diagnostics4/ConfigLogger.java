/*
 * Builds short log tags and messages by rotating fixed string literals and writes them through
 * Android's Log.d or prints lines to System.out. runLogSequence decodes three strings with
 * StringDecoder and calls logDelegated, which builds its own rotated strings and calls logWithTag,
 * which logs one rotated tag and message. logTimeBased picks one of three log lines by comparing
 * the clock with a time from StringMatcher.resolveTime. The class has no fields, so its methods
 * share no state and need no call order.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import timing.StringMatcher;

import app.media.CrashReportUploader;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConfigLogger {
    /**
     * The printed lines come from the list that ListBuilderHelper.addAndAdvance fills, one builder
     * per pass. Each element is cast to String when printed, so anything else in the list makes
     * this throw ClassCastException.
     */
    public void printRingList(int count, String name, String label, boolean enabled, int index, boolean visible,
            int size, long timestamp) {
        ArrayList list = new ArrayList<>();
        // The for header has no increment, so i moves only by the value addAndAdvance returns, and
        // the loop ends once that value reaches 10.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 2 % 6 is 2, so split is 4: appendParts gets the literal, the cut 4, the full length
            // 6 and the first four characters.
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
            i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void throwWrapped(float x, float y, String name, String label, long timestamp, double ratio) {
        try {
            // each literal is cut two characters before its end and the two parts are swapped
            int split = 15 - 2 % 15;
            // 2 % 15 is 2, so the cut is at 13: head keeps the first 13 characters and the last
            // two lead the message.
            String head = "qpTlIYNacfqIEsJ".substring(0, split);
            String message = "qpTlIYNacfqIEsJ".substring(split, 15).concat(head);
            // Building an Exception does not throw, so the method returns here, and the catch
            // wraps any checked Exception raised in the try in a RuntimeException.
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The logged tag and message come only from the two literals below, not from the parameters.
     */
    public void logWithTag(String tagName, boolean enabled, int count, int index, float scale, boolean visible,
            int size, String label, double ratio) {
        new Manifest();
        new Hashtable<>();
        new Manifest();
        // 2 % 4 is 2, so the cut is at 2 and the tag is the literal's two halves swapped; the
        // message is cut at 14 - 2 = 12.
        int tagSplit = 4 - 2 % 4;
        String tagHead = "xpTq".substring(0, tagSplit);
        String tag = "xpTq".substring(tagSplit, 4).concat(tagHead);
        int messageSplit = 14 - 2 % 14;
        String messageHead = "iQBosUqnUrqDQh".substring(0, messageSplit);
        Log.d(tag, "iQBosUqnUrqDQh".substring(messageSplit, 14).concat(messageHead));
    }

    public void logDelegated(String name, int count, double width, String label, int index, double height,
            String text, float x, float y) {
        // The tag is cut at 6 and the label at 2; both go to logWithTag with fixed numbers in the
        // other slots.
        int tagSplit = 8 - 2 % 8;
        String tagHead = "Tbx_zRel".substring(0, tagSplit);
        String tag = "Tbx_zRel".substring(tagSplit, 8).concat(tagHead);
        int labelSplit = 4 - 2 % 4;
        String labelHead = "rOiF".substring(0, labelSplit);
        logWithTag(tag, false, 4167, 4649, 3.898413F, true, 9913, "rOiF".substring(labelSplit, 4).concat(labelHead),
                2.097892268310803);
    }

    public void createFormatObjects(float scale) {
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
        new JarException();
    }

    /**
     * The three decoded strings fill logDelegated's name, label and text slots; the numbers are
     * fixed constants.
     */
    public void runLogSequence(int count, float scale, boolean enabled, long timestamp) {
        logDelegated(StringDecoder.decode("vw"), 6798, -2.9144589843976894, StringDecoder.decode("XnwydZnNPS"), 2488,
                -1.5930613633586814, StringDecoder.decode("wIbS"), -6.081052F, 0.51306534F);
    }

    public Properties createProperties(long timestamp, long duration, boolean enabled, float scale, double ratio,
            float x, long delay, String name, float y) {
        new Date();
        new Hashtable<>();
        new DecimalFormat();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        // Only odd values are printed, so the output is 1, 3 and 5 on separate lines.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        for (int i = 0; i < 75; i++) {
        }
        return new Properties();
    }

    public void logTimeBased(double width, boolean enabled, boolean visible, double height, float scale) {
        // The clock is read again for each comparison. If the threshold is 1000, the first read is
        // 1000 and the second is 1001, the last branch logs even though the clock matched the
        // threshold.
        long threshold = StringMatcher.resolveTime("YVQsxOzUncqjo_",
                CrashReportUploader.combine("NFpu_fBbT", StringDecoder.decode("weW"), "HUeVzSjSfdej"));
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("LydXJyIwU_KjU"), StringDecoder.decode("hjLgyNAMNta"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("nZWx"), StringDecoder.decode("jxiij"));
        } else {
            Log.d(StringDecoder.decode("EOmwnvkP_rEz"), StringDecoder.decode("kFWWkpQL"));
        }
    }

    public StringBuilder createStringBuilder(float x, double width, double height, float y, long timestamp,
            double ratio) {
        new ArrayList<>();
        // Each call returns a new, empty StringBuilder.
        return new StringBuilder();
    }

    public void runIdleLoop(float scale, double width, double height, boolean enabled, int count) {
        new ArrayList<>();
        new Manifest();
        new Date();
        for (int i = 0; i < 77; i++) {
        }
    }
}
