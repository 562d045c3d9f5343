/*
 * Groups independent instance methods that print or log fixed output. Some write digit sequences
 * and a 3-by-4 product table to standard output, others send debug lines through android.util.Log
 * or LogWriter, and several only build local objects and return. There are no fields, so the
 * methods share no state and may be called in any order. Every string handed to a logger is formed
 * at run time, either by rotating a fixed literal or by StringDecoder.decode, and no method reads
 * its parameters.
 */
package jalsazo.camvideo.live.media;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import codec.StringDecoder;

import printing.ArrayPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtil {
    private void unusedDates(float scale, double ratio, long stamp, boolean flag) {
        Date date1 = new Date();
        Hashtable<String, String> table = new Hashtable<String, String>();
        ArrayList<String> list = new ArrayList<String>();
        DecimalFormat format = new DecimalFormat();
    }

    public void formatDate() {
        SimpleDateFormat simpleFormat = new SimpleDateFormat();
    }

    public void runTasks(String label, boolean flag, float a, float b) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Stack<String> ringStack = new Stack<String>();
        StringBuilder stringBuilder;
        // The loop index is whatever StackLoopHelper.pushAndAdvance returns, given the builder,
        // the current index, the stack and a step of 1, so the ten-pass bound holds only while
        // that helper returns a growing index. stringBuilder is declared without a value, and Java
        // accepts its use in the update because the body assigns it on every pass before the
        // update runs.
        for (int ringIndex = 0; ringIndex < 10; ringIndex = StackLoopHelper.pushAndAdvance(stringBuilder, ringIndex, ringStack, ringIndex, 1)) {
            stringBuilder = new StringBuilder();
            // k1 is 6 - (2 % 6) = 4, so s1 holds the first four of the six characters, and
            // appendRotated receives the literal, that split point, its length and the prefix.
            int k1 = 6 - 2 % 6;
            String s1 = "ringSt".substring(0, k1);
            StringAppender.appendRotated("ringSt", k1, 6, s1, stringBuilder);
        }
        // Pops until empty, so the entries the loop pushed print in last-pushed-first order and
        // the stack ends empty.
        while (!ringStack.isEmpty()) {
            System.out.println(ringStack.pop());
        }

        // The branch compares a second clock read with ms. The first arm runs only if the clock
        // stepped backwards between reads, the second if both reads fall in the same millisecond,
        // and the third once time has moved on.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            // Each arm rotates its message right by two: with k1 = 13 - 2 = 11, s2 is characters
            // 11 and 12 followed by characters 0 to 10. The tag reaches LogWriter.logRotated still
            // split, as the literal, k2 = 5, the length 7 and the first five characters.
            int k1 = 13 - 2 % 13;
            String s1 = "zEMy_qmIcyQwM".substring(0, k1);
            String s2 = "zEMy_qmIcyQwM".substring(k1, 13).concat(s1);
            int k2 = 7 - 2 % 7;
            String s3 = "RmWWhcu".substring(0, k2);
            LogWriter.logRotated("RmWWhcu", k2, 7, s3, s2);
        } else if (System.currentTimeMillis() == ms) {
            int k1 = 15 - 2 % 15;
            String s1 = "GXoCbiVjqEJUxac".substring(0, k1);
            String s2 = "GXoCbiVjqEJUxac".substring(k1, 15).concat(s1);
            int k2 = 4 - 2 % 4;
            String s3 = "lhNy".substring(0, k2);
            LogWriter.logRotated("lhNy", k2, 4, s3, s2);
        } else {
            int k1 = 5 - 2 % 5;
            String s1 = "xoRif".substring(0, k1);
            String s2 = "xoRif".substring(k1, 5).concat(s1);
            int k2 = 7 - 2 % 7;
            String s3 = "FqCoWja".substring(0, k2);
            LogWriter.logRotated("FqCoWja", k2, 7, s3, s2);
        }

        // Prints only the odd members, one per line: 1, 3 and 5.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i : numbers) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
    }

    public void makeMaps(int count, int level, long stamp) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat();
        Map<String, String> hash1 = new HashMap<String, String>();
        HashMap<String, String> hash2 = new HashMap<String, String>();
    }

    public void logSum(float scale, double ratio, boolean flagA, boolean flagB, double ratio2) {
        Date date1 = new Date();
        Date date2 = new Date();
        DecimalFormat format = new DecimalFormat();
        HashMap<String, Integer> map1 = new HashMap<String, Integer>();
        Map<String, Integer> map2 = new HashMap<String, Integer>();
        Map<Integer, String> map3 = new HashMap<>();
        Map<Integer, String> map4 = new HashMap<>();
        Map<String, Integer> map5 = new HashMap<>();
        // Any exception raised in the try, including one from StringDecoder.decode, is rethrown
        // wrapped in an unchecked RuntimeException, so the method declares no checked exceptions.
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("Bbu_euCB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("KznsNvFGsnWUvKJ"), StringDecoder.decode("OXhWIzntBkvOc"));
        int sum = 0;
        // Adds the odd numbers from 1 to 9 and prints the total after each addition, giving 1, 4,
        // 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void formatOnly(float scale, double ratio, boolean flag, double a, double b, int count, double c, String label, float d) {
        DecimalFormat format = new DecimalFormat();
    }

    public void printGrid(int rows, float scale) {
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<String>();
        // Fills a fixed 3-by-4 table with products of the 1-based row and column, whatever rows
        // and scale hold, so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12. ArrayPrinter.printCell
        // gets a fresh builder, the cell value, a single-space separator and System.out for each
        // cell, and println ends each row.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
    }

    public void logBranches(float a, float b, float c, boolean flag, float d, double e, double f) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat();
        JarException ex = new JarException();
        // Runs the same three-way clock test as runTasks twice, each time with fresh reads, but
        // these arms pass both rotated strings straight to Log.d as tag and message.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            // Tag and message are each rotated right by two: k1 = 11 - 2 = 9 moves the last two of
            // eleven characters to the front, and k2 = 15 - 2 = 13 does the same for fifteen.
            int k1 = 11 - 2 % 11;
            String s1 = "MPZRaMZtsRS".substring(0, k1);
            String s2 = "MPZRaMZtsRS".substring(k1, 11).concat(s1);
            int k2 = 15 - 2 % 15;
            String s3 = "owH_aUGluonTusD".substring(0, k2);
            String s4 = "owH_aUGluonTusD".substring(k2, 15).concat(s3);
            Log.d(s2, s4);
        } else if (System.currentTimeMillis() == ms) {
            int k1 = 4 - 2 % 4;
            String s1 = "GHHv".substring(0, k1);
            String s2 = "GHHv".substring(k1, 4).concat(s1);
            int k2 = 13 - 2 % 13;
            String s3 = "mroXOFyOdWYgJ".substring(0, k2);
            String s4 = "mroXOFyOdWYgJ".substring(k2, 13).concat(s3);
            Log.d(s2, s4);
        } else {
            // With a two-character literal, k1 = 2 - (2 % 2) = 2, so s1 is the whole string and
            // the tail is empty, which leaves the literal in its given order.
            int k1 = 2 - 2 % 2;
            String s1 = "UJ".substring(0, k1);
            String s2 = "UJ".substring(k1, 2).concat(s1);
            int k2 = 2 - 2 % 2;
            String s3 = "lW".substring(0, k2);
            String s4 = "lW".substring(k2, 2).concat(s3);
            Log.d(s2, s4);
        }

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            int k1 = 11 - 2 % 11;
            String s1 = "PfzCrY_PQs_".substring(0, k1);
            String s2 = "PfzCrY_PQs_".substring(k1, 11).concat(s1);
            int k2 = 10 - 2 % 10;
            String s3 = "yMHFTqKHbd".substring(0, k2);
            String s4 = "yMHFTqKHbd".substring(k2, 10).concat(s3);
            Log.d(s2, s4);
        } else if (System.currentTimeMillis() == t1) {
            int k1 = 15 - 2 % 15;
            String s1 = "p_Hjl_AeH_ZnATV".substring(0, k1);
            String s2 = "p_Hjl_AeH_ZnATV".substring(k1, 15).concat(s1);
            int k2 = 13 - 2 % 13;
            String s3 = "GzFhTtjXCHASW".substring(0, k2);
            String s4 = "GzFhTtjXCHASW".substring(k2, 13).concat(s3);
            Log.d(s2, s4);
        } else {
            int k1 = 14 - 2 % 14;
            String s1 = "aPcSfPaKFgoitP".substring(0, k1);
            String s2 = "aPcSfPaKFgoitP".substring(k1, 14).concat(s1);
            int k2 = 3 - 2 % 3;
            String s3 = "roh".substring(0, k2);
            String s4 = "roh".substring(k2, 3).concat(s3);
            Log.d(s2, s4);
        }
    }

    public void formatAll(int count, boolean flag) {
        DecimalFormat format = new DecimalFormat();
        Date date1 = new Date();
        SimpleDateFormat simpleFormat = new SimpleDateFormat();
    }

    public void idle(boolean flagA, boolean flagB) {}
}
