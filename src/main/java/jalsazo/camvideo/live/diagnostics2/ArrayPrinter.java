/*
 * Prints a 3x4 grid of products to standard output, fills a list, stack or map with rotated text
 * through helper classes and prints it, writes debug lines through android Log with labels run
 * through StringDecoder, and prints running sums of odd numbers. The class has no fields, so its
 * methods share no state and can be called in any order. Methods call each other in two places:
 * logClockCheck calls printMapEntries, and createFormatterWithLabel calls logFormatterInfo.
 * Several methods build objects that they then discard without using.
 */
package jalsazo.camvideo.live.diagnostics2;

import textops.TextWriter;

import loops.LoopHelper;

import consoleout.ConsolePrinter;

import maps.MapLoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

// ============================================================
// Handles: Arrays, Matrices, Print operations
// ============================================================
public class ArrayPrinter {

    /**
     * Prints the 3x4 grid that the other matrix methods print, then prints the strings that the
     * list loop collects.
     */
    public void printMatrixAndList(long unused1, long unused2) {
        new SimpleDateFormat();
        new Date();
        new ArrayList();
        int[][] arr = new int[3][4];
        for (int r = 0; r < 3; r += 1) {
            int next;
            for (int c = 0; c < 4; c = next) {
                int[] row = arr[r];
                next = c + 1;
                // Each cell holds (row+1)*(column+1), so the rows read 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12. The value of next is computed first because it serves as both the
                // multiplier and the next column index.
                row[c] = (r + 1) * next;
                PrintStream out = System.out;
                // Each cell goes to ConsolePrinter with a one-space suffix string and System.out,
                // and the println after the inner loop ends the row.
                ConsolePrinter.printWithSuffix(new StringBuilder(), arr[r][c], " ", out);
            }
            System.out.println();
        }
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        // Each pass builds a rotated copy of the text and adds it to the list
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, list, i, 1)) {
            // The update expression runs after each body, so builder is always assigned by the
            // time LoopHelper receives it. The helper's return value becomes the next index, so
            // the number of passes depends on that value, and the loop stops once it reaches 10 or
            // more.
            builder = new StringBuilder();
            // 2 % 6 is 2, so split is 4. The first four characters form the head that is passed to
            // TextWriter, together with the split point and the full length of 6.
            int split = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Walks the list in its stored order and prints one string per line.
        for (Iterator<String> iter = list.iterator(); iter.hasNext(); )
            System.out.println(iter.next());
    }

    public void createDateList() {
        new ArrayList();
        new Date();
        new ArrayList();
    }

    /**
     * Writes one debug line, prints the map entries, then takes a clock reading as startTime and
     * compares fresh readings against it to choose one of three log lines.
     */
    public void logClockCheck(float unused1, double unused2, double unused3, long unused4, String unused5, double unused6) {
        new ArrayList();
        Log.d(StringDecoder.decode("plKLiIRkudKM"), StringDecoder.decode("dqvROMSeZb"));
        printMapEntries(-3.8656359038149914);

        long startTime = System.currentTimeMillis();
        // Each test reads the clock again, so the second test may see a later time than the first.
        // A reading below startTime means the system clock moved backwards, and an equal reading
        // means the same millisecond has not yet ended.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("sgbXam_mYCwOpB"), StringDecoder.decode("ZlILzrmxqn"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("IoZxiWFovPB"), StringDecoder.decode("MIjzP"));
        } else {
            Log.d(StringDecoder.decode("bVLsecI"), StringDecoder.decode("UgpfJcOH"));
        }
    }

    public void createDecimalDate(int unused) {
        new DecimalFormat();
        new Date();
    }

    /**
     * Prints the grid, then returns a SimpleDateFormat that uses the default pattern and locale.
     */
    public SimpleDateFormat createPrintedFormatter() {
        new ArrayList();
        new Manifest();
        int[][] arr = new int[3][4];
        for (int r = 0; r < 3; r += 1) {
            int next;
            for (int c = 0; c < 4; c = next) {
                int[] row = arr[r];
                next = c + 1;
                row[c] = (r + 1) * next;
                PrintStream out = System.out;
                ConsolePrinter.printWithSuffix(new StringBuilder(), arr[r][c], " ", out);
            }
            System.out.println();
        }
        return new SimpleDateFormat();
    }

    /**
     * Prints only the 3x4 grid.
     */
    public void printMatrixSimple(String unusedStr, boolean unusedFlag) {
        new Date();
        int[][] arr = new int[3][4];
        for (int r = 0; r < 3; r += 1) {
            int next;
            for (int c = 0; c < 4; c = next) {
                int[] row = arr[r];
                next = c + 1;
                row[c] = (r + 1) * next;
                PrintStream out = System.out;
                ConsolePrinter.printWithSuffix(new StringBuilder(), arr[r][c], " ", out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat createFormatterWithLabel(String unusedStr, long unusedLong1, long unusedLong2, long unusedLong3) {
        new Manifest();
        new Date();
        new Date();

        int[][] arr = new int[3][4];
        for (int r = 0; r < 3; r += 1) {
            int next;
            for (int c = 0; c < 4; c = next) {
                int[] row = arr[r];
                next = c + 1;
                row[c] = (r + 1) * next;
                PrintStream out = System.out;
                ConsolePrinter.printWithSuffix(new StringBuilder(), arr[r][c], " ", out);
            }
            System.out.println();
        }

        // Rotates the text: tail first, then head
        int split = 8 - 2 % 8;
        // 2 % 8 is 2, so split is 6. The head is the first six characters, the tail is the last
        // two, and concatenating the tail before the head moves those two characters to the front
        // of the eight-character string.
        String head = "hxuAJgIX".substring(0, split);
        // The rotated text goes to logFormatterInfo together with fixed numbers; that method only
        // constructs a formatter and a date.
        logFormatterInfo(-1.9641618973395785, 5777L, "hxuAJgIX".substring(split, 8).concat(head), 0.1278850756815878);
        return new SimpleDateFormat();
    }

    public void logFormatterInfo(double unusedDouble1, long unusedLong, String unusedStr, double unusedDouble2) {
        new SimpleDateFormat();
        new Date();
    }

    public void drainStack(boolean unusedFlag, String unusedStr, int unusedInt) {
        new ArrayList();
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // StackLoopHelper supplies the next index in the same way LoopHelper does for the list
        // version, and the body assigns builder before the update uses it.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Because a stack pops last-in first, the strings print in the reverse of their push order
        // and the stack ends up empty.
        while (!stack.isEmpty())
            System.out.println(stack.pop());
    }

    public void printListAndMatrix(boolean unusedFlag, String unusedStr, int unusedInt, float unusedFloat) {
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        // Runs the same list pass as printMatrixAndList, but here the strings print before the
        // grid.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        for (Iterator<String> iter = list.iterator(); iter.hasNext(); )
            System.out.println(iter.next());

        int[][] arr = new int[3][4];
        for (int r = 0; r < 3; r += 1) {
            int next;
            for (int c = 0; c < 4; c = next) {
                int[] row = arr[r];
                next = c + 1;
                row[c] = (r + 1) * next;
                PrintStream out = System.out;
                ConsolePrinter.printWithSuffix(new StringBuilder(), arr[r][c], " ", out);
            }
            System.out.println();
        }
    }

    public void printMapEntries(double unused) {
        new ArrayList();
        new JarException();
        new ArrayList();
        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder builder;
        // The map key is built inside the update expression: the index is appended to the rotated
        // text, and the result is handed to putAndAdvance.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // 2 % 3 is 2, so split is 1, and the head is the first character of the three.
            int split = 3 - 2 % 3;
            TextWriter.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap iteration order is unspecified, so entries may print in any order, each in
        // key=value form.
        Iterator<Map.Entry<String, Integer>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        for (int i = 0; i < 37; i += 1);
    }

    public void logClockAndSum(String unused1, String unused2, int unused3) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("WblqH"), StringDecoder.decode("GGgUdXWfIwulk"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("cLujpRO"), StringDecoder.decode("LmhoNEFk"));
        } else {
            Log.d(StringDecoder.decode("KInrKxyApnH"), StringDecoder.decode("bgycEFToNxXdTP"));
        }

        // Adds the odd values 1, 3, 5, 7 and 9 and prints each running total, which gives 1, 4, 9,
        // 16 and 25.
        int total = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void createHashtableOnly(double unusedDouble) {
        new Hashtable();
    }
}
