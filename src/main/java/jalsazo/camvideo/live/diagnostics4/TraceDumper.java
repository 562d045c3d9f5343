/*
 * Prints and logs fixed output through static helpers; instances keep no fields. Two methods build
 * ten strings with StringAppender and ListBuilderHelper and print them in insertion order.
 * printMatrix prints a 3×4 grid of products, then logs one of three decoded entries chosen by
 * comparing the clock with a StringMatcher.resolveTime value. Three methods build an Exception
 * inside a try block and wrap anything caught in a RuntimeException. The rest construct library
 * objects or have empty bodies.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import matching.StringMatcher;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class TraceDumper {

    /**
     * None of the parameters are read. Ten strings from the rotation helper are added and then
     * printed in the order they were added.
     */
    public void printCollectedStrings(long v, long v1, float f, long l, float f1) {

        ArrayList<String> list = new ArrayList<String>();

        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            i = ListBuilderHelper.addAndAdvance(sb, i, list, i, 1);
        }

        Iterator<String> iterator = list.iterator();

        while (iterator.hasNext()) {

            String str = iterator.next();
            System.out.println(str);
        }

    }

    /**
     * First prints the same ten-string list as printCollectedStrings, then runs the try block.
     */
    public void collectAndRethrow(int i, boolean flag, String s, boolean flag1, String s1, boolean flag2, int j, double d) {

        ArrayList<String> list = new ArrayList<String>();

        int i1 = 0;
        while (i1 < 10) {
            StringBuilder sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            i1 = ListBuilderHelper.addAndAdvance(sb, i1, list, i1, 1);
        }

        Iterator<String> iterator = list.iterator();

        while (iterator.hasNext()) {

            String str = iterator.next();
            System.out.println(str);
        }

        try {

            // the message is kept rotated; its last two characters move back to the front
            int split = 3 - 2 % 3;
            // 3 - 2 % 3 = 1, so the head is one character and the tail is the last two.
            String head = "Ejh".substring(0, split);
            String message = "Ejh".substring(split, 3).concat(head);
            Exception exception = new Exception(message);
        } catch (Exception ex) {

            // The constructed exception is never thrown, so this path runs only if a call inside
            // the try throws.
            throw new RuntimeException(ex);
        }
    }

    public void printMatrix(long l, double d) {

        int rows = 3;
        int cols = 4;

        int[][] grid = new int[rows][cols];

        int r = 0;
        while (r < rows) {
            int c = 0;
            while (c < cols) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[r][c], " ", out);
                c++;
            }
            System.out.println();
            r++;
        }

        // Which log entry is written depends on the value resolveTime returns compared with the
        // current clock, as in EventRecorder.logCollectionAndTag.
        long startTime = StringMatcher.resolveTime("_TbnFWgnhG", StringDecoder.decode("oXpxp_Dkf"));
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("q_Toqp"), StringDecoder.decode("Mwc"));
        } else {
            if (System.currentTimeMillis() == startTime) {
                android.util.Log.d(StringDecoder.decode("KlvaTxrHfkE"), StringDecoder.decode("ifzvLkfuRWPcndn"));
            } else {
                android.util.Log.d(StringDecoder.decode("trQS"), StringDecoder.decode("PkkNVpGnUe"));
            }
        }
    }

    /**
     * Prints the running sums 1, 4, 9, 16, 25, then builds an exception message split at 15 - 2 =
     * 13.
     */
    public void sumOddAndRethrow(int i, int j, double d, int k, double d1, int l, boolean flag, long l1) {

        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 == 0) {
                continue;
            }
            total += idx;
            System.out.println(total);
        }
        try {

            int split = 15 - 2 % 15;
            String head = "qGbUeCGYpyExmjV".substring(0, split);
            String message = "qGbUeCGYpyExmjV".substring(split, 15).concat(head);
            Exception exception = new Exception(message);
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }


    public void touchManifestAndFormat(int i, int j) {

        Manifest manifest3 = new Manifest();
        Date date3 = new Date();
        DecimalFormat decimal6 = new DecimalFormat();
    }

    /**
     * The try block only constructs an exception, so the log call after it is reached unless
     * something inside the block throws.
     */
    public void logAndRethrow(int i, int j, String s, boolean condition, boolean flag1, long l, String s1) {
        try {

            Exception exception2 = new Exception(StringDecoder.decode("_JvhCaLOKrzwrJK"));
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }

        android.util.Log.d(StringDecoder.decode("vfnjggNBaswVZx"), StringDecoder.decode("ALyunw"));
    }

    public void touchHashMap(boolean flag, double d, double d1, boolean flag1, boolean flag2, float f, String s) {
        HashMap<String, Integer> map = new HashMap<>();
    }

    public void touchCollections(double d, boolean flag, int i) {
        DecimalFormat decimal7 = new DecimalFormat();
        ArrayList<Object> list = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
    }

    /**
     * Has an empty body, so it changes nothing.
     */
    public void reset() {

    }

    public void placeholder(long l, double d, double d1, String s, int i, float f, boolean flag, double d2, float f1) {

        //no-op
    }

}
