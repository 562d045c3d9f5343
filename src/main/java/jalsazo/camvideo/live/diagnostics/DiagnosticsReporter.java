/*
 * Collects diagnostic routines that print generated strings and fixed number patterns to standard
 * output and write Android debug log lines. Their tags and messages are rebuilt from literals
 * split at an index, with the two pieces swapped. Several methods build ten strings with
 * StringAppender and store them into a list through ListBuilderHelper or into a stack through
 * StackLoopHelper, then drain the collection to standard output. The class has no fields, so the
 * methods share no state and need no call order.
 */
package jalsazo.camvideo.live.diagnostics;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import android.util.Log;

import printing.ArrayPrinter;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsReporter {

    /**
     * Runs a list pass, a stack pass and the table print in sequence. The list is walked from its
     * first element, while the stack is popped starting from the last string pushed.
     */
    private void printRingStringsAndArrays(boolean enabled, boolean forced, long startTime, float scale, int count, long endTime, String label, int index) {
        java.util.HashMap newInstance = new java.util.HashMap();
        ArrayList arrayList = new ArrayList();
        // Declared outside the loop so the update expression can hand this iteration's builder to
        // ListBuilderHelper after the body has assigned it.
        StringBuilder sb;
        // The helper appends the index, stores the text and returns the next index.
        for (int i = 0; i < 10; i = ListBuilderHelper.appendIndexAndAdd(sb, i, arrayList, i, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // The iterator walks the list in index order, printing each stored string on its own line.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Stack stack = new Stack();
        StringBuilder sb2;
        // This works like the list loop but uses a separate builder, sb2, and pushes onto the
        // stack, so the two passes do not share a builder.
        for (int i = 0; i < 10; i = StackLoopHelper.appendIndexAndPush(sb2, i, stack, i, 1)) {
            sb2 = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb2);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The cells hold (row+1)*(col+1), which prints as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
    }

    public void logTaggedMessage(float value) {
        new DecimalFormat();
        new ArrayList<>();
        // Tag and message are rotated left by the split index.
        int split = 3 - 2 % 3;
        // For the three-character tag, split is 3 - 2 = 1, so the tag is characters 1 and 2
        // followed by character 0.
        String head = "Tqx".substring(0, split);
        String tag = "Tqx".substring(split, 3).concat(head);
        // Split is 12 - 2 = 10, so the message moves the final two characters to the front.
        int messageSplit = 12 - 2 % 12;
        String messageHead = "FUJlxITlFEJA".substring(0, messageSplit);
        Log.d(tag, "FUJlxITlFEJA".substring(messageSplit, 12).concat(messageHead));
    }

    /**
     * Prints only the odd entries of the fixed array, which are 1, 3 and 5, one per line.
     */
    public void printOddArrayValues(String name, String title, String text, double amount, long timestamp, boolean enabled, int count, long duration, boolean forced) {
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Writes one of three debug lines depending on clock readings, prints the running totals of
     * the odd numbers up to 10 and returns a new String.
     */
    public String sumOddNumbersLogged(long timestamp, int width, int height, float scale, boolean enabled) {
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        int number = 1;
        int sum = 0;
        // Unlike the later tests, this one compares two readings that are already stored, the
        // second taken after the first.
        if (currentTimeMillis2 < currentTimeMillis) {
            int split = 3 - 2 % 3;
            String head = "HiO".substring(0, split);
            String tag = "HiO".substring(split, 3).concat(head);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "tgJvQFRtKCtCBxV".substring(0, messageSplit);
            Log.d(tag, "tgJvQFRtKCtCBxV".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int split = 7 - 2 % 7;
            String head = "sUC_FFG".substring(0, split);
            String tag = "sUC_FFG".substring(split, 7).concat(head);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "yrq".substring(0, messageSplit);
            Log.d(tag, "yrq".substring(messageSplit, 3).concat(messageHead));
        } else {
            int split = 3 - 2 % 3;
            String head = "dva".substring(0, split);
            String tag = "dva".substring(split, 3).concat(head);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "GxgxGH".substring(0, messageSplit);
            Log.d(tag, "GxgxGH".substring(messageSplit, 6).concat(messageHead));
        }
        // The odd values 1, 3, 5, 7 and 9 are added, so the printed totals are 1, 4, 9, 16 and 25.
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        return new String();
    }

    public void createMapsAndLog() {
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        // The tag uses split 2 of a four-character literal, and the message uses split 1 of a
        // three-character one.
        int split = 4 - 2 % 4;
        String head = "Qqis".substring(0, split);
        String tag = "Qqis".substring(split, 4).concat(head);
        int messageSplit = 3 - 2 % 3;
        String messageHead = "uXS".substring(0, messageSplit);
        Log.d(tag, "uXS".substring(messageSplit, 3).concat(messageHead));
    }

    public void createDateFormatters() {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat9 = new SimpleDateFormat();
    }

    /**
     * Builds ten strings into the list and then prints them, starting from the first stored
     * element.
     */
    public void printRingStrings(double x, double y, double z) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb;
        for (int i = 0; i < 10; i = ListBuilderHelper.appendIndexAndAdd(sb, i, arrayList, i, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void throwWrappedException(float scale, double amount, boolean enabled, boolean forced, String text, long timestamp) {
        new Manifest();
        try {
            // Split is 13 - 2 = 11, so the message moves the last two characters of the literal to
            // the front.
            int split = 13 - 2 % 13;
            String head = "ROgkYtbzVdKLa".substring(0, split);
            String message = "ROgkYtbzVdKLa".substring(split, 13).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            // Any exception raised in the try block is rethrown wrapped in an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void createDateFormats(int count, boolean enabled, double x, double y, double z) {
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    /**
     * Runs the three-way clock comparison twice, each time against a newly saved reading, so every
     * call writes exactly two debug lines.
     */
    public void logClockChecks(boolean enabled, float scale, boolean forced, String text) {
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            int split = 7 - 2 % 7;
            String head = "MX_hFfy".substring(0, split);
            String tag = "MX_hFfy".substring(split, 7).concat(head);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "lXdr".substring(0, messageSplit);
            Log.d(tag, "lXdr".substring(messageSplit, 4).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int split = 8 - 2 % 8;
            String head = "XQlDVsII".substring(0, split);
            String tag = "XQlDVsII".substring(split, 8).concat(head);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "Cwl".substring(0, messageSplit);
            Log.d(tag, "Cwl".substring(messageSplit, 3).concat(messageHead));
        } else {
            // Split is 10 - 2 = 8 for the tag and 9 - 2 = 7 for the message, each moving its last
            // two characters to the front.
            int split = 10 - 2 % 10;
            String head = "ymOUbMOLTW".substring(0, split);
            String tag = "ymOUbMOLTW".substring(split, 10).concat(head);
            int messageSplit = 9 - 2 % 9;
            String messageHead = "nzxcKKZpf".substring(0, messageSplit);
            Log.d(tag, "nzxcKKZpf".substring(messageSplit, 9).concat(messageHead));
        }
        // A new saved reading makes the second comparison independent of the time spent in the
        // first one.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            int split = 13 - 2 % 13;
            String head = "depywNsrLspdU".substring(0, split);
            String tag = "depywNsrLspdU".substring(split, 13).concat(head);
            int messageSplit = 4 - 2 % 4;
            String messageHead = "hLTD".substring(0, messageSplit);
            Log.d(tag, "hLTD".substring(messageSplit, 4).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            // Split is 14 - 2 = 12 for the tag and 12 - 2 = 10 for the message.
            int split = 14 - 2 % 14;
            String head = "ciM_RYxViLHIwg".substring(0, split);
            String tag = "ciM_RYxViLHIwg".substring(split, 14).concat(head);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "PkPpTnjFZHKf".substring(0, messageSplit);
            Log.d(tag, "PkPpTnjFZHKf".substring(messageSplit, 12).concat(messageHead));
        } else {
            int split = 3 - 2 % 3;
            String head = "XcU".substring(0, split);
            String tag = "XcU".substring(split, 3).concat(head);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "kZ_wNiCDREiT".substring(0, messageSplit);
            Log.d(tag, "kZ_wNiCDREiT".substring(messageSplit, 12).concat(messageHead));
        }
    }
}
