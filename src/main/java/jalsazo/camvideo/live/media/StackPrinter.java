/*
 * Writes Android debug logs from decoded or reordered literals, prints running or capped sums, and
 * fills and prints a Stack and an ArrayList of entries built by helper classes.
 * printListAndCallProps logs, prints its list, then calls printStackAndCreateProps with a
 * reordered literal. runSumLimitedAndLog calls logTimeAndThrow before its capped sum.
 * logTimeAndThrow logs one of three decoded pairs by comparing the current time with a
 * DispatcherProvider timestamp, then wraps any exception from building a decoded-message exception
 * in RuntimeException.
 */
package jalsazo.camvideo.live.media;

import decoding.StringDecoder;

import app.builders.ListBuilderHelper;

import stacks.StackBuilderHelper;

import strings.StringRotator;

import timing.DispatcherProvider;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class StackPrinter {

    /**
     * Logs a pair of reordered literals, then prints the running odd sums 1, 4, 9, 16 and 25.
     */
    public void logAndSumOddValues(long a, boolean flag, int x, long y, float b, long c, float d, double e) {
        Manifest m = new Manifest();
        Date d1 = new Date();

        String s1 = "FGnnXJZf";
        // 8 - 2 % 8 = 6 here and 6 - 2 % 6 = 4 below, so each literal's last two characters move
        // to the front.
        int splitPoint = s1.length() - (2 % s1.length());
        String left = s1.substring(0, splitPoint);
        String right = s1.substring(splitPoint);
        String reassembled1 = right + left;

        String s2 = "ShgniI";
        int splitPoint2 = s2.length() - (2 % s2.length());
        String a2 = s2.substring(0, splitPoint2);
        String b2 = s2.substring(splitPoint2);
        String reassembled2 = b2 + a2;

        Log.d(reassembled1, reassembled2);

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initArrayAndDate(String a1, long a2, float a3, float a4, String b, int c, double d, boolean e, int f) {
        ArrayList<String> list = new ArrayList<>();
        Date d2 = new Date();
    }

    /**
     * Output order is the log pair, then the list entries in insertion order, then the Stack
     * entries printed by printStackAndCreateProps.
     */
    public void printListAndCallProps(double w, float h, float b, int a1, int a2, long l1, long l2, boolean f) {
        String s1 = "oq";
        // For a 2-character literal, 2 % 2 = 0 makes the split point 2, so a is the whole literal,
        // b2 is empty and r1 equals the literal; the 10-character literal below splits at 8.
        int splitPoint1 = s1.length() - (2 % s1.length());
        String a = s1.substring(0, splitPoint1);
        String b2 = s1.substring(splitPoint1);
        String r1 = b2 + a;

        String s2 = "nNowkf_dDR";
        int splitPoint2 = s2.length() - (2 % s2.length());
        String c = s2.substring(0, splitPoint2);
        String d = s2.substring(splitPoint2);
        String r2 = d + c;

        Log.d(r1, r2);

        ArrayList items = new ArrayList<>();
        // the helper adds the entry and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            String key = "ringSt";
            // sp is 4 for the 6-character key, as elsewhere; appendRotated receives the key, 4, 6
            // and the 4-character prefix.
            int sp = key.length() - (2 % key.length());
            String s3 = key.substring(0, sp);
            StringRotator.appendRotated(key, sp, 6, s3, sb);
            // Only the helper's return value advances i, and the loop exits when it reaches 10.
            i = ListBuilderHelper.addAndAdvance(sb, i, items, i, 1);
        }

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        String s5 = "xijBTyhR";
        // 8 - 2 = 6, so joined is the last two characters followed by the first six.
        int sp3 = s5.length() - (2 % s5.length());
        String x = s5.substring(0, sp3);
        String y = s5.substring(sp3);
        String joined = y + x;

        printStackAndCreateProps(true, 503, 8270, joined);
    }

    /**
     * Reorders two literals (7 characters split at 5, and 4 split at 2) for logTimeAndThrow, then
     * computes a capped sum.
     */
    public void runSumLimitedAndLog(long l, int a1, long l2, double d, String s, double p, String a2) {
        String s1 = "AjIcEKK";
        int sp1 = s1.length() - (2 % s1.length());
        String j = s1.substring(0, sp1);
        String k = s1.substring(sp1);
        String f1 = k + j;

        String s2 = "PSzk";
        int sp2 = s2.length() - (2 % s2.length());
        String m = s2.substring(0, sp2);
        String n = s2.substring(sp2);
        String f2 = n + m;

        logTimeAndThrow(-2.8234878f, f1, 2.7442322966866266, 1.2852943f, f2, 2354);

        int sum = 0;
        // The loop stops at the first running total of at least 5: 1, then 3, then 6 at i = 3, so
        // 6 is printed once after the loop.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Logs a decoded pair, builds a decoded-message exception inside try, then logs a second pair.
     * The second log runs only if nothing in the try block throws, since a failure there is
     * rethrown as RuntimeException.
     */
    public void logStatusPair() {
        Manifest m = new Manifest();
        Date d = new Date();
        ArrayList<String> list = new ArrayList<>();

        Log.d(StringDecoder.decode("nYVcoE_gfH"), StringDecoder.decode("one"));

        try {
            String x = "iHhbWVShWsOSsr";
            Exception exx = new Exception(StringDecoder.decode(x));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("lynORlKi"), StringDecoder.decode("HECSrAZPqQb"));
    }

    /**
     * Fills a raw Stack through StackBuilderHelper, pops and prints every entry last-in first-out,
     * then returns a new, empty Properties.
     */
    public Properties printStackAndCreateProps(boolean flag, int a1, int a2, String c) {
        Stack stack = new Stack<>();

        // the helper pushes the entry and returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            String key = "ringSt";
            int sp = key.length() - (2 % key.length());
            String s1 = key.substring(0, sp);
            StringRotator.appendRotated(key, sp, 6, s1, sb);
            // i changes only through pushAndAdvance's return value, and the loop ends when it
            // reaches 10.
            i = StackBuilderHelper.pushAndAdvance(sb, i, stack, i, 1);
        }

        while (!stack.isEmpty()) {
            // The cast assumes each pushed element is a String.
            String item = (String) stack.pop();
            System.out.println(item);
        }

        for (int i = 0; i < 84; i++) {
        }

        Properties result = new Properties();
        return result;
    }

    public void initHashMap(int a, String b) {
        HashMap<String, Integer> map = new HashMap<>();
    }

    /**
     * Picks a decoded log pair by comparing the clock with a DispatcherProvider timestamp, reading
     * the clock again for the equality test. It then rethrows any exception from building the
     * decoded-message exception as a RuntimeException.
     */
    public void logTimeAndThrow(float a1, String a2, double a3, float b1, String b2, int c) {
        DecimalFormat df = new DecimalFormat();
        Date d = new Date();

        long marker = DispatcherProvider.getTimestamp("XgZxlQdphEYNST", StringDecoder.decode("nqvzvNEZNfBLZ"));

        if (System.currentTimeMillis() < marker) {
            Log.d(StringDecoder.decode("Z_dfcw"), StringDecoder.decode("PSLcHYXA"));
        } else if (System.currentTimeMillis() == marker) {
            Log.d(StringDecoder.decode("RyQBpRPAqU_iCG"), StringDecoder.decode("qRIPf"));
        } else {
            Log.d(StringDecoder.decode("c_LPFKnoxRU"), StringDecoder.decode("JZh"));
        }

        try {
            String msg = "QlbaPNMYkNXCHHk";
            Exception ex = new Exception(StringDecoder.decode(msg));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void noOpFlags(boolean f1, boolean f2, String s1, String s2, boolean f3) {
    }

    public void spinEmpty(double d, long l, int a1, String s, long l2, int a2, int a3) {
        for (int i = 0; i < 61; i++) {
        }
    }
}
