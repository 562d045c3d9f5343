/*
 * Routines that write to standard output and Android's debug log. They fill a stack or list with
 * rotated copies of a literal and print them back, print a 3×4 product table and running odd sums,
 * compare successive clock reads, and build exceptions inside try blocks that rewrap failures as a
 * RuntimeException. No fields are declared and no method calls another, so calls may come in any
 * order. Parameters are mostly not read; behaviour comes from literals, the TextWriter,
 * ListBuilderHelper and IterationHelper helpers, and StringDecoder for log text.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.TextWriter;

import app.builders.ListBuilderHelper;

import console.ConsolePrinter;

import codec.StringDecoder;

import android.util.Log;

import iteration.IterationHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class DemoUtils {

    public void raiseInitError(String msg, String code, String tag,
                               boolean isRetry, float ratio, int status,
                               long timestamp, int flags) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest(); // неиспользуемый
        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 2 - 2 % 2;
            // split is 2 - 2 % 2 = 2, so head takes the whole two-character literal and rotated
            // equals it.
            String head = "ML".substring(0, split);
            String rotated = "ML".substring(split, 2).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeManifest(boolean debugMode, double value, float threshold, long timeout) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest(); // неиспользуемый
        Date date = new Date(); // неиспользуемый
    }

    private void logDebug(double x, int y, long start, long end, long extra, boolean customCall, String method) {
        // Writes one fixed debug entry; none of the seven parameters are read.
        Log.d(StringDecoder.decode("Nlf_"), StringDecoder.decode("oqOUOHlLseitf"));
    }

    public void drainStack(boolean reset, String label, int limit) {
        JarException jarException = new JarException(); // неиспользуемый
        Hashtable ht = new Hashtable(); // неиспользуемый

        Stack<String> stack = new Stack<String>();
        // помощник кладёт строку в стек и возвращает следующий индекс
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 6 - 2 % 6 = 4 marks where the six-character literal is split for
            // TextWriter.appendRotation.
            int split = 6 - 2 % 6;
            TextWriter.appendRotation("ringSt", split, 6, "ringSt".substring(0, split), builder);
            // Advancing the index is left to the helper, so the loop stops only when the index it
            // returns reaches 10.
            i = IterationHelper.pushAndAdvance(builder, i, stack, i, 1);
        }

        // Pops until empty, printing the strings in reverse of the order they were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public Thread createThread(String tag) {
        Date now = new Date(); // неиспользуемый
        Log.d(StringDecoder.decode("YNcphNAOogYqDNf"), StringDecoder.decode("VrOsKpBpIDCFOn_"));

        ArrayList<String> collection = new ArrayList<String>();
        // помощник добавляет строку в список и возвращает следующий индекс
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            TextWriter.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
            i = ListBuilderHelper.addAndAdvance(builder, i, collection, i, 1);
        }

        for (String item : collection) {
            System.out.println(item);
        }
        // Returns a new Thread that has not been started and has no Runnable, so the caller must
        // call start, and running it does nothing.
        return new Thread();
    }

    public void placeholder() {
    }

    public void printLoopLists(double factor) {
        DecimalFormat df = new DecimalFormat(); // неиспользуемый
        java.util.jar.Manifest m = new java.util.jar.Manifest(); // неиспользуемый
        Log.d(StringDecoder.decode("BzXaZjJdplMic"), StringDecoder.decode("wJDIqXHxewPdNy"));

        // outer starts at 1 and the loop stops at 0, so the body runs once with a fresh list.
        for (int outer = 1; outer > 0; outer--) {
            ArrayList<String> a = new ArrayList<String>();
            for (int i = 0; i < 10; ) {
                StringBuilder builder = new StringBuilder();
                TextWriter.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
                i = ListBuilderHelper.addAndAdvance(builder, i, a, i, 1);
            }

            for (String item : a) {
                System.out.println(item);
            }
        }
    }

    public void printOddSums(int limit) {
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            // Uses a fixed split of 4 rather than computing it, the same position that 6 - 2 % 6
            // gives.
            TextWriter.appendRotation("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
            i = IterationHelper.pushAndAdvance(builder, i, stack, i, 1);
        }

        // Stack order means the last pushed string prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d(StringDecoder.decode("pNydMinsFryfeO"), StringDecoder.decode("lfcFrlb_uYdeip"));
        int sum = 0;
        // Only odd i are summed and printed, so the output is 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void throwWrapped(long t1, long t2, boolean flag1, boolean flag2) {
        Date date = new Date(); // неиспользуемый
        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 4 - 2 % 4;
            // split is 4 - 2 % 4 = 2, so rotated swaps the two halves of the four-character
            // literal.
            String head = "nuXx".substring(0, split);
            String rotated = "nuXx".substring(split, 4).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date printMatrix(int unused, double unused2, String unused3) {
        JarException jarException = new JarException(); // неиспользуемый
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Each cell is (r + 1) * (c + 1), so the last row prints 3 6 9 12.
                matrix[r][c] = (r + 1) * (c + 1);
                ConsolePrinter.printWithSuffix(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
        // Returns the current time as a new Date; the table is only printed, not returned.
        return new Date();
    }

    public void checkClockDrift(boolean unused) {
        try {
            // The exception is built, not thrown, so the catch runs only if the decode call itself
            // fails.
            new Exception(StringDecoder.decode("UodvyrQARqoZC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each branch test reads the clock again: earlier means the clock went back, equal means
        // the same millisecond, otherwise time moved on.
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("GATxutIY_"), StringDecoder.decode("wIJvHyiY"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("PjFdRNiGIHFVEBH"), StringDecoder.decode("MQfUjRW"));
        } else {
            Log.d(StringDecoder.decode("aVcxT"), StringDecoder.decode("GDCU"));
        }
    }

    public void printListItems(float unused, float unused2) {
        JarException jarException = new JarException(); // неиспользуемый
        Date date = new Date(); // неиспользуемый
        DecimalFormat df = new DecimalFormat(); // неиспользуемый
        try {
            // литерал, сдвинутый по кругу; исключение только создаётся
            int split = 12 - 2 % 12;
            // split is 12 - 2 % 12 = 10, so rotated is the last two characters followed by the
            // first ten.
            String head = "_yqkKxUNIGdB".substring(0, split);
            String rotated = "_yqkKxUNIGdB".substring(split, 12).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            int split = 6 - 2 % 6;
            TextWriter.appendRotation("ringSt", split, 6, "ringSt".substring(0, split), builder);
            // The loop ends only when the index returned by ListBuilderHelper reaches 10; the list
            // keeps insertion order for printing.
            i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1);
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    public void probeHashMap(double ratio, long start, long end, int count, boolean skip, String reason) {
        HashMap<String, Integer> hm = new HashMap<String, Integer>(); // неиспользуемый
        java.util.jar.Manifest m = new java.util.jar.Manifest(); // неиспользуемый
    }
}
