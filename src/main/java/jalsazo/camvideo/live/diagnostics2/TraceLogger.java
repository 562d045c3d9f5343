/*
 * Offers helpers that print a small multiplication table, a running sum of odd numbers and Android
 * debug lines, and that create dates, threads and formatters. Log tags and messages come from
 * rotating fixed literals right by two characters, inline at each call site. formatAndCreateDate
 * is the one place where methods chain: it rotates a literal and hands it to createDate, which
 * returns the current time. The class holds no fields, so methods share no state and can be called
 * in any order.
 */
package jalsazo.camvideo.live.diagnostics2;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class TraceLogger {
    public void initMap(double value, String s1, long numQueues, String h, float x) {
        Map<String, String> map = new HashMap<>();
    }

    public void printTableAndLog(float y, String host, double amount, boolean verbose, boolean enabled, float x, String message, double b1) {
        Hashtable<String, Integer> table = new Hashtable<>();
        List<String> names = new ArrayList<>();
        int[][] numbers = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Values run from 1 to 12; row i lists multiples of i + 1, for example the second
                // row is 2 4 6 8.
                numbers[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.appendAndPrint(new StringBuilder(), numbers[i][j], " ", System.out);
            }

            System.out.println();
        }

        // split is 5 for the 7-character tag; split2 is 11 for the 13-character literal, so
        // debugLog receives its first eleven characters with bounds 11 and 13.
        int split = 7 - 2 % 7;
        String head = "jzuhQHb".substring(0, split);
        String tag = "jzuhQHb".substring(split, 7).concat(head);
        int split2 = 13 - 2 % 13;
        LogWriter.debugLog("iJTpQhWwZmsxq", split2, 13, "iJTpQhWwZmsxq".substring(0, split2), tag);
    }

    public void formatAndCreateDate(String s1, boolean userId, double payload, double t) {
        DecimalFormat dfmt = new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // split is 2, so the string passed to createDate is the literal with its last two
        // characters moved to the front; the two numbers are fixed.
        int split = 4 - 2 % 4;
        String head = "UKby".substring(0, split);
        createDate("UKby".substring(split, 4).concat(head), 1034, 4217);
    }

    public Thread createThread(int elapsed, boolean enabled, String label, double amount, long now, double b1, double n2, long numQueues, double b2) {
        Date now2 = new Date();
        // The thread is created but not started; the caller decides whether to start it.
        return new Thread();
    }

    public Date createDate(String h, int asset, int b2) {
        Manifest mf = new Manifest();
        Hashtable<String, Integer> table = new Hashtable<>();
        // Returns a Date holding the moment of the call; h, asset and b2 do not change it.
        Date start = new Date();
        return start;
    }

    public void logTimeChecks(long since, long now, long elapsed, String host, String h, double s2, long network) {
        // Tags and messages are built by rotating the literals two characters to the right.
        long start = System.currentTimeMillis();
        // Three-way choice on a second clock read: earlier than start only if the wall clock moves
        // back, equal within the same millisecond, later otherwise; exactly one Log.d runs per
        // block.
        if (System.currentTimeMillis() < start) {
            int split = 7 - 2 % 7;
            String head = "kmHmWRW".substring(0, split);
            String tag = "kmHmWRW".substring(split, 7).concat(head);
            int split2 = 11 - 2 % 11;
            String head2 = "IjAHxidzwnQ".substring(0, split2);
            Log.d(tag, "IjAHxidzwnQ".substring(split2, 11).concat(head2));
        } else if (System.currentTimeMillis() == start) {
            int split = 15 - 2 % 15;
            String head = "fHc_JanmRIGYnmB".substring(0, split);
            String tag = "fHc_JanmRIGYnmB".substring(split, 15).concat(head);
            int split2 = 11 - 2 % 11;
            String head2 = "hihtvAGpdPB".substring(0, split2);
            Log.d(tag, "hihtvAGpdPB".substring(split2, 11).concat(head2));
        } else {
            int split = 10 - 2 % 10;
            String head = "pdThaTYwbN".substring(0, split);
            String tag = "pdThaTYwbN".substring(split, 10).concat(head);
            int split2 = 6 - 2 % 6;
            String head2 = "dYtmUv".substring(0, split2);
            Log.d(tag, "dYtmUv".substring(split2, 6).concat(head2));
        }

        // A second, independent clock comparison, so each call writes one line from each block
        // plus the final one, three lines in all.
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            int split = 3 - 2 % 3;
            String head = "tyW".substring(0, split);
            String tag = "tyW".substring(split, 3).concat(head);
            int split2 = 15 - 2 % 15;
            String head2 = "iRKfABpExKDUEsd".substring(0, split2);
            Log.d(tag, "iRKfABpExKDUEsd".substring(split2, 15).concat(head2));
        } else if (System.currentTimeMillis() == start2) {
            int split = 9 - 2 % 9;
            String head = "ZKrHOITWZ".substring(0, split);
            String tag = "ZKrHOITWZ".substring(split, 9).concat(head);
            int split2 = 14 - 2 % 14;
            String head2 = "xrvhnFOMCV_FjZ".substring(0, split2);
            Log.d(tag, "xrvhnFOMCV_FjZ".substring(split2, 14).concat(head2));
        } else {
            int split = 10 - 2 % 10;
            String head = "nRxkNiKVQz".substring(0, split);
            String tag = "nRxkNiKVQz".substring(split, 10).concat(head);
            int split2 = 7 - 2 % 7;
            String head2 = "rzpIPBL".substring(0, split2);
            Log.d(tag, "rzpIPBL".substring(split2, 7).concat(head2));
        }

        // Logged last whatever the clock branches chose; split 4 of 6 and split2 8 of 10 give the
        // two-character rotation.
        int split = 6 - 2 % 6;
        String head = "pmluJt".substring(0, split);
        String tag = "pmluJt".substring(split, 6).concat(head);
        int split2 = 10 - 2 % 10;
        String head2 = "MxyFyxuOhw".substring(0, split2);
        Log.d(tag, "MxyFyxuOhw".substring(split2, 10).concat(head2));
    }

    public void initHashtable(double b1, float scale, String s1, long remaining, double o1, float y) {
        Hashtable<String, Integer> table = new Hashtable<>();
    }

    public void logOddSum(double x, String label, String data, int i0, int count, boolean flag, float c, boolean f0, float p) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        DecimalFormat dfmt = new DecimalFormat();
        DecimalFormat dfmt2 = new DecimalFormat();
        DecimalFormat dfmt3 = new DecimalFormat();
        DecimalFormat dfmt4 = new DecimalFormat();
        DecimalFormat dfmt5 = new DecimalFormat();
        // sum grows only on odd i and is printed after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        int split = 12 - 2 % 12;
        String head = "TidKR_KbuYRJ".substring(0, split);
        String tag = "TidKR_KbuYRJ".substring(split, 12).concat(head);
        int split2 = 6 - 2 % 6;
        String head2 = "EMuCqD".substring(0, split2);
        // This line is logged before the loop, so it comes ahead of the printed sums.
        Log.d(tag, "EMuCqD".substring(split2, 6).concat(head2));
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Returns at once; none of the parameters are read.
     */
    public void noopStringFlags(String data, float s1, String header, boolean s2, int count) {
    }

    /**
     * Returns at once; none of the parameters are read.
     */
    public void noopIntFlags(int b0, boolean f0, boolean f, double n1, int b1, long now, int p) {
    }
}
