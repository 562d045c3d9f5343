/*
 * Prints small fixed demonstrations to standard output and writes debug log lines, with no fields
 * and no state shared between calls. Most methods combine the same few patterns: a 3 by 4 product
 * table sent cell by cell to PrintHelper.printCell, a ten-step loop whose index is advanced by
 * LoopHelper or StackLoopHelper and whose collected strings are then printed, running sums over 1
 * to 10, and a clock check that logs one of three messages. Output depends only on literals, the
 * clock and those helper classes, so the methods can be called independently and in any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import textutil.TextWriter;

import loops.LoopHelper;

import text.StackFactory;

import printutil.PrintHelper;

import decoder.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopProbe {

    /**
     * Captures the time once, then re-reads the clock in each condition: the first branch fires
     * only if the clock moved backwards, the second if the re-read falls in the same millisecond,
     * otherwise the third. The else-if reads the clock a second time, so the two comparisons may
     * see different times.
     */
    private void logClockState(int x, long y) {

        SimpleDateFormat clockFormat = new SimpleDateFormat();

        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("pAJXH"), StringDecoder.decode("qRrXKZ"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("XtKogsLAgtlKOt"), StringDecoder.decode("lEewI"));
        } else {
            Log.d(StringDecoder.decode("ybWqOyvY"), StringDecoder.decode("EZXkdU"));
        }

    }

    private void printStackItems(double ratio, float scale, long start, int first,
                                                   int second, long end, int count, long timeout,
                                                   long delay) {

        HashMap<String, String> props = new HashMap<>();

        JarException e = new JarException();

        SimpleDateFormat fmt = new SimpleDateFormat();

        Stack<String> items = StackFactory.newStack("WXawzJcXiZNImNO", StringDecoder.decode("dWlGSNHawirs"));
        StringBuilder builder;
        // The index advances only through the value StackLoopHelper.pushAndStep returns, which
        // runs after each body pass with the builder just filled, so the loop ends at 10 only if
        // that helper steps the index toward it.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndStep(builder, index, items, index, 1)) {
            // A fresh builder each pass gives the helper that step's text alone instead of text
            // that keeps growing across passes.
            builder = new StringBuilder();
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Popping until empty prints the entries last-in first-out and leaves the stack empty
        // afterwards.
        while (!items.isEmpty()) {
            String valueString = items.pop();
            System.out.println(valueString);
        }
    }

    private void printOddSumAndMatrix(double ratio, long millis, String label) {

        Hashtable<String, String> table = new Hashtable<>();

        int total = 0;
        int i = 1;
        while (i <= 10) {
            // Even values skip the sum; i must be incremented before continue or the while loop
            // would repeat the same even value forever. Odd values give printed totals 1, 4, 9,
            // 16, 25.
            if (i % 2 == 0) {
                i++;
                continue;
            }
            total = total + i;
            System.out.println(total);
            i++;
        }

        // Array.newInstance with dimensions 3 and 4 yields a zero-filled int[3][4], which is cast
        // back to int[][].
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            for (; col < 4; col++) {
                // Each cell holds (row + 1) * (col + 1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6
                // 9 12; row 2, col 3 gives 3 * 4 = 12.
                grid[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // Ends the output line after each row's four cells.
            System.out.println();
            row++;
        }
    }

    /**
     * Prints the same 3 by 4 product table as printOddSumAndMatrix, then writes one debug entry
     * after the last row.
     */
    public void printMatrixAndLog() {

        ArrayList<String> entries = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat();

        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            for (; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }

        Log.d(StringDecoder.decode("CVOTkqKSgO"), StringDecoder.decode("CxP"));
    }

    public StringBuilder buildStringBuilder() {

        Hashtable<String, String> table = new Hashtable<>();

        for (int i = 0; i < 77; i++) {
        }

        try {
            // % binds tighter than -, so split is 7 - 2 = 5; message is the literal's last two
            // characters followed by its first five, a left rotation by five.
            int split = 7 - 2 % 7;
            String head = "k_TLGzb".substring(0, split);
            String message = "k_TLGzb".substring(split, 7).concat(head);
            Exception error = new Exception(message);
        } catch (Exception ex) {
            // Any exception raised in the try is wrapped in an unchecked RuntimeException, so the
            // method declares no checked exceptions.
            throw new RuntimeException(ex);
        }

        // The returned builder is new and empty, unrelated to the message built above.
        return new StringBuilder();
    }

    public void sumUntilBreak(int first, int second, long start, boolean enabled, long end, String label, boolean strict) {

        ArrayList<String> list = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat();

        Manifest mf = new Manifest();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            // Stops at the first running sum of at least 5: 1, 3, then 6 at i = 3, so 6 is
            // printed.
            if (sum >= 5) break;
        }
        System.out.println(sum);

    }

    public void printListAfterFill(String label, String suffix, int first,
                                                     float scale, int second, long start,
                                                     long end, long timeout, int count) {

        JarException e = new JarException();

        Manifest mf = new Manifest();

        ArrayList<String> values = new ArrayList<>();
        StringBuilder builder;
        // Same stepping as printStackItems, but LoopHelper.addAndStep gets an ArrayList, so the
        // entries print afterwards in iteration order rather than reversed.
        for (int index = 0; index < 10; index = LoopHelper.addAndStep(builder, index, values, index, 1)) {
            builder = new StringBuilder();
            // shift = 6 - 2 % 6 = 6 - 2 = 4, the same offset the other appendRotated calls pass as
            // a literal.
            int shift = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", shift, 6, "ringSt".substring(0, shift), builder);
        }

        Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }

    }

    /**
     * Runs the stack fill-and-print sequence first, then the three-way clock check, so the log
     * entry follows all printed entries.
     */
    public void runStackAndClockLoop() {
        Manifest mf = new Manifest();

        Date now = new Date();

        JarException ex = new JarException();

        int counter = 0;
        for (int step = 0; step < 40; step++) {
        }

        Stack<String> tokens = new Stack<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndStep(builder, index, tokens, index, 1)) {
            builder = new StringBuilder();
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        while (!tokens.isEmpty()) {
            String itemStr = tokens.pop();
            System.out.println(itemStr);
        }

        // Same clock comparison as logClockState: backwards, same millisecond, or later, each
        // condition re-reading the clock.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("gjwF"), StringDecoder.decode("DxQsp"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("hJUZMoV"), StringDecoder.decode("boX"));
        } else {
            Log.d(StringDecoder.decode("ina"), StringDecoder.decode("ccWrRqTu"));
        }

        for (; counter < 68; counter++) {
        }
    }

    public StringBuilder printMatrixReturnBuilder() {

        Manifest mf = new Manifest();

        ArrayList<String> collected = new ArrayList<>();

        for (int step = 0; step < 65; step = step + 1) {
        }

        // Prints the 3 by 4 product table, then returns a new empty builder unrelated to the
        // printed output.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            for (; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }

        return new StringBuilder();
    }

    public void noopProbe(float width, float height, double ratio, String label, String suffix, double offset, boolean enabled) {
        Hashtable<String, String> unused = new Hashtable<>();

        Date now = new Date();
    }

    /**
     * Prints the list filled through LoopHelper, logs the clock check, then returns a new
     * SimpleDateFormat with the default pattern for the default locale.
     */
    public SimpleDateFormat printListAndClock(double ratio, int count, double offset, double factor,
                                              float scale, double weight, String label, float alpha, int limit) {

        ArrayList<String> labels = new ArrayList<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = LoopHelper.addAndStep(builder, index, labels, index, 1)) {
            builder = new StringBuilder();
            TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        Iterator<String> iterator = labels.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("VDXZ"), StringDecoder.decode("XKuiz"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("pfUbsCEjxk"), StringDecoder.decode("CEIZPnZ"));
        } else {
            Log.d(StringDecoder.decode("pupbHvfrtAYFeGZ"), StringDecoder.decode("h_foMNu"));
        }

        return new SimpleDateFormat();
    }

    public void runAllDemos(String ignore) {
        ArrayList<String> firstList = new ArrayList<>();

        HashMap<String, String> firstMap = new HashMap<>();

        SimpleDateFormat firstFormat = new SimpleDateFormat();

        SimpleDateFormat secondFormat = new SimpleDateFormat();

        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        // sum stays 0 through the table and list steps; only the odd-number loop at the end adds
        // to it, printing 1, 4, 9, 16, 25.
        int sum = 0;
        int row = 0;
        while (row < 3) {
            int col = 0;
            for (; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }

        ArrayList<String> suffixList = new ArrayList<>();
        StringBuilder sb;
        for (int k = 0; k < 10; k = LoopHelper.addAndStep(sb, k, suffixList, k, 1)) {
            sb = new StringBuilder();
            int shift = 6 - 2 % 6;
            TextWriter.appendRotated("ringSt", shift, 6, "ringSt".substring(0, shift), sb);
        }
        Iterator<String> it = suffixList.iterator();
        while (it.hasNext()) {
            String entry = it.next();
            System.out.println(entry);
        }

        // Unlike the while loop in printOddSumAndMatrix, the for header increments n, so continue
        // alone is enough to skip even values.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 == 0) {
                continue;
            }
            sum += n;
            System.out.println(sum);
        }
    }

    public void createFormatter(float scale, int count, double ratio,
                                                  boolean enabled, boolean strict, String label,
                                                  double offset, double factor) {

        DecimalFormat formatter = new DecimalFormat();

    }

}
