/*
 * Prints small fixed computations to standard output: a 3x4 multiplication grid, running sums of
 * the odd numbers 1 to 10, and the odd elements of a five-element array. It also writes Android
 * debug log pairs, some chosen by comparing the current time with a timestamp from
 * DispatcherProvider. Log tags and messages come from StringDecoder.decode or from literals split
 * and rejoined around a computed point. Two methods fill a Stack or an ArrayList through helper
 * classes and then print every collected entry.
 */
package jalsazo.camvideo.live.media;

import decoding.StringDecoder;

import app.builders.ListBuilderHelper;

import printing.ArrayPrinter;

import stacks.StackBuilderHelper;

import strings.StringRotator;

import timing.DispatcherProvider;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds no state, and no method calls another, so calls may come in any order.
 */
public class ClockLogger {

    /**
     * Reads a timestamp from DispatcherProvider and logs one of three decoded tag/message pairs,
     * depending on whether the current time is before, equal to, or after it.
     */
    public void logClockDrift(long deltaMs, String tag) {
        long kotlinTime = DispatcherProvider.getTimestamp(
                "HuSpvXHzyUl", StringDecoder.decode("TQdVPkj"));

        // Each condition reads the clock anew, so the equality test sees a later reading than the
        // less-than test; if neither matches, the else branch logs.
        if (System.currentTimeMillis() < kotlinTime) {
            Log.d(StringDecoder.decode("VgRlZ"), StringDecoder.decode("mib"));
        } else if (System.currentTimeMillis() == kotlinTime) {
            Log.d(StringDecoder.decode("YvjHH"), StringDecoder.decode("cwqdPjYwKtVZRzA"));
        } else {
            Log.d(StringDecoder.decode("PjZhmS_HCRT"), StringDecoder.decode("qowOTM"));
        }
    }

    /**
     * Writes a 3x4 grid of products one row per line, then prints each partial sum of the odd
     * numbers from 1 to 10.
     */
    public void printPatternAndSum() {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Hashtable<String, String> h1 = new Hashtable<>();
        Manifest m3 = new Manifest();
        Hashtable<String, String> h2 = new Hashtable<>();

        int[][] matrix = new int[3][4];
        int total = 0;

        // --- 3x4 multiplication grid, printed row by row ---
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is row number times column number, counting from 1, so the rows print
                // 1 2 3 4, then 2 4 6 8, then 3 6 9 12; each value goes to ArrayPrinter with a
                // fresh builder and a space separator.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        try {
            int n = "xh_nkKpWxxlzF".length();
            // With n = 13, 2 % 13 is 2, so rotateBy is 11; left takes the first 11 characters, and
            // right + left moves the last two to the front.
            int rotateBy = 13 - (2 % n);
            String left = "xh_nkKpWxxlzF".substring(0, rotateBy);
            String right = "xh_nkKpWxxlzF".substring(rotateBy, n);
            String reordered = right + left;
            Exception unused = new Exception(reordered);
        } catch (Exception ex) {
            // Any exception from the block is rethrown unchecked, wrapped in RuntimeException.
            throw new RuntimeException(ex);
        }

        // --- sum of odd numbers 1..10 ---
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                // total is the running sum of odd k, printed after each addition: 1, 4, 9, 16, 25.
                total += k;
                System.out.println(total);
            }
        }
    }

    /**
     * Returns a newly constructed Properties with no entries; the arguments do not change it.
     */
    public Properties createEmptyProperties(int a, int b, float c, String d,
            double e, double f, long g, float h) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        JarException je = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Properties result = new Properties();
        return result;
    }

    /**
     * Prints the odd array elements, logs one of three reordered-literal pairs chosen by the
     * clock, logs one more reordered pair, then prints running odd sums.
     */
    public void logOddAndTimes(double a, float b, int c, String d,
            long e, float f, String g, long h, String i) {
        Date d1 = new Date();

        int[] nums = {1, 2, 3, 4, 5};
        int sum = 0;

        // --- print the odd values ---
        for (int idx = 0; idx < nums.length; idx++) {
            int val = nums[idx];
            if (val % 2 != 0) {
                // Prints 1, 3 and 5 on separate lines.
                System.out.println(val);
            }
        }

        // --- time comparison branches ---
        long refTime = System.currentTimeMillis();
        // refTime was read just before, so this branch runs only if the wall clock is set back
        // between the two reads; the equal branch runs when both reads fall in the same
        // millisecond, and otherwise the else branch runs.
        if (System.currentTimeMillis() < refTime) {
            // For a 3-character literal, 3 - 2 % 3 = 1, so right + left puts the last two
            // characters ahead of the first; every split below follows the same length-minus-2
            // rule.
            int s1 = 3 - (2 % 3);
            String a1 = "PiY".substring(0, s1);
            String a2 = "PiY".substring(s1, 3);
            String combined1 = a2 + a1;

            int s2 = 5 - (2 % 5);
            String b1 = "QfkfS".substring(0, s2);
            String b2 = "QfkfS".substring(s2, 5);
            String combined2 = b2 + b1;

            Log.d(combined1, combined2);
        } else if (System.currentTimeMillis() == refTime) {
            int s1 = 11 - (2 % 11);
            String a1 = "GhjisphhZdJ".substring(0, s1);
            String a2 = "GhjisphhZdJ".substring(s1, 11);
            String combined1 = a2 + a1;

            int s2 = 10 - (2 % 10);
            String b1 = "wroyTK_AcS".substring(0, s2);
            String b2 = "wroyTK_AcS".substring(s2, 10);
            String combined2 = b2 + b1;

            Log.d(combined1, combined2);
        } else {
            int s1 = 3 - (2 % 3);
            String a1 = "cHv".substring(0, s1);
            String a2 = "cHv".substring(s1, 3);
            String combined1 = a2 + a1;

            int s2 = 4 - (2 % 4);
            String b1 = "tNkW".substring(0, s2);
            String b2 = "tNkW".substring(s2, 4);
            String combined2 = b2 + b1;

            Log.d(combined1, combined2);
        }

        // --- rotated string pair ---
        int s1 = 14 - (2 % 14);
        // Here 14 - 2 % 14 = 12 and 8 - 2 % 8 = 6, so each literal again has its last two
        // characters moved to the front.
        String seg1 = "nI_ogOFZDCpzoH".substring(0, s1);
        String seg2 = "nI_ogOFZDCpzoH".substring(s1, 14);
        String combined1 = seg2 + seg1;

        int s2 = 8 - (2 % 8);
        String seg3 = "BUNLSGOr".substring(0, s2);
        String seg4 = "BUNLSGOr".substring(s2, 8);
        String combined2 = seg4 + seg3;

        Log.d(combined1, combined2);

        // --- odd-number accumulation loop ---
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                // Prints 1, 4, 9, 16 and 25; sum starts at 0 and the array loop adds nothing to
                // it.
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a raw Stack through StackBuilderHelper, then pops and prints every entry, so the
     * output is in the reverse of push order.
     */
    public void printStackItems(long a, float b, int c, String d, float e, double f, long g) {
        Manifest m = new Manifest();
        Stack stack = new Stack<>();

        // the helper pushes the entry and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // 6 - 2 % 6 = 4, so left holds the first four characters; appendRotated gets the
            // literal, split point 4, length 6 and that prefix, and writes into sb.
            int rotateBy = 6 - (2 % 6);
            String left = "ringSt".substring(0, rotateBy);
            StringRotator.appendRotated("ringSt", rotateBy, 6, left, sb);
            // The counter moves only through the helper's return value, and the loop ends once
            // that value reaches 10.
            i = StackBuilderHelper.pushAndAdvance(sb, i, stack, i, 1);
        }

        while (!stack.isEmpty()) {
            // The cast assumes every pushed element is a String.
            String element = (String) stack.pop();
            System.out.println(element);
        }
    }

    /**
     * Prints 1, 3 and 5, the odd entries of a fixed five-element array.
     */
    public void printOddValues(int a, String b, int c, String d, float e, float f, long g, int h, int i) {
        ArrayList<String> list1 = new ArrayList<>();
        Date date = new Date();

        int[] array = {1, 2, 3, 4, 5};

        // --- print the odd values ---
        for (int j = 0; j < array.length; j++) {
            int val = array[j];
            if (val % 2 != 0) {
                System.out.println(val);
            }
        }
    }

    public void createDateOnly(boolean a, float b, double c, double d,
            long e, int f, double g) {
        Date date = new Date();
    }

    /**
     * Logs one pair of reordered literals.
     */
    public void logDecodedPair(float x1, float x2, boolean b1, int i1,
            long l, double s1, double s2, boolean f, boolean g) {
        // For the 2-character literal, 2 % 2 is 0, so the split point is 2: segA is the whole
        // literal, segB is empty, and combined1 equals the literal unchanged.
        int s1a = 2 - (2 % 2);
        String segA = "Fj".substring(0, s1a);

        int s1b = 2 - (2 % 2);
        String segB = "Fj".substring(s1b, 2);

        String combined1 = segB + segA;

        // The 8-character literal splits at 6, which moves its last two characters to the front.
        int s2a = 8 - (2 % 8);
        String segC = "PswMztTF".substring(0, s2a);

        int s2b = 8 - (2 % 8);
        String segD = "PswMztTF".substring(s2b, 8);

        String combined2 = segD + segC;

        Log.d(combined1, combined2);
    }

    /**
     * Fills a raw ArrayList through ListBuilderHelper and prints the entries in list order, first
     * added first.
     */
    public void printListItems(String s) {
        Date t0 = new Date();
        Date t1 = new Date();
        Date t2 = new Date();
        Date t3 = new Date();
        Date t4 = new Date();
        Date t5 = new Date();
        Date t6 = new Date();

        ArrayList builder = new ArrayList<>();

        // the helper adds the entry and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // The same split as the Stack version: 4 of the 6 characters go into left before
            // appendRotated writes into sb.
            int rotateBy = 6 - (2 % 6);
            String left = "ringSt".substring(0, rotateBy);
            StringRotator.appendRotated("ringSt", rotateBy, 6, left, sb);
            // The counter advances only by what addAndAdvance returns, and the loop stops once
            // that value reaches 10.
            i = ListBuilderHelper.addAndAdvance(sb, i, builder, i, 1);
        }

        Iterator iterator = builder.iterator();
        while (iterator.hasNext()) {
            // The cast assumes every added element is a String.
            System.out.println((String) iterator.next());
        }
    }

    public void doNothing(String a, String b, double c) {
        // intentionally empty
    }
}
