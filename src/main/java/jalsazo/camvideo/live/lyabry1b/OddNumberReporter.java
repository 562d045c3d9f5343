/*
 * Prints a 3-by-4 multiplication table, odd values from a fixed array, running sums of odd numbers
 * up to 10, and strings pushed onto a Stack and printed back in reverse. It also writes Android
 * debug log entries keyed by StringDecoder output. The class has no fields, so its methods share
 * no state and may be called in any order. No method here calls another. newBuilder is the only
 * method that returns a value.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringAppender;

import console.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class OddNumberReporter {
    private void logTimeAndMatrix(float scale, boolean verbose, boolean enabled, boolean forced, long timestamp) {
        new JarException();
        int counter = 0;
        // limit is reassigned to 11 after each pass, so the loop runs exactly eleven times and
        // counter ends at 11.
        for (int limit = 11; counter < limit; limit = 11) {
            counter++;
        }
        // The clock is read again in each test. Going backwards selects the first log, no change
        // selects the second, and any elapsed millisecond selects the third.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("npmT_"), StringDecoder.decode("EgjfaSq"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("MFbio"), StringDecoder.decode("cDoJJLmnEKx"));
        } else {
            Log.d(StringDecoder.decode("tmH"), StringDecoder.decode("MC"));
        }
        int[][] matrix = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                // For example, row 1, col 2 is 2 * 3 = 6. The twelve cells print as three
                // space-separated lines.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
        }
    }

    private void logHashInit(double ratio, long timestamp, float scale, float offset, int count, int capacity, int limit) {
        new HashMap();
        new ArrayList();
        Log.d(StringDecoder.decode("rWafu"), StringDecoder.decode("FCFIBLFNRiCI"));
    }

    public void printOddsAndMaps() {
        new HashMap();
        new Manifest();
        new Manifest();
        new HashMap();
        // Only 1, 3 and 5 have a nonzero remainder mod 2, so three lines print.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = numbers[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void printMatrixAndOdd(double ratio, float scale, boolean verbose, float offset, long timestamp, double weight, String label, double threshold, boolean enabled) {
        new HashMap();
        new HashMap();
        int[][] matrix = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
        }
        // This runs only after all three table rows are printed, so the odd values follow the
        // table in the output.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = numbers[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void createLists(long start, float scale, long end, double ratio, boolean enabled, String label, float offset, int count, long duration) {
        new Hashtable();
        new Manifest();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new JarException();
    }

    public StringBuilder newBuilder(boolean enabled, int capacity, long timestamp, int count, boolean verbose, String label, long duration) {
        new ArrayList();
        new JarException();
        new JarException();
        // The result is a new, empty builder with the default capacity of 16 characters.
        return new StringBuilder();
    }

    public void dumpStack() {
        Stack stack = new Stack();
        StringBuilder builder;
        // the helper pushes the built text and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // For a length above 2, 2 % n is 2, so the split is n - 2. Here that is 4, and the
            // prefix passed is the first four characters.
            int split = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Pushed texts come back in last-in, first-out order, so the last one built prints first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printMatrixWithDateAgain(double ratio, boolean verbose, float scale, String pattern, String label, boolean enabled) {
        new SimpleDateFormat();
        new Date();
        int[][] matrix = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
        }
    }

    public void dumpStackAndLog() {
        new HashMap();
        new HashMap();
        new Hashtable();
        new JarException();
        // The three-way clock test runs before the stack is filled, so its log entry precedes the
        // printed strings.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("oxDGxpuAM"), StringDecoder.decode("VJi"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("BkPVwHChqLIZ"), StringDecoder.decode("cYSAJbGVgkft"));
        } else {
            Log.d(StringDecoder.decode("Gq"), StringDecoder.decode("WfNkHGTuKYAVMpD"));
        }
        Stack stack = new Stack();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // The literal 4 equals the 6 - (2 % 6) split used in dumpStack, so this call receives
            // the same arguments as that one.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createDateFormats(String pattern, String locale, String zone, double ratio, boolean lenient, String label) {
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void initFormatters(int count, float scale, int limit, float offset, boolean enabled, float weight, String label) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
    }

    public void sumOddNumbers(boolean verbose) {
        new Manifest();
        new HashMap();
        int sum = 0;
        // sum is printed after each odd n, giving 1, 4, 9, 16, 25. At n = 10 the test fails, and
        // the loop ends with sum at 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void noOp(String label, float scale, long timestamp) {
    }
}
