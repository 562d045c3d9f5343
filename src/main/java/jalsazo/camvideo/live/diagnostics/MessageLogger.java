/*
 * Writes debug log entries and prints to standard output, with no fields, so calls share no state
 * and need no order. printOddSums first runs printStackPop, then prints running sums of odd
 * numbers and a 3-by-4 product table. logBranchAndThrow, createEmptyProperties and
 * logTimeBranchTwo each compare two clock reads to choose one of three log entries;
 * createEmptyProperties then returns a fresh empty Properties. Tags and messages are decoded by
 * StringDecoder, built by nesting CrashReportUploader.logDebug calls, or taken from literals
 * rotated so their last two characters come first.
 */
package jalsazo.camvideo.live.diagnostics;

import flags.ActivityChecks;

import app.media.CrashReportUploader;

import app.callbacks.StackLoopHelper;

import output.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MessageLogger {
    private void touchJarExceptions(float rotation, double scale, long duration, float speed, int steps) {
        new DecimalFormat();
        new HashMap();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    private void logNestedMessages(int count, float value) {
        new JarException();
        new Hashtable();
        // The innermost logDebug call runs first and its result becomes the middle argument of the
        // next, so three calls produce the tag; the message is decoded separately.
        Log.d(CrashReportUploader.logDebug("KWjCEyONOiXZGYu", CrashReportUploader.logDebug("_qZDiqHZVDuw", CrashReportUploader.logDebug("otTBadvoI", StringDecoder.decode("KK"), "zFEHp_u_wfBp"), "mfSCxK"), "rplYTraQ_Uklovw"), StringDecoder.decode("jiqRyxEFTHb"));
    }

    private void touchHashtableFormat(int count, boolean flag, String text, String otherText, String extraText, float value, float otherValue, String lastText, int otherCount) {
        new Hashtable();
        new DecimalFormat();
    }

    public void printOddSums(int a, int b, boolean isWide, String method, boolean end, int total, long time) {
        new HashMap();
        // each literal has its last two characters moved to the front before use
        printStackPop(5082, true, 4177, "lRmKK".substring(5 - (2 % 5), 5).concat("lRmKK".substring(0, 5 - (2 % 5))));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i pass, so 1, 3, 5, 7 and 9 are added and the running totals 1, 4, 9, 16
            // and 25 are printed, one per line.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 builds the same zero-filled
        // int[3][4] as a plain new expression.
        int[][] times = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column, e.g. i = 2 and j =
                // 3 give 3 * 4 = 12.
                times[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.print(new StringBuilder(), times[i][j], " ", System.out);
            }
            // Ends the row after its four values have been passed to ArrayPrinter.print with a
            // space separator.
            System.out.println();
        }
    }

    public void logBranchAndThrow(int count, double amount, int otherCount, double otherAmount, double lastAmount, boolean flag, float value) {
        new JarException();
        new JarException();
        new ArrayList();
        touchJarExceptions(5.5769978f, 3.3580256875514767d, 4855L, -8.234858f, 1801);
        // Nothing is thrown here normally; only a failure while decoding or constructing the
        // Exception reaches the catch, which rethrows it wrapped and skips the logging below.
        try {
            new Exception(StringDecoder.decode("yOTvcxL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Three outcomes: a later read below now means the clock went back, equal means the same
        // millisecond, and anything else takes the final branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("hAufKH"), StringDecoder.decode("LQDkt"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("dBbSwBT"), StringDecoder.decode("TFodN"));
        } else {
            Log.d(StringDecoder.decode("EijXHRIaYCz"), StringDecoder.decode("fj"));
        }
    }

    public Properties createEmptyProperties(long time, double amount, int count, float value, double otherAmount, long otherTime, String text, long lastTime) {
        new Hashtable();
        new HashMap();
        new Hashtable();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // With a 2-character tag, 2 % 2 = 0 gives offset 2, so substring(2, 2) is empty and
            // the tag is logged unchanged.
            int offset = 2 - (2 % 2);
            Log.d("uJ".substring(offset, 2).concat("uJ".substring(0, offset)), "FUjTRSpV".substring(8 - (2 % 8), 8).concat("FUjTRSpV".substring(0, 8 - (2 % 8))));
        } else if (System.currentTimeMillis() == now) {
            int offset = 5 - (2 % 5);
            Log.d("AIqvB".substring(offset, 5).concat("AIqvB".substring(0, offset)), "YLgUeaC".substring(7 - (2 % 7), 7).concat("YLgUeaC".substring(0, 7 - (2 % 7))));
        } else {
            int offset = 12 - (2 % 12);
            // The 3-character message gets offset 1 (3 - 2), so substring(1, 3) supplies its last
            // two characters and substring(0, 1) its first.
            Log.d("uiukQovOhtdT".substring(offset, 12).concat("uiukQovOhtdT".substring(0, offset)), "Jql".substring(3 - (2 % 3), 3).concat("Jql".substring(0, 3 - (2 % 3))));
        }
        // A new empty Properties is returned on every call, so callers never share an instance.
        return new Properties();
    }

    public void printStackPop(int count, boolean flag, int otherCount, String text) {
        new ArrayList();
        Stack stack = new Stack();
        int i = 0;
        // How far i moves each pass is decided by pushAndAdvance, given the current index twice
        // and a step of 1; the loop stops at 10.
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            ActivityChecks.appendRotated("ringSt", 6 - (2 % 6), 6, "ringSt".substring(0, 6 - (2 % 6)), sb);
            i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            // Items print newest first, and each must be a String or the cast throws.
            System.out.println((String) stack.pop());
        }
        for (int j = 0; j < 85; j++) {
        }
    }

    public void logTimeBranchTwo(String text, int count, String otherText) {
        new Manifest();
        new SimpleDateFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int offset = 6 - (2 % 6);
            Log.d("qSBvxd".substring(offset, 6).concat("qSBvxd".substring(0, offset)), "_NMPFp".substring(6 - (2 % 6), 6).concat("_NMPFp".substring(0, 6 - (2 % 6))));
        } else if (System.currentTimeMillis() == now) {
            int offset = 9 - (2 % 9);
            // The 2-character message has offset 2 and passes through unchanged, as in
            // createEmptyProperties.
            Log.d("jUfC_IYIF".substring(offset, 9).concat("jUfC_IYIF".substring(0, offset)), "rB".substring(2 - (2 % 2), 2).concat("rB".substring(0, 2 - (2 % 2))));
        } else {
            int offset = 4 - (2 % 4);
            // The 14-character message gets offset 12, taking characters 12 and 13 to the front.
            Log.d("RqdC".substring(offset, 4).concat("RqdC".substring(0, offset)), "AhwNXErpBjkCHA".substring(14 - (2 % 14), 14).concat("AhwNXErpBjkCHA".substring(0, 14 - (2 % 14))));
        }
    }

    public void throwWrappedLog(long time, int count, float value, long otherTime, boolean flag, double amount) {
        // The return inside the try ends the method normally; the RuntimeException is raised only
        // if building the rotated text or the Exception throws.
        try {
            int offset = 12 - (2 % 12);
            new Exception("cFU_HKLnHvCi".substring(offset, 12).concat("cFU_HKLnHvCi".substring(0, offset)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchCollections(int count, boolean flag, float value, double amount, int otherCount) {
        new ArrayList();
        new Manifest();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
    }
}
