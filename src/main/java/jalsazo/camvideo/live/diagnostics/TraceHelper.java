/*
 * Allocates library objects, prints odd running sums and 3×4 product tables, and writes a log
 * entry chosen by comparing two clock reads. Log text comes from LogWriter.logRotated with rotated
 * literals and from StringDecoder.decode. The only calls between methods form one chain:
 * allocateAndDelegate calls allocateMixed, which calls allocateDateAndTable with fixed arguments.
 * No parameter is read and there are no fields, so results never depend on inputs.
 */
package jalsazo.camvideo.live.diagnostics;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceHelper {
    public void allocateFormatHelpers(boolean enabled, float alpha, int count, float level, long timestamp, double ratio, float gain, String label) {
        JarException error = new JarException();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
    }

    public void allocateDateAndTable(int count, float alpha, long timestamp, long delay) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable table = new Hashtable();
    }

    public void traceAndRethrow(long timestamp, long delay, int count, boolean enabled, float alpha, boolean verbose, int limit, double ratio) {
        long start = System.currentTimeMillis();
        // Uses the same clock test as the other methods, but the splits are written as constants.
        // substring(13, 15) placed before substring(0, 13) moves the last two of 15 characters to
        // the front, and the logRotated arguments 9 and 11 follow the same length-minus-two
        // pattern.
        if (System.currentTimeMillis() < start) {
            String text = "dsOFVHYTIUfQZZH";
            LogWriter.logRotated("i_dNHoOluLg", 9, 11, "i_dNHoOluLg".substring(0, 9), text.substring(13, 15).concat(text.substring(0, 13)));
        } else if (System.currentTimeMillis() == start) {
            String text = "edPMHxts";
            LogWriter.logRotated("JEVGaexrWs_", 9, 11, "JEVGaexrWs_".substring(0, 9), text.substring(6, 8).concat(text.substring(0, 6)));
        } else {
            String text = "ivBFSauVGaF";
            LogWriter.logRotated("yFICINcn", 6, 8, "yFICINcn".substring(0, 6), text.substring(9, 11).concat(text.substring(0, 9)));
        }
        // Builds the 3×4 product table, (row+1)*(column+1) per cell, and prints it one row per
        // line.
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
        // The log call with a decoded tag and message comes before the try, so it runs first. A
        // failure while decoding the exception text inside the try is rethrown as a
        // RuntimeException.
        Log.d(StringDecoder.decode("EwSxBhmGG"), StringDecoder.decode("gvK"));
        try {
            new Exception(StringDecoder.decode("ieweL"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateMixed(int count, long timestamp, int limit) {
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        JarException error = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The constant arguments change nothing, since allocateDateAndTable never reads its
        // parameters.
        allocateDateAndTable(1703, 0.9170477f, 3794L, 5480L);
    }

    public void sumOddNumbers(float alpha, boolean enabled, boolean verbose, float level, boolean force, String label) {
        int sum = 0;
        for (int i = 0; i < 11; i++) {
        }
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public void allocateManifestTwo(double ratio, double scale, float alpha, String label, double offset) {
        Manifest manifest = new Manifest();
    }

    public void allocateAndDelegate(double ratio, long timestamp) {
        HashMap map = new HashMap();
        JarException error = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        // Calling allocateMixed also runs allocateDateAndTable, so one call here allocates objects
        // across all three methods.
        allocateMixed(923, 5676L, 6536);
    }

    public void sumUntilLimit(float alpha, long timestamp, long delay, int count, boolean enabled, long timeout, String label, boolean verbose) {
        ArrayList list = new ArrayList();
        JarException firstError = new JarException();
        JarException secondError = new JarException();
        JarException thirdError = new JarException();
        JarException fourthError = new JarException();
        JarException fifthError = new JarException();
        JarException sixthError = new JarException();
        JarException seventhError = new JarException();
        JarException eighthError = new JarException();
        JarException ninthError = new JarException();
        // The loop stops at the first running total of 5 or more: 1, then 3, then 6 at i = 3, so 6
        // is always the value printed.
        int sum = 0, i;
        for (i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        for (int j = 0; j < 98; j++) {
        }
    }

    public void allocateDecimalDate(long timestamp, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        JarException error = new JarException();
    }

    public void emptyHook(double ratio, String label, float alpha, String tag, long timestamp, double scale) {
    }
}
