/*
 * Each public method ignores its parameters and writes to standard output or the Android debug
 * log. Log tags and messages are rebuilt at run time from stored literals: a split index is
 * computed, the head up to that index is cut off, and the tail is placed in front of it. This is
 * done either inline or through StringAppender and LogWriter. Some methods also fill a Stack
 * through StackLoopHelper and print it back, or print running sums of odd numbers and a small
 * multiplication grid. No state is kept between calls, so the methods can be called in any order.
 */
package jalsazo.camvideo.live.diagnostics2;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import output.CellPrinter;

import android.util.Log;

import codec.StringDecoder;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class LogSamples {

    /**
     * Chooses one of three tag and message pairs by comparing a second clock read against
     * startTime: earlier than startTime, the same millisecond, or later. The returned builder is
     * always new and empty.
     */
    private StringBuilder logTimeComparison(int count, String label, long timestamp, boolean enabled, int limit, boolean visible) {
        new HashMap();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // the literals are stored rotated; the split point marks where they are put back together
            int split = 7 - 2 % 7;
            // Since % binds tighter than -, split is 7 - 2 = 5, so the tag is the last 2
            // characters followed by the first 5. The message uses 11 - 2 = 9 the same way.
            String head = "bXNnKRm".substring(0, split);
            String tag = "bXNnKRm".substring(split, 7).concat(head);
            int messageSplit = 11 - 2 % 11;
            String messageHead = "lhtklIdHJpe".substring(0, messageSplit);
            Log.d(tag, "lhtklIdHJpe".substring(messageSplit, 11).concat(messageHead));
        } else if (System.currentTimeMillis() == startTime) {
            int split = 5 - 2 % 5;
            String head = "qPpvW".substring(0, split);
            String tag = "qPpvW".substring(split, 5).concat(head);
            int messageSplit = 13 - 2 % 13;
            String messageHead = "vEQfHWnoAYitc".substring(0, messageSplit);
            Log.d(tag, "vEQfHWnoAYitc".substring(messageSplit, 13).concat(messageHead));
        } else {
            // With length 2 the split is 2 - 0 = 2, so the tail is empty and the tag comes out as
            // the whole literal unchanged.
            int split = 2 - 2 % 2;
            String head = "eV".substring(0, split);
            String tag = "eV".substring(split, 2).concat(head);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "MPP_Bd_eZc".substring(0, messageSplit);
            Log.d(tag, "MPP_Bd_eZc".substring(messageSplit, 10).concat(messageHead));
        }

        return new StringBuilder();
    }

    /**
     * Any exception raised while building the message is wrapped in a RuntimeException; the normal
     * path returns without throwing.
     */
    private void throwWrapped(double ratio, boolean enabled, long timestamp, int count, String label) {
        new Date();

        try {
            int split = 9 - 2 % 9;
            String head = "VrOSgXTVt".substring(0, split);
            String message = "VrOSgXTVt".substring(split, 9).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new empty String whatever the arguments are.
     */
    public String createEmptyString(int count, long timestamp, long duration) {
        new JarException();
        new DecimalFormat();

        new Hashtable();
        new Hashtable();
        new Hashtable();
        return new String();
    }

    /**
     * Logs one fixed tag and message, fills a stack and prints it. The returned Object is new and
     * carries no data.
     */
    public Object logAndDrainStack(int count, boolean enabled, String label, float alpha, long timestamp, float width, int limit) {
        int split = 5 - 2 % 5;
        String head = "bJwBV".substring(0, split);
        String tag = "bJwBV".substring(split, 5).concat(head);
        int messageSplit = 13 - 2 % 13;
        String messageHead = "pRihVZIlSntBK".substring(0, messageSplit);
        Log.d(tag, "pRihVZIlSntBK".substring(messageSplit, 13).concat(messageHead));

        Stack stack = new Stack<>();
        StringBuilder builder;
        // The next index is whatever StackLoopHelper.pushNext returns after receiving this round's
        // builder and the stack, so the number of rounds depends on that helper. The loop stops
        // once the index reaches 10.
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int partSplit = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", partSplit, 6, "ringSt".substring(0, partSplit), builder);
        }

        // A Stack pops in last-in, first-out order, so entries print in reverse of how they were
        // pushed. Each entry must be a String or the cast throws ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        try {
            int errorSplit = 11 - 2 % 11;
            String errorHead = "bQtuxiBXbDg".substring(0, errorSplit);
            String error = "bQtuxiBXbDg".substring(errorSplit, 11).concat(errorHead);
            new Exception(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    /**
     * Only odd values are added, so each pass prints 1, 4, 9, 16, 25, which are the squares of how
     * many odd numbers have been seen so far.
     */
    public void printOddSums(float alpha, long timestamp, double ratio, int count) {
        new HashMap();

        int sum = 0; 
        for (int value = 1; value <= 10; ++value) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }

        // The reset makes the second pass print the same five lines again instead of continuing on
        // from 25.
        sum = 0; 
        for (int value = 1; value <= 10; ++value) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixAndLog(double ratio, int count, boolean enabled, float alpha, float width, float height, int limit) {
        // Each cell is (row + 1) * (column + 1), so row 2, column 3 holds 12. Rows are printed as
        // they are filled, and each ends with a newline.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                matrix[row][column] = row + 1;
                matrix[row][column] *= column + 1;
                CellPrinter.print(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Here the split positions are fixed literals rather than computed: the tag is the
            // last 2 characters followed by the first 6, and LogWriter receives the message split
            // as 1 of 3.
            String head = "mtVXNSfJ".substring(0, 6);
            String tag = "mtVXNSfJ".substring(6, 8).concat(head);
            LogWriter.writeRotated("aeB", 1, 3, "aeB".substring(0, 1), tag);
        } else if (System.currentTimeMillis() == startTime) {
            String head = "kDgiIN".substring(0, 4);
            String tag = "kDgiIN".substring(4, 6).concat(head);
            LogWriter.writeRotated("NEEmCS", 4, 6, "NEEmCS".substring(0, 4), tag);
        } else {
            String head = "XDiTo".substring(0, 3);
            String tag = "XDiTo".substring(3, 5).concat(head);
            LogWriter.writeRotated("OEYUfZ_diDMsHKQ", 13, 15, "OEYUfZ_diDMsHKQ".substring(0, 13), tag);
        }

        // The tag comes from CrashReportUploader.logDebug, which is given a literal and a decoded
        // string; the message comes from StringDecoder.decode.
        Log.d(CrashReportUploader.logDebug("iYrorq_tmlBQEFQ", StringDecoder.decode("hXVvEWbqdcCFP"), "HL"),
                StringDecoder.decode("dLaQZn_xON"));
    }

    /**
     * A single pass of the odd running sum, printing 1, 4, 9, 16, 25.
     */
    public void printOddRunningSum(long timestamp, float alpha, long duration, int count) {
        new JarException();

        int sum = 0; 
        for (int value = 1; value <= 10; ++value) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }
    }

    /**
     * Like the two methods below it, the body is empty and every argument is ignored.
     */
    public void doNothingWithMixedArgsA(double ratio, String label, long timestamp, int count, boolean enabled, double scale, 
                                        boolean visible, 
            boolean active) {
    }

    public void doNothingWithMixedArgsB(float alpha, int count, double ratio, int limit, String label, float width) {
    }

    public void doNothingWithMixedArgsC(int count, boolean enabled, int limit, long timestamp, boolean visible, float alpha, 
                                        boolean active, double ratio) {
    }
}
