/*
 * Prints fixed number tables and running sums to standard output and sends debug log entries whose
 * tags and messages come from string rotations, StringDecoder calls and the LogWriter and
 * CrashReportUploader helpers. The class keeps no fields, so its methods share no state and may be
 * called in any order. The one call between them is getCurrentDate running checkExceptions first,
 * so an exception there stops the date from being returned. Several methods compare two reads of
 * System.currentTimeMillis to pick one of three log lines. The list and stack loops build their
 * entries through helper calls that also advance the loop index.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import app.callbacks.StackLoopHelper;

import android.util.Log;

import strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbe {
    private void printTable(String str, boolean z, int i, String str2) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        new Manifest();
        new JarException();
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                System.out.print(iArr[i2][i3] + " ");
            }
            // Ends each row after its four cells; without it all twelve values would print on one
            // line.
            System.out.println();
        }
    }

    private void allocateBuffers(double d, double d2) {
        new Manifest();
        new Hashtable();
        new ArrayList();
    }

    /**
     * Builds ten entries with StringAppender and collects them on a stack. It prints them by
     * popping, which gives them in the reverse of the order they were pushed, then sends one debug
     * log entry.
     */
    private void logDateTimeList(float f, long j) {
        new SimpleDateFormat();
        Stack stack = new Stack();
        StringBuilder sb;
        // the helper pushes the built entry and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(sb, i, stack, i, 1)) {
            // A fresh builder on each pass keeps one entry's text from carrying into the next. sb
            // is first assigned here, before the for update expression reads it, which is what
            // lets the loop compile.
            sb = new StringBuilder();
            // The prefix argument is the first four characters of the same literal, matching the
            // start index of 4 passed alongside it.
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        // Popping until the stack is empty drains it, so the last entry pushed is printed first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        String str = "gXyO_iPcvfq";
        // The tag is whatever CrashReportUploader.logDebug returns for these three strings, and
        // the message is a decoded string.
        Log.d(CrashReportUploader.logDebug(str, StringDecoder.decode("wWm"), "dxblja"), StringDecoder.decode("gTNbhZfkA"));
    }

    /**
     * Runs checkExceptions before building the Date, so the returned value is the time after that
     * check. If the check throws a RuntimeException, no date is returned.
     */
    public Date getCurrentDate() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
        checkExceptions(1640, 7593L);
        return new Date();
    }

    /**
     * Adds 1, 2, 3 and so on, and stops once the running total reaches 5. The totals go 1, 3, 6,
     * so the loop breaks at i2 = 3 and prints 6.
     */
    public void countUntilLimit(double d, boolean z) {
        new Manifest();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
    }

    /**
     * Prints the running sum of the odd numbers 1 to 9 after each one is added, giving 1, 4, 9, 16
     * and 25 on separate lines.
     */
    public void sumOddNumbers(String str, String str2, long j, float f, String str3, float f2, int i) {
        new Manifest();
        new ArrayList();
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    /**
     * Reads the clock twice and logs one of three fixed lines, depending on whether the second
     * read is earlier than, equal to or later than the first. It then always logs a fourth line.
     */
    public void logTimeChecks(boolean z, float f, float f2, float f3, boolean z2, float f4, String str, double d) {
        new Date();
        new HashMap();
        new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        // Time going backwards between two adjacent reads happens only if the wall clock is set
        // back, so this branch is rare. Equality, the next branch, is common because both reads
        // often fall in the same millisecond.
        if (System.currentTimeMillis() < currentTimeMillis) {
            String str2 = "_yuD";
            // Each tag and message takes the last 2 % length characters of a literal and places
            // them before the rest. For the 4-character literal that is substring(2, 4) followed
            // by substring(0, 2).
            Log.d(new StringBuilder().append(str2.substring(4 - (2 % 4), 4)).append(str2.substring(0, 4 - (2 % 4))).toString(), new StringBuilder().append("vDihCD".substring(6 - (2 % 6), 6)).append("vDihCD".substring(0, 6 - (2 % 6))).toString());
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            String str3 = "HmQkysakTQM";
            Log.d(new StringBuilder().append(str3.substring(11 - (2 % 11), 11)).append(str3.substring(0, 11 - (2 % 11))).toString(), new StringBuilder().append("B_iOOxefNlhObe".substring(14 - (2 % 14), 14)).append("B_iOOxefNlhObe".substring(0, 14 - (2 % 14))).toString());
        } else {
            String str4 = "dAVHUEDlBO";
            // For a 2-character literal, 2 % 2 is 0, so the first part is the empty substring(2,
            // 2) and the string is used unchanged.
            Log.d(new StringBuilder().append(str4.substring(10 - (2 % 10), 10)).append(str4.substring(0, 10 - (2 % 10))).toString(), new StringBuilder().append("DX".substring(2 - (2 % 2), 2)).append("DX".substring(0, 2 - (2 % 2))).toString());
        }
        String str5 = "KJviqVJTh";
        // This entry is logged after whichever branch ran, so every call writes exactly two debug
        // lines.
        Log.d(new StringBuilder().append(str5.substring(9 - (2 % 9), 9)).append(str5.substring(0, 9 - (2 % 9))).toString(), new StringBuilder().append("uNZzrovScYyq".substring(12 - (2 % 12), 12)).append("uNZzrovScYyq".substring(0, 12 - (2 % 12))).toString());
    }

    /**
     * Builds two Exception objects with rotated messages and does not throw them. Each catch only
     * turns an exception raised while building the message into a RuntimeException, which then
     * reaches the caller, such as getCurrentDate.
     */
    public void checkExceptions(int i, long j) {
        try {
            String str = "SDebhJOJTXzE";
            new Exception(new StringBuilder().append(str.substring(12 - (2 % 12), 12)).append(str.substring(0, 12 - (2 % 12))).toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i2 = 0; i2 < 96; i2++) {
        }
        try {
            String str2 = "_KfQNefynJj";
            new Exception(new StringBuilder().append(str2.substring(11 - (2 % 11), 11)).append(str2.substring(0, 11 - (2 % 11))).toString());
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Prints the same 3-by-4 product table as printTable, then writes one LogWriter entry chosen
     * by comparing two clock reads.
     */
    public void printMatrixAndReport(float f, float f2, double d, String str, int i, float f3, long j, String str2) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                System.out.print(iArr[i2][i3] + " ");
            }
            System.out.println();
        }
        // str3 is assigned in each of the three branches before use, so it needs no initial value.
        String str3;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            str3 = "sOmeFZCeosjLwn";
            // LogWriter.write receives a literal, the start index (length minus 2), the length,
            // the literal's part before that index, and a rotated second string. For this
            // 15-character literal the index is 13 and the prefix is substring(0, 13).
            LogWriter.write("DH_KOrdXZbUUoXy", 15 - (2 % 15), 15, "DH_KOrdXZbUUoXy".substring(0, 15 - (2 % 15)), new StringBuilder().append(str3.substring(14 - (2 % 14), 14)).append(str3.substring(0, 14 - (2 % 14))).toString());
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            str3 = "Aa";
            LogWriter.write("vrLZhmZfbZ", 10 - (2 % 10), 10, "vrLZhmZfbZ".substring(0, 10 - (2 % 10)), new StringBuilder().append(str3.substring(2 - (2 % 2), 2)).append(str3.substring(0, 2 - (2 % 2))).toString());
        } else {
            str3 = "dP";
            LogWriter.write("qLKXvVurr", 9 - (2 % 9), 9, "qLKXvVurr".substring(0, 9 - (2 % 9)), new StringBuilder().append(str3.substring(2 - (2 % 2), 2)).append(str3.substring(0, 2 - (2 % 2))).toString());
        }
    }

    /**
     * Logs one fixed line, builds ten entries into a list with ListBuilderHelper, prints them in
     * insertion order, and finishes with a LogWriter entry.
     */
    public void logListEntries(long j, int i) {
        new HashMap();
        new ArrayList();
        String str = "ZddhSqCoJoarQ";
        Log.d(new StringBuilder().append(str.substring(13 - (2 % 13), 13)).append(str.substring(0, 13 - (2 % 13))).toString(), new StringBuilder().append("taiKo".substring(5 - (2 % 5), 5)).append("taiKo".substring(0, 5 - (2 % 5))).toString());
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        // the helper adds the built entry and returns the next index
        for (int i2 = 0; i2 < 10; i2 = ListBuilderHelper.addAndAdvance(sb, i2, arrayList, i2, 1)) {
            sb = new StringBuilder();
            // 6 - (2 % 6) is 4, the same start index logDateTimeList passes as a literal, so both
            // loops feed StringAppender identical arguments.
            int i3 = 6 - (2 % 6);
            StringAppender.append("ringSt", i3, 6, "ringSt".substring(0, i3), sb);
        }
        // An ArrayList iterator yields entries in the order they were added, the opposite of the
        // stack-based loop in logDateTimeList.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        String str2 = "iIPoaG";
        // The index is 8 - 2 = 6, so the prefix is the first six characters of the literal and the
        // second string is a six-character rotation.
        LogWriter.write("mrDjgDXk", 8 - (2 % 8), 8, "mrDjgDXk".substring(0, 8 - (2 % 8)), new StringBuilder().append(str2.substring(6 - (2 % 6), 6)).append(str2.substring(0, 6 - (2 % 6))).toString());
    }
}
