/*
 * Groups unrelated diagnostic routines that allocate formatters and collections, print fixed
 * number patterns to standard output and write Android debug log lines. Most tags and messages are
 * built at run time by splitting a literal at an index and swapping the two pieces, either inline
 * or by handing the pieces to LogWriter or StringAppender. The class has no fields, so the methods
 * share no state and can be called in any order.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsHelper {
    public void allocateArrayList(int count) {
        ArrayList arrayList = new ArrayList();
    }

    public void allocateDateAndMaps(String text, int count, boolean enabled, double amount, boolean forced) {
        Date date = new Date();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
    }

    /**
     * Prints the running total of the odd numbers from 1 to 10, then builds a message from a
     * literal and returns normally.
     */
    public void printOddSumAndThrow(int count, long startTime, long endTime, int index, long timestamp, long duration, boolean enabled, boolean forced) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        int sum = 0;
        int number = 1;
        // Only the odd values 1, 3, 5, 7 and 9 are added, so the printed totals are 1, 4, 9, 16
        // and 25.
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        try {
            // The message is rotated left by the split index.
            int split = 12 - 2 % 12;
            // Because % binds tighter than -, split is 12 - 2 = 10, so head holds characters 0 to
            // 9 and the message puts characters 10 and 11 in front of them.
            String head = "NIHFOdQtXuMs".substring(0, split);
            String message = "NIHFOdQtXuMs".substring(split, 12).concat(head);
            // The exception is only constructed, so control reaches the return below.
            new Exception(message);
            return;
        } catch (Exception e) {
            // Any exception raised in the try block is rethrown wrapped in an unchecked
            // RuntimeException, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void logFormattedMessage(boolean enabled, int width, int height, String text, boolean forced) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // For the four-character tag, split is 4 - 2 = 2, so the tag is characters 2 and 3
        // followed by characters 0 and 1.
        int split = 4 - 2 % 4;
        String head = "JVcw".substring(0, split);
        String tag = "JVcw".substring(split, 4).concat(head);
        int messageSplit = 3 - 2 % 3;
        String messageHead = "ZrQ".substring(0, messageSplit);
        // For the three-character message, split is 3 - 2 = 1, so the message is characters 1 and
        // 2 followed by character 0.
        Log.d(tag, "ZrQ".substring(messageSplit, 3).concat(messageHead));
    }

    /**
     * Writes one of three debug lines chosen by comparing clock readings, then builds a message
     * the same way as printOddSumAndThrow.
     */
    public void logTimeAndThrow(long timestamp, double amount, int count, long startTime, long endTime, float scale) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        HashMap hashMap = new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        // Each condition reads the clock again. A smaller value means the clock stepped back, and
        // an equal value means the same millisecond. Otherwise the last branch runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            int split = 6 - 2 % 6;
            String head = "cvDEyb".substring(0, split);
            String tag = "cvDEyb".substring(split, 6).concat(head);
            int messageSplit = 7 - 2 % 7;
            String messageHead = "obIjpi_".substring(0, messageSplit);
            Log.d(tag, "obIjpi_".substring(messageSplit, 7).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int split = 6 - 2 % 6;
            String head = "mVdRwA".substring(0, split);
            String tag = "mVdRwA".substring(split, 6).concat(head);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "BBnoIFEDVB".substring(0, messageSplit);
            Log.d(tag, "BBnoIFEDVB".substring(messageSplit, 10).concat(messageHead));
        } else {
            int split = 7 - 2 % 7;
            String head = "_DuySAI".substring(0, split);
            String tag = "_DuySAI".substring(split, 7).concat(head);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "UnGtQY".substring(0, messageSplit);
            Log.d(tag, "UnGtQY".substring(messageSplit, 6).concat(messageHead));
        }
        try {
            // Split is 15 - 2 = 13, which moves the last two characters of the literal to the
            // front.
            int split = 15 - 2 % 15;
            String head = "kECPmG_KjZukuw_".substring(0, split);
            String message = "kECPmG_KjZukuw_".substring(split, 15).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs a swapped tag and message, then prints a 3 by 4 multiplication table.
     */
    public void printArrayTableAndLog(float scale, boolean enabled, float width, float height, String text, boolean forced, double amount, long timestamp, String label) {
        int split = 12 - 2 % 12;
        int counter = 0;
        String head = "UAlsHpoPpClE".substring(0, split);
        String tag = "UAlsHpoPpClE".substring(split, 12).concat(head);
        int messageSplit = 15 - 2 % 15;
        // LogWriter gets the literal, split 13, length 15 and the head piece, the same inputs the
        // inline swaps use. The tag comes from split 10 of a 12-character literal.
        LogWriter.logRotated("GIPYsTzudHhkwed", messageSplit, 15, "GIPYsTzudHhkwed".substring(0, messageSplit), tag);
        // Array.newInstance with dimensions {3, 4} yields a rectangular int[3][4], which is cast
        // back to its concrete type.
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row+1)*(col+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6
                // 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            // Ends each row after its four cells have been passed to ArrayPrinter with a space
            // suffix.
            System.out.println();
        }
        for (; counter < 44; counter++) {
        }
    }

    public void logMessage(String text, int width, int height) {
        HashMap hashMap = new HashMap();
        // Split is 14 - 2 = 12 for the tag and 6 - 2 = 4 for the message, so each moves its last
        // two characters to the front.
        int split = 14 - 2 % 14;
        String head = "jfWvpzbeY_aACa".substring(0, split);
        String tag = "jfWvpzbeY_aACa".substring(split, 14).concat(head);
        int messageSplit = 6 - 2 % 6;
        String messageHead = "zXjoBi".substring(0, messageSplit);
        Log.d(tag, "zXjoBi".substring(messageSplit, 6).concat(messageHead));
    }

    public void createHashMapAndDateFormat() {
        HashMap hashMap = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Prints the multiplication table twice, then fills a stack with ten strings and prints them
     * while emptying it.
     */
    public void printArraysAndRingStack(int width, int height, long timestamp, int count) {
        JarException jarException = new JarException();
        ArrayList arrayList = new ArrayList();
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
        int[][] grid2 = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid2[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid2[row][col], " ", out);
            }
            System.out.println();
        }
        Stack stack = new Stack();
        // Declared outside the loop so that the update expression, which runs after each body, can
        // pass that iteration's builder to the helper. The body always assigns it first, which
        // lets the code compile.
        StringBuilder sb;
        // The helper appends the index, pushes the text and returns the next index.
        for (int i = 0; i < 10; i = StackLoopHelper.appendIndexAndPush(sb, i, stack, i, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            // Split is 6 - 2 = 4 for the six-character literal. StringAppender gets the literal,
            // split, length and head piece along with the fresh builder.
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // A Stack pops last-in first-out, so the strings print in the reverse of their push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Logs a swapped tag and message, prints the 3 by 4 table and returns a new SimpleDateFormat
     * that uses the default pattern for the default locale.
     */
    public SimpleDateFormat createPrintedDateFormat(double amount, int count, long timestamp, float scale, String text, long duration, double x, double y, int index) {
        Hashtable hashtable = new Hashtable();
        int split = 5 - 2 % 5;
        String head = "MGfkI".substring(0, split);
        String tag = "MGfkI".substring(split, 5).concat(head);
        // Split is 9 - 2 = 7 for the nine-character message literal, and 5 - 2 = 3 for the tag
        // above.
        int messageSplit = 9 - 2 % 9;
        LogWriter.logRotated("SprxJWUkO", messageSplit, 9, "SprxJWUkO".substring(0, messageSplit), tag);
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
        return new SimpleDateFormat();
    }
}
