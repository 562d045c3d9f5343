/*
 * Groups standalone diagnostic routines that write to standard output or the Android debug log.
 * None of them calls another, and currentDate is the only one that returns a value. Console
 * routines print running sums of odd numbers, a 3-by-4 product table passed cell by cell to
 * ArrayPrinter, or a list filled through ListBuilderHelper. Log routines either take tag and
 * message from StringDecoder or build them by moving the last two characters of a literal to its
 * front, and logClockCheck picks its message by comparing clock readings. No fields are held, so
 * the methods share no state and can be called in any order.
 */
package jalsazo.camvideo.live.demo2;

import app.builders.ListBuilderHelper;

import builders.RotatedAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper {
    /**
     * Adds the odd values 1, 3, 5, 7 and 9 and prints the total after each one, so the output is
     * 1, 4, 9, 16 and 25.
     */
    public void printOddSum(long input, String tag, String prefix, double threshold, long seed, long salt) {
        Hashtable<String, Object> meta = new Hashtable<>();
        ArrayList<Integer> vals = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDate(double factor, boolean toggle, float gain, int maxDepth) {
        return new Date();
    }

    public void initBuffers(int size, double speed, boolean lowLatency, double threshold) {
        Date now = new Date();
        DecimalFormat df = new DecimalFormat();
        HashMap<String, Object> buffer = new HashMap<>();
    }

    public void printMatrix(boolean lowLatency, boolean upscale) {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat df = new SimpleDateFormat();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column numbers. For example,
                // row index 1 and column index 2 give 2 * 3 = 6, and the last cell is 3 * 4 = 12.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", out);
            }
            // Ends the row once its four cells have been handed to ArrayPrinter.
            System.out.println();
        }
    }

    public void logMessage(int level, boolean decay, int count, float level2, boolean fallback, long timeout) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat df = new SimpleDateFormat();
        HashMap<String, Object> flags = new HashMap<>();
        for (int i = 0; i < 15; i++) {
        }
        // Because % binds tighter than -, n - 2 % n equals n - 2 for any length above 2. Here the
        // length is 11, so the split is 9 and the tag starts with the last two characters of the
        // literal.
        int tagSplit = 11 - 2 % 11;
        String tagHead = "HjqGAYthcaZ".substring(0, tagSplit);
        String logTag = "HjqGAYthcaZ".substring(tagSplit, 11).concat(tagHead);
        // The same rotation on the 8-character literal splits at 6, so the message also starts
        // with its last two characters.
        int messageSplit = 8 - 2 % 8;
        String messageHead = "Lk_ltBsO".substring(0, messageSplit);
        Log.d(logTag, "Lk_ltBsO".substring(messageSplit, 8).concat(messageHead));
    }

    public void logClockCheck() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat df = new SimpleDateFormat();
        Manifest mf = new Manifest();
        try {
            new Exception(StringDecoder.decode("ISyXFuHnyqMX_"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("rYLLgQdm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each comparison reads the clock again. The first branch runs only if the clock went
        // back, the second only if both readings fall in the same millisecond, and the third once
        // time has moved on.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("CDMRuagrpAOa"), StringDecoder.decode("IQj"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("gdPMUCxw_ewJ"), StringDecoder.decode("rOUGsQtSWpPQjuR"));
        } else {
            Log.d(StringDecoder.decode("fm"), StringDecoder.decode("WK"));
        }
    }

    public void printMatrixAndLog(int maxDepth, float level, boolean fallback, double speed, int window, int offset, int batchSize) {
        // The 9-character literal gives a split of 7, so the tag starts with its last two
        // characters.
        int tagSplit = 9 - 2 % 9;
        String tagHead = "ZXqzxfItI".substring(0, tagSplit);
        String logTag = "ZXqzxfItI".substring(tagSplit, 9).concat(tagHead);
        // For length 2, 2 % 2 is 0, so the split is 2. The head is then the whole literal, and the
        // range from 2 to 2 is empty.
        int messageSplit = 2 - 2 % 2;
        // Passes the literal, the split, the length, the head and the rotated tag to LogWriter, in
        // that order.
        LogWriter.logRotated("Ch", messageSplit, 2, "Ch".substring(0, messageSplit), logTag);
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printCell(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void printStringList(double factor, String tag, double offset, long salt, boolean toggle, int seed) {
        ArrayList<String> names = new ArrayList<>();
        StringBuilder builder;
        // The update takes the next index from ListBuilderHelper, which gets the builder the body
        // just filled, the list and a step of 1. The loop ends only once that returned value
        // reaches 10.
        for (int i = 0; i < 10; i = ListBuilderHelper.appendAndAdvance(builder, i, names, i, 1)) {
            // The body must assign a fresh builder on each pass, because the update reads it right
            // after.
            builder = new StringBuilder();
            // The split is 4 for the six-character literal, so RotatedAppender receives the first
            // four characters as the head.
            int splitIndex = 6 - 2 % 6;
            RotatedAppender.appendRotated("ringSt", splitIndex, 6, "ringSt".substring(0, splitIndex), builder);
        }
        // Prints the collected strings in list order.
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void touchResources(long salt, boolean fallback, boolean enabled, boolean enabled2, double offset, boolean fallback2, double factor, boolean enabled3) {
        Manifest mf = new Manifest();
        JarException ex = new JarException();
    }

    public void logStatus(boolean lowLatency, String tag) {
        try {
            new Exception(StringDecoder.decode("ZWkpVt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Both the tag and the message are decoded at the moment of the call.
        Log.d(StringDecoder.decode("KSP"), StringDecoder.decode("cRCsIqNPUDp"));
    }
}
