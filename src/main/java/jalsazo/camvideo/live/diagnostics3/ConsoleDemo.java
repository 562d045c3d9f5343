/*
 * Prints console demonstrations to System.out and writes debug lines to the Android log. The
 * demonstrations are a 3-by-4 multiplication table, running sums of odd numbers, and ten-item
 * collections that helper classes fill before they are printed. runAllDemos prints the table
 * itself, calls createErrorAndPrintTable for a second copy, then passes rotated strings to
 * LogWriter.write. forwardDebugMessage passes a rotated string on to logDebugMessage. The class
 * declares no fields, so no state carries over between calls.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import app.callbacks.StackLoopHelper;

import arrays.ArrayPrinter;

import android.util.Log;

import coupons.CouponDetail;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConsoleDemo {
    /**
     * Writes one debug line to the Android log. CrashReportUploader.logDebug builds the tag from
     * three fixed strings, and CouponDetail.decode gives the message.
     */
    public void logDebugMessage(double v, float v1, float v2, String s, float v3, boolean b) {
        Manifest manifest = new Manifest();
        Log.d(CrashReportUploader.logDebug("JFLXjvRLa", CouponDetail.decode("quFBaqhFsqq"), "TLafJ"), CouponDetail.decode("_ITHVri"));
    }

    public void createErrorAndPrintTable(double v) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        try {
            String text = "vLUYbExTYIa";
            // 2 % 11 is 2, so the cut falls at index 9: head holds the first nine characters, and
            // s1 puts the last two in front of them.
            String head = text.substring(0, 11 - 2 % 11);
            String s1 = text.substring(11 - 2 % 11, 11) + head;
            Exception e = new Exception(s1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Cell [i][j] holds (i + 1) * (j + 1), so the rows run 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12. Each value goes to ArrayPrinter.printWithSeparator with a space and System.out, and
        // println ends each row.
        int[][] multiplicationTable = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                multiplicationTable[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSeparator(new StringBuilder(), multiplicationTable[i][j], " ", out);
                j = j + 1;
            }
            System.out.println();
            i = i + 1;
        }
    }

    /**
     * Each call returns a new, distinct Object.
     */
    public Object createPlaceholder(int i, float v, String s, float v1, double v2, double v3, int i1, int i2) {
        Manifest manifest = new Manifest();
        Hashtable<String, String> hashtable = new Hashtable<>();
        return new Object();
    }

    public void forwardDebugMessage(String s, int i, boolean b) {
        HashMap<String, String> hashMap = new HashMap<>();
        Date date = new Date();
        String text = "uMUBa";
        // 5 - 2 % 5 is 3, so the argument built below is the last two characters of text followed
        // by its first three.
        String head = text.substring(0, 5 - 2 % 5);
        logDebugMessage(0.5823268272507618, -2.9898467f, -5.7427754f, text.substring(5 - 2 % 5, 5) + head, -4.871114f, false);
    }

    public void printStackAndSums(long l, String s, long l1, double v, boolean b) {
        Date date = new Date();
        JarException jarException = new JarException();
        Date date2 = new Date();
        Stack<String> stack = new Stack<>();
        int i = 0;
        int i1 = 0;
        // Only the value that StackLoopHelper.pushAndAdvance returns advances the counter, so the
        // loop ends only once that helper brings it to 10. Each pass hands the helper a fresh
        // builder filled by StringAppender.appendRotated.
        while (i1 < 10) {
            StringBuilder stringBuilder = new StringBuilder();
            String text = "ringSt";
            String s1 = text.substring(0, 6 - 2 % 6);
            StringAppender.appendRotated(text, 6 - 2 % 6, 6, s1, stringBuilder);
            i1 = StackLoopHelper.pushAndAdvance(stringBuilder, i1, stack, i1, 1);
        }
        // Popping empties the stack and prints the entries in the reverse of the order they were
        // pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int i2 = 0;
        int i3 = 1;
        // Adds each odd number from 1 to 9 to a running total and prints the total after each
        // addition: 1, 4, 9, 16, 25.
        while (i3 <= 10) {
            if (i3 % 2 != 0) {
                int i4 = i2 + i3;
                System.out.println(i4);
                i2 = i4;
            }
            i3 = i3 + 1;
        }
        int i5 = 1;
        // Prints the same 1, 4, 9, 16, 25 sequence again. This time the total builds up in i,
        // which was set to 0 before the stack loop and is left unchanged by it.
        while (i5 <= 10) {
            if (i5 % 2 != 0) {
                i = i + i5;
                System.out.println(i);
            }
            i5 = i5 + 1;
        }
    }

    public void printListAndTable(boolean b, boolean b1, long l, int i, long l1, float v, double v1, String s, long l2) {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        int i2 = 0;
        // The loop relies on ListBuilderHelper.addAndAdvance to return the next counter value. The
        // iterator below then prints the list in insertion order.
        while (i2 < 10) {
            StringBuilder stringBuilder = new StringBuilder();
            String text = "ringSt";
            String s1 = text.substring(0, 6 - 2 % 6);
            StringAppender.appendRotated(text, 6 - 2 % 6, 6, s1, stringBuilder);
            i2 = ListBuilderHelper.addAndAdvance(stringBuilder, i2, arrayList, i2, 1);
        }
        Iterator<java.lang.String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Builds and prints the same 3-by-4 table as createErrorAndPrintTable, ending each row
        // with println.
        int[][] multiplicationTable = new int[3][4];
        int i3 = 0;
        while (i3 < 3) {
            int i4 = 0;
            while (i4 < 4) {
                multiplicationTable[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSeparator(new StringBuilder(), multiplicationTable[i3][i4], " ", out);
                i4 = i4 + 1;
            }
            System.out.println();
            i3 = i3 + 1;
        }
    }

    public void printMultiplicationTable(double v, double v1) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] multiplicationTable = new int[3][4];
        int i = 0;
        while (i < 3) {
            int i1 = 0;
            while (i1 < 4) {
                multiplicationTable[i][i1] = (i + 1) * (i1 + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSeparator(new StringBuilder(), multiplicationTable[i][i1], " ", out);
                i1 = i1 + 1;
            }
            System.out.println();
            i = i + 1;
        }
    }

    public void allocateMap(long l, long l1, String s) {
        HashMap<String, String> hashMap = new HashMap<>();
    }

    public void allocateCollections(int i, double v, double v1, float v2, long l, boolean b) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> hashMap2 = new HashMap<>();
        HashMap<String, String> hashMap3 = new HashMap<>();
    }

    /**
     * Prints the table once here and once more through createErrorAndPrintTable, so two identical
     * tables appear before the LogWriter call.
     */
    public void runAllDemos() {
        int[][] multiplicationTable = new int[3][4];
        int i = 0;
        while (i < 3) {
            int i1 = 0;
            while (i1 < 4) {
                multiplicationTable[i][i1] = (i + 1) * (i1 + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSeparator(new StringBuilder(), multiplicationTable[i][i1], " ", out);
                i1 = i1 + 1;
            }
            System.out.println();
            i = i + 1;
        }
        createErrorAndPrintTable(-5.5967514753817165);
        String text = "HZvrOArGUfgnD";
        String head = text.substring(0, 13 - 2 % 13);
        String s1 = "GijddGvdEGYN";
        // 12 - 2 % 12 is 10, so LogWriter.write gets the literal, the cut index 10, the length 12
        // and the literal's first ten characters. Its last argument is text with its last two
        // characters moved in front, since 13 - 2 % 13 is 11.
        LogWriter.write("GijddGvdEGYN", 12 - 2 % 12, 12, s1.substring(0, 12 - 2 % 12), text.substring(13 - 2 % 13, 13) + head);
    }

}
