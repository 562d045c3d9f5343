/*
 * Prints fixed outputs to standard output: lines collected through LoopHelper, running sums of odd
 * numbers and a 3×4 multiplication table. Some methods also return new Properties, Thread or
 * StringBuilder objects. There are no fields, so calls share no state. prepareAndPrintMatrix is
 * the only method that calls another, running a message step before printMatrix. The other methods
 * work only on their own locals, and their arguments never change the output.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {

    /**
     * Runs three steps in order: prints the ring-string list, builds a rotated message, then
     * prints the 3×4 table.
     */
    private void printTables(double first, double second, float scale, boolean enabled) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder builder;
        // The index advances by the value addAndAdvance returns, and builder is assigned in the
        // body before the update uses it.
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, lines, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            // split is 6 - 2 % 6 = 4, so the prefix handed over is "ring".
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        // Lines print in the order addAndAdvance appended them.
        for (String line : lines) {
            System.out.println(line);
        }

        try {
            // last two characters moved to the front
            int split = 5 - 2 % 5;
            // split is 5 - 2 = 3, so head takes characters 0 to 2 and message is characters 3 and
            // 4 followed by head.
            String head = "IMmpB".substring(0, split);
            String message = "IMmpB".substring(split, 5).concat(head);
            // The Exception is constructed but not thrown, so execution continues to the table;
            // only an exception raised inside the try would reach the RuntimeException wrap.
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * The message step runs first; if it threw, the RuntimeException would propagate and
     * printMatrix would not run.
     */
    private void prepareAndPrintMatrix() {
        try {
            // last two characters moved to the front
            int split = 6 - 2 % 6;
            // With split 4, message is the last two characters followed by the first four.
            String head = "PDmLUv".substring(0, split);
            String message = "PDmLUv".substring(split, 6).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        printMatrix();
    }

    /**
     * Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, one per line, with each cell written through
     * PrintHelper.printCell using a space separator.
     */
    private void printMatrix() {
        DecimalFormat decimalFormat = new DecimalFormat();

        List<Integer> integers = new ArrayList<>();
        List<Double> doubles = new ArrayList<>();
        List<Float> floats = new ArrayList<>();
        List<Boolean> flags = new ArrayList<>();
        List<Double> moreDoubles = new ArrayList<>();
        List<String> strings = new ArrayList<>();

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }
    }

    /**
     * Collects lines through LoopHelper.addAndAdvance and prints them in list order; the arguments
     * are ignored.
     */
    public void printRingStrings(long startTime, long endTime, float scale, int count, float weight, int limit, long delay) {
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder builder;
        for (int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, lines, index, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }

        for (String line : lines) {
            System.out.println(line);
        }
    }

    /**
     * Prints the 3×4 table as a side effect, then returns a new, empty Properties on every call.
     */
    public Properties createProperties() {
        Manifest manifest = new Manifest();
        Map<Integer, Object> values = new HashMap<>();
        JarException jarException = new JarException();

        Date first = new Date();
        Date second = new Date();
        Date third = new Date();
        Date fourth = new Date();
        Date fifth = new Date();

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

        Properties properties = new Properties();
        return properties;
    }

    /**
     * Prints 1, 4, 9, 16 and 25, the running total of the odd numbers up to 9.
     */
    public void printOddSums(float x, float y, float z, boolean enabled, String label,
                             float width, float height) {
        List<Date> dates = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logDebugMessage(String name, boolean enabled, long startTime, long endTime, long duration,
                                long timeout, String label) {
        // Both the tag and the message are decoded by StringDecoder at each call.
        Log.d(StringDecoder.decode("OQH"), StringDecoder.decode("_LgGOwLVjdUj"));
    }

    public void checkAndReturn(int code, String label, int count) {
        List<Date> dates = new ArrayList<>();
        Date first = new Date();
        Date second = new Date();
        Date third = new Date();
        Date fourth = new Date();
        Date fifth = new Date();
        Date sixth = new Date();
        Date seventh = new Date();
        Date eighth = new Date();
        Date ninth = new Date();
        DateFormat dateFormat = new SimpleDateFormat();

        try {
            // last two characters moved to the front
            int split = 7 - 2 % 7;
            String head = "IEpBXAR".substring(0, split);
            // split is 7 - 2 = 5, so message is characters 5 and 6 followed by characters 0 to 4;
            // the Exception is not thrown and the method returns normally.
            String message = "IEpBXAR".substring(split, 7).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs and prints the odd running sums, then returns a new Thread that has not been started;
     * because it has no Runnable, its run() does nothing if the thread is started.
     */
    public Thread newWorkerThread() {
        DecimalFormat decimalFormat = new DecimalFormat();
        List<Integer> numbers = new ArrayList<>();
        Log.d(StringDecoder.decode("KdC_cjSvF"), StringDecoder.decode("qKDtarwDbR"));
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        Thread thread = new Thread();
        return thread;
    }

    /**
     * Returns a new, empty StringBuilder on each call; the arguments are not read.
     */
    public StringBuilder newBuilder(String name, boolean enabled, boolean visible,
                                    String label, String value) {
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void noOpFlag(boolean enabled, int count) {
    }

    public void noOpTimer(long delay, boolean enabled, double ratio, int count) {
    }

    public void runEmptyLoop(boolean enabled) {
        Map<String, Object> values = new HashMap<>();
        for (int index = 0; index < 28; index++) {
        }
    }

}
