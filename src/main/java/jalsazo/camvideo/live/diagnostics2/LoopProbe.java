package jalsazo.camvideo.live.diagnostics2;

import text.StringAppender;

import loops.LoopHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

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

/**
 * Probe methods whose parameters are never read; the output is fixed apart from the clock.
 */
public class LoopProbe {

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25.
     */
    public void sumOddUpTo(float ratio, int count, long timestamp, int limit, float weight, boolean enabled, float factor) {
        int sum = 0;
        int n;
        for (n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logClockAndSum(boolean enabled) {
        new JarException();

        // Both the equal branch and the later branch depend on the clock reads, so which message
        // is logged varies from run to run.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("_rbssndZZIKo"), StringDecoder.decode("XpupmLk"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("XBAxEHRA_QFA"), StringDecoder.decode("UehInCHSuOq"));
        } else {
            Log.d(StringDecoder.decode("AgbsEfvcTnOXIUF"), StringDecoder.decode("FIyqjXMNMT"));
        }
        int sum = 0;
        int n;
        for (n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void allocateTable(double scale) {
        new Hashtable<>();

        new DecimalFormat();
    }

    public void createDecimalOnly(long startTime, long endTime, String label, boolean enabled, float ratio, boolean verbose) {
        new DecimalFormat();
    }

    private void drainStackLog(float ratio) {
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // Each pass pushes the builder text with the index and moves to the next index
        for (int index = 0; index < 10; index = StackLoopHelper.pushAndIncrement(builder, index, stack, index, 1)) {
            builder = new StringBuilder();
            // A fixed split of 4, the same value the 6 - 2 % 6 form gives elsewhere.
            int split = 4;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int step = 0;
        for (; step < 65; step++) {
        }
        Log.d(StringDecoder.decode("joSzr"), StringDecoder.decode("npxYbiavP"));
    }

    public void sumOddArrayValues() {
        new JarException();
        Date date = new Date();

        new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        int step = 0;
        for (; step < 76; step++) {
        }
        // Prints 1, 3 and 5.
        int[] numbers = new int[]{1, 2, 3, 4, 5}; // Sample array

        for (int index = 0; index < numbers.length; index++) {
            if (numbers[index] % 2 != 0) {
                System.out.println(numbers[index]); // Print if odd
            }
        }

        int count = 0;
        for (; count < 26; count++) {
        }
    }

    public void logPlainMessage(long timestamp) {
        Log.d(StringDecoder.decode("fpxBDoake"), StringDecoder.decode("baZPLdoP"));
    }

    public void createDateAndLists(float ratio, double scale, boolean enabled, float weight, boolean verbose, long startTime, long endTime, String label) {
        new Manifest();
        Date date = new Date();

        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
        int step = 0;
        for (; step < 28; step++) {
        }
    }

    public void createJarOnly(double scale, int count, int limit, String label, int offset, double factor, float ratio) {
        new JarException();
    }

    public void createSimpleDate(long startTime, long endTime, long timeout, boolean enabled, double scale, long timestamp, boolean verbose, boolean strict) {
        new SimpleDateFormat();

    }

    public void createDateOnly(int count, String label, int limit, boolean enabled, double scale, boolean verbose, double factor, String tag, double offset) {
        Date date = new Date();
    }

    public void noopDoubleProbe(double scale, long startTime, long endTime, long timeout, double factor, String label) {
    }

    public void printMatrixAndLists(double scale, String label, int count, long startTime, long endTime, String tag, float ratio) {
        new ArrayList<>();

        int[][] matrix = new int[3][4];  // Matrix of rows 3 and columns 4

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1); // Just calculating values for the matrix
                System.out.print(matrix[i][j] + " "); // Print the values with space
            }
            System.out.println();  // Move to the next line
        }

        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder;
        // Each pass adds the builder text with the index and moves to the next index
        for (int index = 0; index < 10; index = LoopHelper.addAndIncrement(builder, index, list, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder keyBuilder;
        // Each pass stores the index under the builder text with the index and moves to the next index
        for (int index = 0; index < 10; index = MapLoopHelper.putAndIncrement(index, map, keyBuilder.append(index).toString(), index, 1)) {
            keyBuilder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), keyBuilder);
        }
        Iterator entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            System.out.println(entries.next());
        }
    }
}
