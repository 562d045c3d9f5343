/*
 * Prints fixed diagnostic output to standard out: a 3x4 multiplication grid, running sums of odd
 * numbers, the odd entries of a small array, and collections of ten strings built with
 * StringAppender. The stack-based methods pop their entries, so they print in reverse insertion
 * order. The list keeps insertion order, and the map follows HashMap iteration order. Some methods
 * also send one of three fixed log lines through LogWriter, chosen by comparing two clock reads.
 * The class holds no fields, so methods share no state and can run in any order; runMatrixDemo and
 * runDefaultMatrix both hand off to printMatrix.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import printing.ArrayPrinter;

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

public class PrintDemo {

    /**
     * Builds ten strings into a stack and prints them by popping, then writes one log line whose
     * key and rotated message depend on how the two clock reads compare.
     */
    private void printStackAndTime(float budgetLimit, double kicks, int suffix, float dispatchCounts,
                                   long stopListener, long rand, String paramList,
                                   double cal, double key) {

        Date now = new Date();


        DecimalFormat picRecord = new DecimalFormat();


        Stack<String> stack = new Stack<String>();
        StringBuilder builder;
        // each entry is built in a fresh builder; the helper pushes it and advances the index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // % binds tighter than -, so split is 6 - (2 % 6) = 4, and appendRotated receives the
            // first four characters as its prefix argument.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // A Stack is last-in-first-out, so the entry pushed at index 9 prints first and the one
        // from index 0 prints last.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // picks one of three fixed outputs by comparing two clock readings
        long startMillis = System.currentTimeMillis();
        // This branch runs only if the wall clock stepped backwards between the two reads. Equal
        // reads mean both fell within the same millisecond, and the else branch covers time having
        // moved forward.
        if (System.currentTimeMillis() < startMillis) {
            // split = 8 - 2 = 6, so rotated is the last two characters followed by the first six.
            // prefixLength = 9 - 2 = 7 selects the first seven characters of the log key.
            int split = 8 - 2 % 8;
            String head = "_oTSyjNi".substring(0, split);
            String rotated = "_oTSyjNi".substring(split, 8).concat(head);
            int prefixLength = 9 - 2 % 9;
            LogWriter.writeRotated("AARVMnwbR", prefixLength, 9, "AARVMnwbR".substring(0, prefixLength), rotated);
        } else if (System.currentTimeMillis() == startMillis) {
            // Here 2 % 2 is 0, so split is 2: head is the whole string and substring(2, 2) is
            // empty, leaving rotated equal to the input. prefixLength is likewise the full length.
            int split = 2 - 2 % 2;
            String head = "tR".substring(0, split);
            String rotated = "tR".substring(split, 2).concat(head);
            int prefixLength = 2 - 2 % 2;
            LogWriter.writeRotated("fe", prefixLength, 2, "fe".substring(0, prefixLength), rotated);
        } else {
            // split and prefixLength are both 8 - 2 = 6, so a two-character tail moves in front of
            // the first six characters.
            int split = 8 - 2 % 8;
            String head = "_ypblsAt".substring(0, split);
            String rotated = "_ypblsAt".substring(split, 8).concat(head);
            int prefixLength = 8 - 2 % 8;
            LogWriter.writeRotated("bUVesrPJ", prefixLength, 8, "bUVesrPJ".substring(0, prefixLength), rotated);
        }
    }

    /**
     * Prints the 3x4 product grid, then fills a list with ten built strings and prints them. The
     * returned Date is built after all printing, as a new object separate from current.
     */
    private Date printGridAndList(long previousId) {
        Date current = new Date();

        ArrayList<String> strings = new ArrayList<String>();
        Manifest manifest = new Manifest();

        int row = 3;
        int col = 4;

        int[][] grid = new int[row][col];

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                // Each cell is (row+1)*(col+1), so the rows print 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                // ArrayPrinter gets a new builder for each value, plus the separator.
                grid[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Ends the row once its four cells are printed.
            System.out.println();
        }

        StringBuilder builder;
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, strings, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // ArrayList iteration keeps insertion order, so the string added at index 0 prints first,
        // unlike the stack-based methods.
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        return new Date();
    }

    /**
     * Calculates and prints odd number sums and a 3x4 matrix.
     */
    public void printOddSumAndGrid(double scoreKey, double delta, int fugleHasher, int rc, String recorder,
                                   long config, String logger) {
        int sum = 0;
        // Adds 1, 3, 5, 7 and 9 in turn and prints the running total after each, giving 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];


        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    public void createFormatters(int rand, long customCfg) {
        Map<String, String> flags = new HashMap<String, String>();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    /**
     * Hands printMatrix fixed constants, so the output is the same grid that runDefaultMatrix
     * prints.
     */
    public void runMatrixDemo(long stopKey) {
        ArrayList<String> strings = new ArrayList<String>();
        int testCode = 489;

        printMatrix(1753L, 5.693522954636038, testCode);
    }

    public void printMapEntries() {
        DecimalFormat format = new DecimalFormat();

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        StringBuilder builder;
        // The update expression runs after the body, so each key is the fresh builder's content
        // with the current index appended, and the stored value is that index.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, map, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }

        // Entries print as key=value in HashMap iteration order, which need not match the order of
        // insertion.
        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Prints the same 3x4 table of (i+1)*(j+1) for any arguments passed in, one line per row.
     */
    public void printMatrix(long pkg, double processors, int sdHolder) {
        Manifest manifest = new Manifest();
        Map<String, String> flags = new HashMap<String, String>();

        int row = 3;
        int col = 4;

        int[][] matrix = new int[row][col];

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    public void printMatrixAndOdds() {
        JarException exception = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();

        int row = 3;
        int col = 4;

        int[][] matrix = new int[row][col];


        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Counts down from 1 and stops at 0, so the body runs exactly once and prints the odd
        // values 1, 3 and 5.
        for (int i = 1; i > 0; i--) {
            int[] numbers = {1, 2, 3, 4, 5};
            for (int num : numbers) {
                if (num % 2 != 0) {
                    System.out.println(num);
                }
            }
        }
    }

    /**
     * Does the same ten-entry stack build as printStackAndTime and prints by popping, so the last
     * pushed entry appears first.
     */
    public void printStack(float detectorId, double taxattt, double detailRecord,
                           long config, String customLabel, int logger, float listenerAlarm) {
        DecimalFormat picRecord = new DecimalFormat();
        Map<String, String> map = new Hashtable<String, String>();

        Stack<String> stack = new Stack<String>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void runDefaultMatrix() {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();

        long transportClass = 8888L;

        double startCap = -0.37912300973170243;

        int fallCount = 9165;


        // Delegates to printMatrix with fixed local values.
        printMatrix(transportClass, startCap, fallCount);
    }
}
