/*
 * Prints fixed numeric patterns (running sums of the odd numbers 1 to 10, a 3x4 product grid, the
 * odd values of a small array) and writes Android debug logs. The log tags and messages come from
 * StringDecoder or from literals with their last two characters moved to the front. Two methods
 * choose a log pair by comparing the current time with a DispatcherProvider timestamp.
 * printListAndLog fills an ArrayList via ListBuilderHelper and prints it before its time check,
 * and logDecodedStrings runs printListAndLog before its own log; printOddAndFormat ends by calling
 * createDateFormatter.
 */
package jalsazo.camvideo.live.media;

import decoding.StringDecoder;

import app.builders.ListBuilderHelper;

import printing.ArrayPrinter;

import strings.StringRotator;

import timing.DispatcherProvider;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridPrinter {

    private void touchDates(double a, double b, long c) {
        Date d1 = new Date();
        Date d2 = new Date();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25 first, then the 3x4 product grid.
     */
    public void printSumAndMatrix(String a, double x, String b, double y, String c, float flag, int m, double n, String str) {
        Manifest m1 = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();

        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] grid = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row + 1) * (column + 1); for example, row 2, column 3 gives 12.
                // The println after the inner loop ends each row.
                grid[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a list through ListBuilderHelper and prints it in insertion order, then logs one of
     * three decoded pairs by comparing the clock with a DispatcherProvider timestamp.
     */
    public void printListAndLog(double w) {
        ArrayList<String> dupChecker = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();

        ArrayList items = new ArrayList<>();
        // the helper adds the entry and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // The split point 4 is fixed here; it equals length minus 2 for this 6-character
            // literal, the value the other classes compute.
            String left = "ringSt".substring(0, 4);
            StringRotator.appendRotated("ringSt", 4, 6, left, sb);
            // The counter changes only through addAndAdvance's return value, and the loop ends
            // when it reaches 10.
            i = ListBuilderHelper.addAndAdvance(sb, i, items, i, 1);
        }

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) System.out.println((String) iterator.next());

        // time condition + Log
        long marker = DispatcherProvider.getTimestamp("gv_Sj_envQ", StringDecoder.decode("GBTUWUqC"));

        // The two comparisons read the clock separately, so equality is judged on the second
        // reading.
        if (System.currentTimeMillis() < marker) {
            Log.d(StringDecoder.decode("ELWIVrii"), StringDecoder.decode("eqDgF"));
        } else if (System.currentTimeMillis() == marker) {
            Log.d(StringDecoder.decode("LKBdNuVyPFSU"), StringDecoder.decode("lcFeXAo"));
        } else {
            Log.d(StringDecoder.decode("OMi"), StringDecoder.decode("LpNhCtF"));
        }
    }

    /**
     * Logs a decoded pair chosen by the clock-versus-timestamp comparison, then builds an
     * exception with a decoded message. Any exception in that block, including one from decoding,
     * is rethrown wrapped in RuntimeException.
     */
    public void logTimeState(String d1, float x, String d2, int q, boolean flag, boolean t, String s1, String a, float b) {
        HashMap<String, Object> store = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest m = new Manifest();

        long marker = DispatcherProvider.getTimestamp("yuCilvxKkBOb", StringDecoder.decode("KnSpDr"));

        if (System.currentTimeMillis() < marker) {
            Log.d(StringDecoder.decode("MKFaAtSGW"), StringDecoder.decode("fVOPseiFcWiGGt"));
        } else if (System.currentTimeMillis() == marker) {
            Log.d(StringDecoder.decode("ECyMPyWN"), StringDecoder.decode("mjzg"));
        } else {
            Log.d(StringDecoder.decode("coAxKcTawQFKjAL"), StringDecoder.decode("mnq"));
        }

        try {
            String msg = "cyGRLPJNKGnC";
            Exception ex = new Exception(StringDecoder.decode(msg));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned formatter comes from the no-argument constructor, so it uses the default
     * pattern and the default locale.
     */
    public SimpleDateFormat createDateFormatter(float v, int x, String s, int y) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        JarException e1 = new JarException();
        JarException e2 = new JarException();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        return sdf2;
    }

    public void initDateFormatters(double r, int g, String b, double a, double m) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
    }

    /**
     * Prints 1, 3 and 5, then reorders a three-character literal and passes it with fixed numbers
     * to createDateFormatter.
     */
    public void printOddAndFormat(float w) {
        Date d = new Date();
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            int val = values[i];
            if (val % 2 != 0) {
                System.out.println(val);
            }
        }

        String key = "fCR";
        // For length 3, 3 - 2 % 3 = 1, so combined is the last two characters followed by the
        // first.
        int splitPoint = key.length() - (2 % key.length());
        String left = key.substring(0, splitPoint);
        String right = key.substring(splitPoint);
        String combined = right + left;

        createDateFormatter(-3.6974077f, 9736, combined, 9519);
    }

    public void initCollections(long t, long v, String s, double x, int y, long w) {
        JarException ex = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        HashMap<String, Object> map = new HashMap<>();
    }

    /**
     * Logs a pair of reordered literals, then prints the running odd sums 1, 4, 9, 16 and 25.
     */
    public void logAndSumOdd() {
        Date d = new Date();
        Hashtable<String, String> table = new Hashtable<>();
        Date d2 = new Date();

        String key = "_BMGPOFyGXzEyr";
        // 14 - 2 = 12 here and 5 - 2 = 3 below, so each literal has its last two characters moved
        // to the front.
        int splitPoint = key.length() - (2 % key.length());
        String left = key.substring(0, splitPoint);
        String right = key.substring(splitPoint);
        String combined = right + left;

        String s = "LJWPY";
        int splitPoint2 = s.length() - (2 % s.length());
        String a = s.substring(0, splitPoint2);
        String b = s.substring(splitPoint2);
        String combined2 = b + a;

        Log.d(combined, combined2);

        // sum of odd numbers 1..10
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Runs printListAndLog first, so its list output and its log line come before this method's
     * own log pair.
     */
    public void logDecodedStrings(String w, boolean flag, long a, long x, boolean g, String f) {
        printListAndLog(0.6569523165242067);

        String s1 = "dVaDJ_PQC";
        // 9 - 2 % 9 = 7 and 3 - 2 % 3 = 1, so both literals have their final two characters moved
        // ahead of the rest.
        int splitPoint = s1.length() - (2 % s1.length());
        String left = s1.substring(0, splitPoint);
        String right = s1.substring(splitPoint);
        String reassembled1 = right + left;

        String s2 = "uJQ";
        int splitPoint2 = s2.length() - (2 % s2.length());
        String a2 = s2.substring(0, splitPoint2);
        String b2 = s2.substring(splitPoint2);
        String reassembled2 = b2 + a2;

        Log.d(reassembled1, reassembled2);
    }
}
