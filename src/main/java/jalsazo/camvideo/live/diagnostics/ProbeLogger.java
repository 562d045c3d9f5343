/*
 * Writes console and Android log output without keeping state. Methods variously print odd running
 * sums, print one or more 3×4 product tables, pick a log message by comparing two clock reads, or
 * build a list of strings through ListBuilderHelper and StringAppender and print it. Log text is
 * formed either by rotating a literal's last two characters to its front or by
 * StringDecoder.decode, and one method routes its output through LogWriter.logRotated. No method
 * calls another, the class has no fields and no parameter is read, so call order does not matter.
 */
package jalsazo.camvideo.live.diagnostics;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeLogger {
    private void allocateHashMap(boolean enabled, boolean verbose, float alpha) {
        HashMap map = new HashMap();
    }

    /**
     * After the local allocations, the clock test picks one of three Log.d calls. The try block
     * then builds an exception message from a 14-character literal, with a split of 12, and
     * returns.
     */
    public void probeAndRethrow(boolean enabled, double ratio, boolean verbose, int count, float alpha, float level, float gain, int limit, boolean force) {
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
        JarException error = new JarException();
        Hashtable table = new Hashtable();
        long start = System.currentTimeMillis();
        // The first branch runs only if the clock goes backward between the reads, and the second
        // only if both reads share a millisecond. The usual case is the last branch, whose
        // 8-character tag has a split of 6, so its last two characters move to the front.
        if (System.currentTimeMillis() < start) {
            String text = "tTCXxX";
            int split = 6 - 2 % 6;
            String head = text.substring(0, split);
            String tail = text.substring(split, 6);
            Log.d(tail.concat(head), "_GzloEaMkG".substring(10 - 2 % 10, 10).concat("_GzloEaMkG".substring(0, 10 - 2 % 10)));
        } else if (System.currentTimeMillis() == start) {
            String text = "lVDWkvHC_BAZnZ";
            int split = 14 - 2 % 14;
            String head = text.substring(0, split);
            String tail = text.substring(split, 14);
            Log.d(tail.concat(head), "SZcZz".substring(5 - 2 % 5, 5).concat("SZcZz".substring(0, 5 - 2 % 5)));
        } else {
            String text = "FXtKEOXv";
            int split = 8 - 2 % 8;
            String head = text.substring(0, split);
            String tail = text.substring(split, 8);
            Log.d(tail.concat(head), "DDgjnOYw".substring(8 - 2 % 8, 8).concat("DDgjnOYw".substring(0, 8 - 2 % 8)));
        }
        try {
            String text = "mSHJaznDpcjjgr";
            int split = 14 - 2 % 14;
            String head = text.substring(0, split);
            String tail = text.substring(split, 14);
            new Exception(tail.concat(head));
            // The exception is only constructed, so the return is reached and the method ends
            // normally. The catch would wrap any exception thrown while building the exception.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyProbe(long timestamp, long delay, long timeout, int count, long duration, double ratio, float alpha, String label) {
    }

    public void printOddSums(double ratio, double scale) {
        // i takes the odd values 1, 3, 5, 7 and 9, so the printed running sums are 1, 4, 9, 16 and
        // 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Only allocates local objects. Nothing is stored or returned, so the method has no effect
     * beyond constructing them.
     */
    public void allocateCollections(double ratio, boolean enabled, long timestamp, String label, long delay, boolean verbose, float alpha) {
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
    }

    public void allocateDateFormats() {
        Hashtable table = new Hashtable();
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        SimpleDateFormat fifthFormat = new SimpleDateFormat();
        SimpleDateFormat sixthFormat = new SimpleDateFormat();
        SimpleDateFormat seventhFormat = new SimpleDateFormat();
        SimpleDateFormat eighthFormat = new SimpleDateFormat();
    }

    public void printMatrixAndList(float alpha, int count, double ratio, boolean enabled, float level, String label, double scale, String tag, int limit) {
        int[] dimensions = {3, 4};
        // Creates an int[3][4] through reflection and fills each cell with (row+1)*(column+1), for
        // example 3 6 9 12 in the last row. A println closes each row after its four cells.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                ArrayPrinter.appendAndPrint(sb, grid[row][column], " ", printStream);
            }
            System.out.println();
        }
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // The update expression calls ListBuilderHelper.addAndAdvance with this pass's builder,
        // the list, the current index and a step of 1. Its return value becomes the next index, so
        // the loop continues only while the helper returns a value below 10.
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(builder, index, list, index, 1)) {
            // A fresh builder on every pass keeps the entries separate. It has to be assigned
            // here, before the update expression reads it.
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            // 6 - 2 % 6 is 4, so StringAppender.appendRotated receives the literal, a split of 4,
            // a length of 6, the literal's first four characters and the builder.
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast needs every list element to be a String. A non-null element of any other
            // type would throw a ClassCastException here.
            System.out.println((String) iterator.next());
        }
    }

    public void allocateMiscObjects() {
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void logAndRethrow(int count, float alpha, boolean enabled, boolean verbose, double ratio) {
        // The tag, the message and the exception text all come from StringDecoder.decode. The log
        // call sits before the try, so it runs even if building the exception throws.
        Log.d(StringDecoder.decode("AQ_"), StringDecoder.decode("_plYKzNSdCZ"));
        try {
            new Exception(StringDecoder.decode("zipJTjpDkjBNGw"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3×4 product table twice, then logs through LogWriter.logRotated, then prints the
     * table a third time. The output order is table, table, log, table.
     */
    public void printMatricesAndLog(String label, float alpha, int count, double ratio, boolean enabled, long timestamp) {
        JarException firstError = new JarException();
        JarException secondError = new JarException();
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                ArrayPrinter.appendAndPrint(sb, grid[row][column], " ", printStream);
            }
            System.out.println();
        }
        int[] secondDimensions = {3, 4};
        int[][] secondGrid = (int[][]) Array.newInstance(Integer.TYPE, secondDimensions);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                secondGrid[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                ArrayPrinter.appendAndPrint(sb, secondGrid[row][column], " ", printStream);
            }
            System.out.println();
        }
        long start = System.currentTimeMillis();
        // Each branch rotates its first literal, with splits of 12, 7 and 3, to form the final
        // argument. It passes the second literal, its split, its length and its leading characters
        // to LogWriter.logRotated, where messageSplit is 8 for the 10-character literals and 12
        // for the 14-character one.
        if (System.currentTimeMillis() < start) {
            String text = "cfVTmlqsyagP";
            int split = 12 - 2 % 12;
            String head = text.substring(0, split);
            String tail = text.substring(split, 12);
            int messageSplit = 10 - 2 % 10;
            LogWriter.logRotated("evFAYjTmEC", messageSplit, 10, "evFAYjTmEC".substring(0, messageSplit), tail.concat(head));
        } else if (System.currentTimeMillis() == start) {
            String text = "Xk_UNUFIn";
            int split = 9 - 2 % 9;
            String head = text.substring(0, split);
            String tail = text.substring(split, 9);
            int messageSplit = 10 - 2 % 10;
            LogWriter.logRotated("WiuQFfgWYB", messageSplit, 10, "WiuQFfgWYB".substring(0, messageSplit), tail.concat(head));
        } else {
            String text = "SECaU";
            int split = 5 - 2 % 5;
            String head = text.substring(0, split);
            String tail = text.substring(split, 5);
            int messageSplit = 14 - 2 % 14;
            LogWriter.logRotated("_xqvKYXh_xzPwv", messageSplit, 14, "_xqvKYXh_xzPwv".substring(0, messageSplit), tail.concat(head));
        }
        int[] thirdDimensions = {3, 4};
        int[][] thirdGrid = (int[][]) Array.newInstance(Integer.TYPE, thirdDimensions);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                thirdGrid[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                ArrayPrinter.appendAndPrint(sb, thirdGrid[row][column], " ", printStream);
            }
            System.out.println();
        }
    }
}
