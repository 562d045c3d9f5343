/*
 * Groups instance methods that create throwaway locals, print fixed integer sequences to standard
 * output, and write debug lines through android.util.Log, with tags and messages produced at run
 * time by StringDecoder.decode. The class has no fields, so calls share no state and need no
 * particular order. Several methods choose one of three log lines by comparing a fresh
 * System.currentTimeMillis reading with one taken just before it. logSumOfOdds is the one method
 * that calls logClockState, which writes its clock-dependent log line before the sum is printed.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    /**
     * Both Date objects capture the current time when they are constructed. The 52-step loop has
     * an empty body, so the method returns without producing any output.
     */
    private void runIdleLoop(float pace, double scale, double balance, boolean silent, int steps, boolean repeat, String tag) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date now = new Date();
        Date tomorrow = new Date();
        for (int idx = 0; idx < 52; idx++) {
        }
    }

    private void logRecursively(String value, long codepoint, boolean success) {
        JarException ex = new JarException();
        Date first = new Date();
        Date last = new Date();
        Date mid = new Date();
        Date extra = new Date();
        ArrayList<String> names = new ArrayList<String>();
        Manifest manifest = new Manifest();
        logRecursively(StringUtils.compose("cggCPKoaI_", StringDecoder.decode("fJKuBLHFf"), "PHRN"), 2661L, true);
        for (int i = 0; i < 14; i++) {
        }
    }

    public void logTimeCheck() {
        Exception ex = new JarException();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // Any exception raised while decoding or constructing the message is rethrown wrapped in a
        // RuntimeException, so callers only ever see an unchecked exception from this block.
        try {
            ex = new Exception(StringDecoder.decode("mgElmlhZLQbZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logTimeCheck();
        // current is read first, and each branch then compares a second reading against it. A
        // lower value means the clock went backwards, an equal value means the same millisecond,
        // and a higher value means time advanced. Each case logs its own decoded tag and message.
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("qlUEEHihol"), StringDecoder.decode("gsQpOPe"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("fURtJmaWKc"), StringDecoder.decode("wOAoYxlUx"));
        } else {
            Log.d(StringDecoder.decode("sRBeWrgxbmOIHHo"), StringDecoder.decode("hOZpKS"));
        }

        // This line is written after whichever of the three branches ran.
        Log.d(StringDecoder.decode("ZrgA"), StringDecoder.decode("vYcafcun"));
    }

    public void buildMessageSilently(double score) {
        Exception exception = new JarException();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        try {
            // % binds tighter than -, so index is 11 - (2 % 11) = 11 - 2 = 9.
            int index = 11 - 2 % 11;
            String part1 = "GwQZErbMJow".substring(0, index);
            String part2 = "GwQZErbMJow".substring(index, 11);
            // Putting characters 9..10 before characters 0..8 rotates the 11-character literal
            // right by two positions. The result is only stored in a local Exception, so the
            // method ends with no output.
            exception = new Exception(part2 + part1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logSumOfOdds(boolean warn, String reason, boolean loading, String track, String artist, String album, long timestamp) {
        Manifest template = new Manifest();
        Manifest config = new Manifest();
        DecimalFormat amount = new DecimalFormat();
        // logClockState writes its clock-dependent log line before any sum is printed here. The
        // Properties it returns is new and empty.
        Properties prefs = logClockState(6904, true);
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, and the running total is printed after each one: 1, 4, 9, 16,
            // 25 for i = 1, 3, 5, 7, 9.
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        Log.d(StringDecoder.decode("XegmTIZF_SYH"), StringDecoder.decode("oRFHJ"));
    }

    public void initFormatters(double delta) {
        Hashtable<String, Integer> counters = new Hashtable<String, Integer>();
        DecimalFormat decimal = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    /**
     * Returns a new, empty Properties on every call, after writing one of three clock-dependent
     * log lines. count and item do not influence the result.
     */
    public Properties createTimingProperties(int count, String item) {
        Hashtable<String, Integer> ages = new Hashtable<String, Integer>();
        JarException missing = new JarException();
        JarException invalid = new JarException();
        JarException broken = new JarException();
        JarException corrupt = new JarException();
        JarException unsigned = new JarException();
        JarException truncated = new JarException();
        JarException unreadable = new JarException();
        JarException mismatched = new JarException();
        JarException duplicate = new JarException();
        Manifest template = new Manifest();
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("CScbeZv"), StringDecoder.decode("cdgCxziuABZ"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("mVWLhyhBDUJmM"), StringDecoder.decode("cBtc"));
        } else {
            Log.d(StringDecoder.decode("JPgiOlIEXnR"), StringDecoder.decode("vAQwjy_KmRC"));
        }

        Properties properties = new Properties();
        return properties;
    }

    public Object printCollectedStrings() {

        // This 88-step loop has an empty body, so it produces no output.
        for (int counter = 0; counter < 88; counter++) {
        }
        ArrayList<String> words = new ArrayList<String>();
        // builder is declared without a value. Java accepts its use in the update clause because
        // the loop body always assigns it before the update runs.
        StringBuilder builder;
        // i becomes whatever LoopHelper.addAndAdvance returns, given this pass's builder, the
        // current index, the list and a step of 1. That helper therefore decides how many passes
        // run before i reaches 10.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(builder, i, words, i, 1)) {
            builder = new StringBuilder();
            // % binds first, so limit is 6 - (2 % 6) = 6 - 2 = 4.
            int limit = 6 - 2 % 6;
            // Passes the literal, the split point 4, its length 6 and its first four characters
            // into the fresh builder.
            StringAppender.appendSplit("ringSt", limit, 6, "ringSt".substring(0, limit), builder);
        }
        // words reaches other code only through the helper call above, so whatever the helper adds
        // is printed here in list order.
        for (String value : words) {
            System.out.println(value);
        }
        Object sentinel = new Object();
        return sentinel;
    }

    /**
     * Logs one of three lines depending on how a second clock reading compares with the first,
     * then returns a new, empty Properties. code and loggable do not change what is logged or
     * returned.
     */
    public Properties logClockState(int code, boolean loggable) {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("AejHPSgfLz"), StringDecoder.decode("UVts"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("EpstSidKw"), StringDecoder.decode("e_jrBvIYt_"));
        } else {
            Log.d(StringDecoder.decode("iVWeRmj"), StringDecoder.decode("tdGuYoLF"));
        }

        Properties p = new Properties();
        return p;
    }

    public void printSumAndMatrix(long offset, boolean verbose) {
        ArrayList<String> bag = new ArrayList<String>();
        Manifest template = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        int total = 0;
        // The running total goes 1, 3, 6. The break fires the first time it is at least 5, so 6 is
        // printed below.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }

        System.out.println(total);
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Each cell is the product of its 1-based row and column numbers, giving rows 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                // Each cell is printed through PrintHelper.printValue with a fresh builder, a
                // space separator and System.out. The println after the inner loop ends each row.
                PrintHelper.printValue(new StringBuilder(), matrix[r][c], " ", out);
            }
            System.out.println();
        }

        // Written once, after the whole grid has been printed.
        Log.d(StringDecoder.decode("kL"), StringDecoder.decode("e_EWV"));
    }

    private void placeholderFloat(float value) {
    }

    public void placeholderTimings(int count, long startTime, long endTime, double multiplier, double balance, int index) {
    }

    public void stubManifestCall(double ratio, float offset, double balance, double scale, boolean loggable, int count, long timestamp, String reason, int level) {
        Manifest template = new Manifest();
    }
}
