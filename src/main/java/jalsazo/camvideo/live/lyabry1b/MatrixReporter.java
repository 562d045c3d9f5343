/*
 * Prints a fixed 3-by-4 multiplication table, odd values from a five-element array and strings
 * popped from a Stack to standard output, and writes Android debug log entries whose tag and
 * message come from StringDecoder. The class has no fields, so its methods share no state and can
 * be called in any order. The one call between methods is prepareBuffers calling createFormatters.
 * Table cells go out through PrintHelper.appendAndPrint and line breaks through System.out.
 * Logging goes through Log.d.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringAppender;

import console.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixReporter {
    private void printMatrix(long timestamp, int count) {
        new ArrayList();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // The clock is read once into startMillis and again in each test. The first branch runs
        // only if the clock moves backwards between reads, the second if it has not yet advanced,
        // and the third once at least one millisecond has passed.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("AkfbNCM"), StringDecoder.decode("WxzdKo"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("VNfQb"), StringDecoder.decode("LbuTPqrm"));
        } else {
            Log.d(StringDecoder.decode("uhGKTMvgDUxLBh"), StringDecoder.decode("hSYozVNDZzh"));
        }
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields an int[3][4], so the
        // cast to int[][] holds, and every cell starts at zero until the loop fills it.
        int[][] matrix = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                // Each cell is the product of its 1-based row and column. For example, row 2, col
                // 3 gives 3 * 4 = 12, which is also the largest value in the table.
                matrix[row][col] = (row + 1) * (col + 1);
                // A new StringBuilder is passed in for every cell, together with the value and a
                // space separator. The println after the inner loop ends each row, so the table
                // fills three lines of four values.
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
        }
    }

    public void prepareBuffers(float scale, int count, boolean enabled, boolean visible, boolean forced) {
        new ArrayList();
        new ArrayList();
        new JarException();
        // Delegating here means prepareBuffers does exactly what createFormatters does, whatever
        // arguments it receives.
        createFormatters();
    }

    public void configureFormats(long timestamp, String pattern, String prefix, boolean grouping, String suffix, float scale, String locale, int digits, int limit) {
        new DecimalFormat();
        new JarException();
        new DecimalFormat();
    }

    public void runMatrixReport(double ratio, boolean verbose, int count, long timestamp) {
        new DecimalFormat();
        new DecimalFormat();
        // This entry is logged before the table is printed, and the second entry only after the
        // try block completes.
        Log.d(StringDecoder.decode("mKAOvfUpMEjUSMr"), StringDecoder.decode("kOcKkC"));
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
        // The Exception is constructed but not thrown. The catch rethrows anything raised inside,
        // such as a failure in the decode call, as an unchecked RuntimeException that ends the
        // method before the final log.
        try {
            new Exception(StringDecoder.decode("N_ooqeOCGdTZB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("jBNWK"), StringDecoder.decode("trTi"));
    }

    public void initCollections(float scale) {
        new Hashtable();
        new HashMap();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    public void printStackContents(String label) {
        new DecimalFormat();
        try {
            // The expression 11 - (2 % 11) gives 9, so head is the first nine characters and
            // rotated moves the last two in front of them. The end index 11 equals the literal's
            // length, so neither substring call goes out of range.
            int split = 11 - (2 % 11);
            String head = "aVHjuVkkHPf".substring(0, split);
            String rotated = "aVHjuVkkHPf".substring(split, 11).concat(head);
            new Exception(rotated);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
        Stack stack = new Stack();
        StringBuilder builder;
        // the helper pushes the built text and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // The expression 6 - (2 % 6) gives 4, and the first four characters of the literal are
            // passed along with it. How they are combined into builder is decided by
            // StringAppender.
            int split2 = 6 - (2 % 6);
            StringAppender.appendRotated("ringSt", split2, 6, "ringSt".substring(0, split2), builder);
        }
        // Stack pops in last-in, first-out order, so the pushed texts print in reverse of the
        // order they were built. The loop stops once the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logTimeOrder(float scale, int count, float width, double ratio, float height, float depth, long start, long end, float weight) {
        new Date();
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
        int counter = 0;
        // limit is reset to 52 after every pass, so the loop runs exactly 52 times and leaves
        // counter at 52.
        for (int limit = 52; counter < limit; limit = 52) {
            counter++;
        }
        // The same three-way clock test as elsewhere picks which of three log entries is written,
        // after the table is printed.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("pFWpcYtDteKWV"), StringDecoder.decode("bCgbClwHkS"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("rNfnsC"), StringDecoder.decode("CFNY_HTr"));
        } else {
            Log.d(StringDecoder.decode("hTMp"), StringDecoder.decode("nVsaoFTvdqb"));
        }
    }

    public void allocateMaps(int capacity, float loadFactor, boolean ordered, float threshold, long timestamp) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public void printOddNumbers(boolean verbose, int count, boolean sorted, double ratio, String name, float scale, int limit, String tag, String label) {
        new Date();
        new Date();
        new ArrayList();
        // Only 1, 3 and 5 pass the value % 2 != 0 test, so three lines are printed. Because the
        // test is != 0 rather than == 1, a negative odd value, whose remainder is -1, would also
        // pass.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = numbers[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        Log.d(StringDecoder.decode("ua"), StringDecoder.decode("WXAqsew"));
        try {
            // As in runMatrixReport, the second log entry is reached only if constructing this
            // Exception and decoding its message raise nothing.
            new Exception(StringDecoder.decode("_LlZNHxw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("XDbVnLfjk"), StringDecoder.decode("wStdWKEkjJOUU"));
    }

    public void printMatrixWithDate(float x, float y, float z) {
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        // The table is the same twelve products, 1 through 12, printed in three rows.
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

    public void logDateMaps(String pattern, long timestamp, float scale, boolean lenient, float offset, int count, long duration, double ratio) {
        new JarException();
        new Date();
        new Hashtable();
        new SimpleDateFormat();
    }

    public void createFormatters() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void createManifest(int version, double ratio, boolean signed, float scale, int count, boolean sealed, String name) {
        new Manifest();
    }
}
