/*
 * Produces console and Android log output and keeps no state: some methods print the running sums
 * of odd numbers from 1 to 9, some fill and print a 3×4 product table, and some choose one of
 * three Log.d calls by comparing two clock reads. Tags and messages are built at run time by
 * moving a literal's last two characters to its front, or they come from StringDecoder.decode.
 * Several methods only construct library objects such as Manifest, JarException, DecimalFormat and
 * Date as locals. The class has no fields, no method calls another and no parameter is read, so
 * the methods can be called in any order.
 */
package jalsazo.camvideo.live.diagnostics;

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

public class DiagnosticDump {
    /**
     * Prints the running total each time an odd i is added, so the output is 1, 4, 9, 16 and 25 on
     * separate lines, and then reads the clock twice to choose one of three Log.d calls.
     */
    private void printOddSumsAndLog(double ratio, int count, int limit, String label, double scale, double offset, double weight) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long start = System.currentTimeMillis();
        // The first branch runs only if the wall clock moves backward between the two reads, and
        // the second only if both reads fall in the same millisecond. Otherwise the last branch
        // runs.
        if (System.currentTimeMillis() < start) {
            String text = "SYQEiIhIHW_ijIv";
            // For a 15-character literal, 15 - 2 % 15 is 13, so head holds the first 13 characters
            // and tail the final two. tail.concat(head) moves those two characters to the front to
            // form the tag, and the message goes through the same rotation inline.
            int split = 15 - 2 % 15;
            String head = text.substring(0, split);
            String tail = text.substring(split, 15);
            Log.d(tail.concat(head), "coKDeeaffltiES".substring(14 - 2 % 14, 14).concat("coKDeeaffltiES".substring(0, 14 - 2 % 14)));
        } else if (System.currentTimeMillis() == start) {
            String text = "ZyIbjH";
            int split = 6 - 2 % 6;
            String head = text.substring(0, split);
            String tail = text.substring(split, 6);
            Log.d(tail.concat(head), "bCmvkq".substring(6 - 2 % 6, 6).concat("bCmvkq".substring(0, 6 - 2 % 6)));
        } else {
            String text = "kHqk_wbgkaTML";
            int split = 13 - 2 % 13;
            String head = text.substring(0, split);
            String tail = text.substring(split, 13);
            // With a two-character literal, 2 - 2 % 2 is 2, so the tail substring is empty and the
            // message comes out as the literal unchanged.
            Log.d(tail.concat(head), "zo".substring(2 - 2 % 2, 2).concat("zo".substring(0, 2 - 2 % 2)));
        }
    }

    public void printMatrix(double ratio) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        for (int i = 0; i < 16; i++) {
        }
        // Array.newInstance with dimensions {3, 4} yields an int[3][4]. Each cell holds
        // (row+1)*(column+1), so row 0 is 1 2 3 4 and row 2 is 3 6 9 12.
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // Each cell goes to ArrayPrinter.appendAndPrint with a fresh StringBuilder and a
                // space separator. The println after the inner loop ends the row.
                ArrayPrinter.appendAndPrint(sb, grid[row][column], " ", printStream);
            }
            System.out.println();
        }
    }

    public void reportFailure(boolean enabled, long timestamp, long delay, boolean verbose, String label, String tag) {
        String tagText = "PuuSxlrNyTXlED";
        int tagSplit = 14 - 2 % 14;
        String tagHead = tagText.substring(0, tagSplit);
        String tagTail = tagText.substring(tagSplit, 14);
        // This log call runs before the odd-sum output and uses the same last-two-to-front
        // rotation: 14 - 2 % 14 gives a split of 12 for the tag, and 12 - 2 % 12 gives 10 for the
        // message.
        Log.d(tagTail.concat(tagHead), "CzASIQrUwBaF".substring(12 - 2 % 12, 12).concat("CzASIQrUwBaF".substring(0, 12 - 2 % 12)));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            String text = "aJCBcwlCvNQTZsM";
            int split = 15 - 2 % 15;
            String head = text.substring(0, split);
            String tail = text.substring(split, 15);
            // The exception is built but not thrown, so the return is reached. Only an exception
            // raised while building its message would reach the catch, which rethrows it wrapped
            // in a RuntimeException.
            new Exception(tail.concat(head));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateJarObjects(String label, long timestamp, int count, String tag, boolean enabled) {
        Manifest manifest = new Manifest();
        JarException firstError = new JarException();
        JarException secondError = new JarException();
        JarException thirdError = new JarException();
        JarException fourthError = new JarException();
        JarException fifthError = new JarException();
    }

    public void allocateDecimalFormats(boolean enabled, int count, int limit, long timestamp, String label) {
        Date date = new Date();
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
    }

    public void allocateManifest(boolean enabled, double ratio, int count, long timestamp, double scale, float alpha) {
        Manifest manifest = new Manifest();
    }

    /**
     * Builds and prints the same 3×4 product table as printMatrix, row by row.
     */
    public void printMatrixWithDate(int count, long timestamp, long delay, long timeout, float alpha, boolean enabled, String label, String tag) {
        Date date = new Date();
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
    }

    public void logTimedMessage(boolean enabled, int count, String label, boolean verbose, String tag, float alpha, boolean force, long timestamp, long delay) {
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
        Date date = new Date();
        long start = System.currentTimeMillis();
        // Uses the same three-way clock test as printOddSumsAndLog. The splits here are 3, 6 and 7
        // for the tags and 5, 11 and 12 for the messages.
        if (System.currentTimeMillis() < start) {
            String text = "H_juV";
            int split = 5 - 2 % 5;
            String head = text.substring(0, split);
            String tail = text.substring(split, 5);
            Log.d(tail.concat(head), "JhhPkkD".substring(7 - 2 % 7, 7).concat("JhhPkkD".substring(0, 7 - 2 % 7)));
        } else if (System.currentTimeMillis() == start) {
            String text = "QsWoerLg";
            int split = 8 - 2 % 8;
            String head = text.substring(0, split);
            String tail = text.substring(split, 8);
            Log.d(tail.concat(head), "NODkVFjlNOdTK".substring(13 - 2 % 13, 13).concat("NODkVFjlNOdTK".substring(0, 13 - 2 % 13)));
        } else {
            String text = "KXSPdfBOF";
            int split = 9 - 2 % 9;
            String head = text.substring(0, split);
            String tail = text.substring(split, 9);
            Log.d(tail.concat(head), "AsYWECPlEceMNc".substring(14 - 2 % 14, 14).concat("AsYWECPlEceMNc".substring(0, 14 - 2 % 14)));
        }
    }

    public void logAndRethrow(long timestamp, long delay, boolean enabled, int count, boolean verbose) {
        ArrayList list = new ArrayList();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        try {
            // Here the exception message and the later Log.d tag and message come from
            // StringDecoder.decode. The log call runs only if the try block finishes without
            // throwing, because the catch rethrows.
            new Exception(StringDecoder.decode("XApX_fxp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("uGzQ"), StringDecoder.decode("VfvoiZbj"));
    }

    /**
     * Allocates four library objects as locals, then prints the same odd running sums 1, 4, 9, 16
     * and 25.
     */
    public void allocateAndPrintOddSums(String label, String tag, long timestamp, String note, float alpha, String title, float level) {
        Hashtable table = new Hashtable();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
}
