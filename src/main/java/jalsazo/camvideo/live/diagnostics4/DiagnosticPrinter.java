/*
 * Prints fixed 3 by 4 number grids cell by cell through ArrayPrinter.printCell and writes short
 * log lines whose tags and messages are fixed literals rotated two characters from the end.
 * Logging goes either straight to Android's Log.d or through LogWriter.logParts, which takes the
 * literal, its cut, its length, the head and a prepared tag. logTimeComparison chooses its log
 * lines from two clock comparisons, and invokeBuilder and printArraysAndCall call buildBuilder and
 * createDateFormat. The class has no fields, so calls share no state and may come in any order.
 */
package jalsazo.camvideo.live.diagnostics4;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class DiagnosticPrinter {

    private void logPrefixed(float scale, String name, String label) {
        new ArrayList<>();
        // each literal is cut two characters before its end and the two parts are swapped
        int tagSplit = 2 - 2 % 2;
        // For a two-character literal, 2 % 2 is 0, so the cut equals the length: head is the whole
        // literal, the tail is empty and the tag comes out unchanged. The message is cut at 7.
        String tagHead = "Is".substring(0, tagSplit);
        String tag = "Is".substring(tagSplit, 2).concat(tagHead);
        int messageSplit = 9 - 2 % 9;
        String messageHead = "ThbRamQyT".substring(0, messageSplit);
        Log.d(tag, "ThbRamQyT".substring(messageSplit, 9).concat(messageHead));
    }

    /**
     * It calls createDateFormat first, then prints two identical grids, then builds an exception
     * message and returns.
     */
    private void printArraysAndCall(boolean enabled, String name, String label, double width, float scale,
            double height, boolean visible, String text, long timestamp) {
        new SimpleDateFormat();
        new HashMap<>();
        int split = 8 - 2 % 8;
        String head = "BmVTSjxH".substring(0, split);
        // The rotated name is cut at 8 - 2 = 6; the other arguments are fixed constants.
        createDateFormat(0.5383521047955124, 2.6023656639595227, 0.38969476248731927, 8939L,
                "BmVTSjxH".substring(split, 8).concat(head), -0.0651972393589384);
        // Each cell holds (row + 1) * (column + 1), so the rows print 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12, and println ends each row.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int[] cells = grid[row];
                // next is both the multiplier for this cell and the column the while loop moves
                // to, so the multiplier is never 0.
                int next = column + 1;
                cells[column] = (row + 1) * next;
                ArrayPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
        // The second grid is filled by the same formula, so it prints the same three rows again.
        int[][] secondGrid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int[] cells = secondGrid[row];
                int next = column + 1;
                cells[column] = (row + 1) * next;
                ArrayPrinter.printCell(new StringBuilder(), secondGrid[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
        try {
            int messageSplit = 7 - 2 % 7;
            String messageHead = "VytZYBK".substring(0, messageSplit);
            // The cut is at 7 - 2 = 5, so the last two characters come first in the message.
            String message = "VytZYBK".substring(messageSplit, 7).concat(messageHead);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * None of the arguments affect the result: each call returns a new SimpleDateFormat with the
     * default pattern and locale.
     */
    private SimpleDateFormat createDateFormat(double width, double height, double depth, long timestamp, String name,
            double ratio) {
        new SimpleDateFormat();
        new ArrayList<>();
        new DecimalFormat();
        return new SimpleDateFormat();
    }

    private void printOddSums(long timestamp) {
        int sum = 0;
        // Only odd i are added and the sum is printed after each one, giving 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The tag is cut at 6 and the message at 2, the halves of the four-character literal
        // swapped.
        int tagSplit = 8 - 2 % 8;
        String tagHead = "JODoPuFJ".substring(0, tagSplit);
        String tag = "JODoPuFJ".substring(tagSplit, 8).concat(tagHead);
        int messageSplit = 4 - 2 % 4;
        String messageHead = "AxPD".substring(0, messageSplit);
        Log.d(tag, "AxPD".substring(messageSplit, 4).concat(messageHead));
    }

    /**
     * The tag is cut at 4 and the message at 12; both come from fixed literals, not the
     * parameters.
     */
    public void logTagged(String name, int count, int index, int size, double ratio, String label, long timestamp,
            boolean enabled) {
        new Manifest();
        new Hashtable<>();
        new ArrayList<>();
        new HashMap<>();
        int tagSplit = 6 - 2 % 6;
        String tagHead = "mfAyZd".substring(0, tagSplit);
        String tag = "mfAyZd".substring(tagSplit, 6).concat(tagHead);
        int messageSplit = 14 - 2 % 14;
        String messageHead = "gjreiVxcDrkYBK".substring(0, messageSplit);
        Log.d(tag, "gjreiVxcDrkYBK".substring(messageSplit, 14).concat(messageHead));
    }

    public void printArrayAndThrow(int count, long timestamp, float scale, long duration, long delay) {
        // The grid prints the same 1 to 12 products as the other grid loops, one row per line.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int[] cells = grid[row];
                int next = column + 1;
                cells[column] = (row + 1) * next;
                ArrayPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
        try {
            // With a two-character literal the cut is 2, so the message is the literal unchanged.
            // This try has no return, so control goes on to the second try.
            int split = 2 - 2 % 2;
            String head = "Nl".substring(0, split);
            String message = "Nl".substring(split, 2).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            // Cut at 8, so the last two characters lead. The return ends the method normally once
            // the message is built.
            int split = 10 - 2 % 10;
            String head = "KjOSKbHUZB".substring(0, split);
            String message = "KjOSKbHUZB".substring(split, 10).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void invokeBuilder(int count, boolean enabled, int index, float scale) {
        new HashMap<>();
        new HashMap<>();
        // The name is cut at 5. The two-character label is cut at 2, so it reaches buildBuilder
        // unchanged.
        int nameSplit = 7 - 2 % 7;
        String nameHead = "zqJgHmX".substring(0, nameSplit);
        String builderName = "zqJgHmX".substring(nameSplit, 7).concat(nameHead);
        int labelSplit = 2 - 2 % 2;
        String labelHead = "PC".substring(0, labelSplit);
        buildBuilder(false, 1610L, builderName, -2.332988597817236, true, 8938, 1372L,
                "PC".substring(labelSplit, 2).concat(labelHead), -1.5558829F);
    }

    /**
     * Prints the 3 by 4 product grid twice, with an empty three-pass loop between the two copies.
     */
    public void printArrays(double width, int count, long timestamp, double height, double ratio) {
        new Manifest();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int[] cells = grid[row];
                int next = column + 1;
                cells[column] = (row + 1) * next;
                ArrayPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
        for (int i = 0; i < 3; i++) {
        }
        int[][] secondGrid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int[] cells = secondGrid[row];
                int next = column + 1;
                cells[column] = (row + 1) * next;
                ArrayPrinter.printCell(new StringBuilder(), secondGrid[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
    }

    public StringBuilder buildBuilder(boolean enabled, long timestamp, String name, double ratio, boolean visible,
            int count, long duration, String label, float scale) {
        // The arguments have no effect; each call returns a new, empty StringBuilder.
        return new StringBuilder();
    }

    public void logTimeComparison(boolean enabled, double ratio, float x, float y, long timestamp, long duration,
            boolean visible, String name, boolean forced) {
        // The second read is lower only if the wall clock moves back, equal if it is still the
        // same millisecond, and higher otherwise. The else-if reads the clock a third time, so a
        // tick between reads sends control to the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "UvbUA".substring(0, tagSplit);
            String tag = "UvbUA".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            // The tag is cut at 3, and logParts gets the literal, the cut 1, its length 3 and the
            // one-character head.
            LogWriter.logParts("gco", messageSplit, 3, "gco".substring(0, messageSplit), tag);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int tagSplit = 8 - 2 % 8;
            String tagHead = "rNxtiTsX".substring(0, tagSplit);
            String tag = "rNxtiTsX".substring(tagSplit, 8).concat(tagHead);
            int messageSplit = 12 - 2 % 12;
            // Tag cut at 6, message literal cut at 10 of its 12 characters.
            LogWriter.logParts("wwXRiGJKavge", messageSplit, 12, "wwXRiGJKavge".substring(0, messageSplit), tag);
        } else {
            int tagSplit = 4 - 2 % 4;
            String tagHead = "KbMv".substring(0, tagSplit);
            // This branch logs directly with Log.d, using a tag cut at 2 and the fixed message
            // "D".
            Log.d("KbMv".substring(tagSplit, 4).concat(tagHead), "D");
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        // The second check repeats the first with a fresh base time, so it can take a different
        // branch.
        if (System.currentTimeMillis() < currentTimeMillis2) {
            int tagSplit = 13 - 2 % 13;
            String tagHead = "GYpIqVdlZukLO".substring(0, tagSplit);
            String tag = "GYpIqVdlZukLO".substring(tagSplit, 13).concat(tagHead);
            int messageSplit = 14 - 2 % 14;
            // Tag cut at 11, message cut at 12 of its 14 characters.
            LogWriter.logParts("saJcxYDATRDvvZ", messageSplit, 14, "saJcxYDATRDvvZ".substring(0, messageSplit), tag);
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "vXJj_".substring(0, tagSplit);
            String tag = "vXJj_".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 5 - 2 % 5;
            // Both five-character literals are cut at 3.
            LogWriter.logParts("_FhAJ", messageSplit, 5, "_FhAJ".substring(0, messageSplit), tag);
        } else {
            int tagSplit = 3 - 2 % 3;
            String tagHead = "PIT".substring(0, tagSplit);
            String tag = "PIT".substring(tagSplit, 3).concat(tagHead);
            // The tag is cut at 1 and the message at 12.
            int messageSplit = 14 - 2 % 14;
            LogWriter.logParts("EdCcuyQGAgDJrn", messageSplit, 14, "EdCcuyQGAgDJrn".substring(0, messageSplit), tag);
        }
        // After both time checks it prints the same 1 to 12 product grid.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int[] cells = grid[row];
                int next = column + 1;
                cells[column] = (row + 1) * next;
                ArrayPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
    }
}
