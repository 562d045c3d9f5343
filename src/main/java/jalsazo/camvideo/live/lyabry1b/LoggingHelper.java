/*
 * Prints fixed integer sequences, a 3×4 multiplication table and strings built by helper loops to
 * standard output, and writes Android debug log entries whose tag and text come from
 * StringDecoder. Every parameter is ignored, so output depends only on constants and the clock.
 * There are no fields and no method calls another, so the methods share no state and can be called
 * in any order. Several repeat the same blocks: a running sum of odd numbers, an early-stopping
 * sum, a clock comparison that picks one of three log lines, and a loop that fills a Stack or list
 * through StackLoopHelper or LoopHelper before printing it.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;
import strings.StringCombiner;

import loops.LoopHelper;

import output.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingHelper {

    /**
     * Prints the odd-number running sums, then writes one debug log entry.
     */
    public void printSumAndLog(double ratio, float scale, float weight, double offset, long delay, float factor) {
        JarException jarException = new JarException();
        int sum = 0;
        // Only the odd numbers 1, 3, 5, 7 and 9 are added, and the total is printed after each
        // one, giving 1, 4, 9, 16 and 25 on separate lines.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        // Both the tag and the message are decoded by StringDecoder at each call, and Log.d writes
        // them at debug priority.
        Log.d(StringDecoder.decode("qnhKqOq"), StringDecoder.decode("TzFOGKuBkaVEqVA"));
    }

    /**
     * Prints the early-stopping sum, then the contents of a Stack filled by the helper loop, with
     * the last pushed item first.
     */
    public void printStackOutput(int count, double ratio, long startTime, long endTime, float scale, boolean enabled, double offset, boolean visible) {

        DecimalFormat decimalFormat = new DecimalFormat();
        DateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();

        int sum = 0;
        // Adds 1, 2 and 3, then stops once the total reaches 5, so 6 is printed; changing the
        // threshold changes the printed value.
        for (int number = 1; number <= 10; number++) {
            sum += number;
            if (sum >= 5)
                break;
        }
        System.out.println(sum);


        Stack<String> stack = new Stack<>();
        // builder is only assigned in the loop body, but the update runs after the body, so
        // pushAndAdvance always receives the builder filled in that pass.
        StringBuilder builder;
        // The next index is whatever pushAndAdvance returns, not an increment done here, and the
        // loop ends once that value is 10 or more.
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // % binds tighter than -, so split is 6 - 2 = 4 and the prefix passed along is "ring".
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // Popping empties the stack in reverse push order, so the line from the last pass prints
        // first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void noOpStrings(double ratio, String name, double offset, int count,
                            float scale, long delay, boolean enabled, String label, String value) {

        List<Double> values = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();

    }

    /**
     * Writes one decoded debug log entry and ignores its arguments.
     */
    public void logWithCountdown(int count, String name, boolean enabled, boolean visible,
                                 String label, int limit, double ratio) {


        Log.d(StringDecoder.decode("pDHFXNeVouF"), StringDecoder.decode("mw"));

        for (int i = 0; i < 63; i++) {
        }
    }

    /**
     * Runs the same fill-and-pop sequence as the second half of printStackOutput, without the sum;
     * each call uses a fresh Stack, so nothing carries over between calls.
     */
    public void drainStack(int count, double ratio, long startTime, long endTime) {
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndAdvance(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints a 3×4 table in which cell (row, col) holds (row+1)*(col+1), giving the rows 1 2 3 4,
     * 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrixTable(int count, double ratio) {
        Manifest manifest = new Manifest();
        Manifest otherManifest = new Manifest();

        Map<Integer, Object> values = new HashMap<>();


        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell goes through PrintHelper.printCell with a new StringBuilder and a
                // single-space separator, writing to System.out.
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            // Ends the row, so each of the three rows prints on its own line.
            System.out.println();
        }
    }

    public void logTimeComparison(int count, long delay) {

        DecimalFormat decimalFormat = new DecimalFormat();

        long start = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch runs only when the clock reads
        // earlier than start, for example after a system time change. The second runs when the new
        // reading is still in the same millisecond, and the third runs once the clock has moved
        // on.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("LkoLsSOlEnMxI"), StringDecoder.decode("SESTQVZpZOMnKy"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("neo_NwiRAIbKpJj"), StringDecoder.decode("ezT"));
        } else {
            Log.d(StringDecoder.decode("XCsLgaGCCmrWGqa"), StringDecoder.decode("StVqnHpl"));
        }

        int sum = 0;
        // Uses the same early stop as printStackOutput: 1 + 2 + 3 = 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5)
                break;
        }

        System.out.println(sum);
    }

    public void logSumsAndWait(float scale, double ratio, double offset) {

        Manifest manifest = new Manifest();
        JarException first = new JarException();
        JarException second = new JarException();
        JarException third = new JarException();
        JarException fourth = new JarException();
        JarException fifth = new JarException();
        List<Integer> numbers = new ArrayList<>();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        // The tag is built by StringCombiner.combine from two literals and a decoded middle part,
        // and the message is decoded separately.
        Log.d(StringCombiner.combine("lxM_TQhWt", StringDecoder.decode("Rdy"), "vvlSmi_pqzaACHP"), StringDecoder.decode("HnN"));

        for (int index = 0; index < 29; index++) {
        }
    }

    public void checkExceptionPath(String name, long delay, boolean enabled) {
        try {
            // last two characters moved to the front
            int split = 14 - 2 % 14;
            // split is 14 - 2 = 12, so head holds characters 0 to 11 and message is characters 12
            // and 13 followed by head.
            String head = "kFWNszLtzRWGUw".substring(0, split);
            String message = "kFWNszLtzRWGUw".substring(split, 14).concat(head);
            // The Exception is only constructed, never thrown, so the method returns normally;
            // anything thrown inside the try would leave wrapped in an unchecked RuntimeException.
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the three-way clock log, the odd running sums 1, 4, 9, 16, 25 and the 3×4 table, in
     * that order.
     */
    public void logTimeAndMatrix(int count, int limit, long startTime, long endTime, int offset,
                                 double ratio, String label) {


        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("xxmp_YlCBMJ"), StringDecoder.decode("ZrRZO"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("BvYPbtgVPBNPh"), StringDecoder.decode("DzJrKAn"));
        } else {
            Log.d(StringDecoder.decode("JBlml_DOR"), StringDecoder.decode("tO_CtQEsrhD"));
        }

        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }
    }

    public void printRingList(String name, double ratio, long delay, float scale,
                              boolean enabled, int count, int limit) {
        Date first = new Date();
        Date second = new Date();
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder builder;
        // Uses the same build loop as the stack variant, but LoopHelper.addAndAdvance collects
        // into an ArrayList, so the lines print in insertion order rather than reversed.
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, lines, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        for (String line : lines) {
            System.out.println(line);
        }
    }

    public void noOpCollections(double ratio, long delay, double offset, int count,
                                boolean enabled, double factor) {
        List<Date> dates = new ArrayList<>();
        List<String> strings = new ArrayList<>();
    }

    public void noOpTiming(double ratio, long delay) {
    }

}
