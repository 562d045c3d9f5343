/*
 * Prints fixed integer sequences to standard output and writes Android debug log entries whose tag
 * and text come from StringDecoder. The odd-value and running-sum methods walk small fixed ranges,
 * printMultiplicationTable prints a 3x4 product grid, and logTimeComparison logs one of three
 * entries depending on how clock reads compare. runSampleBatch and runTimeCheck reach those
 * methods by delegating with literal arguments. The class has no fields, so calls share no state
 * and can run in any order, and the arguments passed in do not change what is printed or logged.
 */
package jalsazo.camvideo.live.diagnostics;

import output.PrintHelper;

import text.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class ArrayDemoTasks {

    private void warmUpDelay(boolean b) {
        Hashtable<String, Integer> duplicateTracker = new Hashtable<>();
        Date currentTime = new Date();

        for (int k = 0; k < 94; k++) {
        }
    }

    /**
     * Walks the fixed array {1,2,3,4,5} and keeps values where x % 2 != 0, so each call prints 1,
     * 3 and 5 on separate lines.
     */
    public void printOddValues(int level, long priority, double timeout, String engine, String scheme, long retryLimit, long flags) {
        Hashtable<String, Integer> params = new Hashtable<>();
        int[] numbers = {1, 2, 3, 4, 5};
        for (int x : numbers) {
            if (x % 2 != 0) {
                System.out.println(x);
            }
        }
    }

    public void prepareFormatters(double duration, int priority, float threshold, float level, int flags, boolean r) {
        DecimalFormat levelFormatter = new DecimalFormat();
        Date currentTime = new Date();
    }

    public void runSampleBatch(int flags, int mode, long l, String s5, double s, float s1, double s23, double s11, double l1) {
        Hashtable<String,Integer> env1 = new Hashtable<>();
        HashMap<String,String> env2 = new HashMap<>();
        Manifest env3 = new Manifest();
        // Delegates to printOddValues, so this call prints 1, 3 and 5; the literal numbers and
        // decoded strings passed along do not alter that output.
        printOddValues(6743, 3350, -5.901326733039972, StringDecoder.decode("TgegEVvfkk"), StringDecoder.decode("RVKELQ_"), 9619, 9623);
    }

    public Object logAndCreateObject(long l, double d, long l1, String s, double d1, double d6) {
        // Both the tag and the message go through StringDecoder.decode before reaching the debug
        // log.
        Log.d(StringDecoder.decode("_CQrPcbNMSZM"), StringDecoder.decode("aQvGTGocfdsSZ"));
        // A new Object is returned on every call, so two results are never the same instance.
        return new Object();
    }

    public void logTimeComparison(int level, float threshold, float o, String h, String severity, String category, int port, boolean o5) {
        // Captures the clock once; each branch test below reads it again, so which entry is logged
        // depends on when those later reads happen.
        long start = System.currentTimeMillis();
        // Taken only if the wall clock moved backwards between the two reads, as after a system
        // time change.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("zF"), StringDecoder.decode("aLJsVjTrJonG"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("aCUKRfRVmZK"), StringDecoder.decode("rIANiQPyrAm"));
        } else {
            Log.d(StringDecoder.decode("hKmT"), StringDecoder.decode("_twgnOrMONVB"));
        }
    }

    public void instantiateHelpers(long limit, double score, String tag) {
        Date timestamp = new Date();
        Manifest meta = new Manifest();
        Manifest info = new Manifest();
        Manifest attributes = new Manifest();
        Date end = new Date();
    };

    public void printMultiplicationTable(float floats, double doubles, int ints, double s, String s1, boolean b, double d, float f, double d1) {
        for (int r = 0; r < 23; r++) {
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder per cell keeps earlier cells out of the text handed to
                // PrintHelper together with a space separator.
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row once its four cells have been printed.
            System.out.println();
        }
    }

    public void printOddNumbers(float floats, boolean floatsb) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    public void runTimeCheck(String s, double d, int i) {
        List<String> logBuffer = new ArrayList<>();
        Map<String,Integer> counters = new HashMap<>();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        for (int k = 0; k < 93; k++) {
        }

        // Delegates to logTimeComparison, which writes one debug entry chosen by the clock
        // comparison.
        logTimeComparison(1863, -2.2802613f, 2.5501537f, StringDecoder.decode("CFz"), StringDecoder.decode("xMXzPDL"), StringDecoder.decode("CyMrmlGJd"), -68, false);
    }

    public SimpleDateFormat createDateFormat(double timestamp) {
        Date createdAt = new Date();
        // Returns a fresh formatter with the default pattern and locale on each call;
        // SimpleDateFormat is not thread-safe, so separate instances avoid sharing one across
        // threads.
        return new SimpleDateFormat();
    }

    public void printRunningOddSum(String threadName, boolean floatsb, String s5) {
        SimpleDateFormat threadFormatter = new SimpleDateFormat();
        ArrayList<String> floatLabels = new ArrayList<>();
        int sum = 0;
        // Adds each odd i from 1 to 9 and prints the running total after each addition, so the
        // output is 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initManifest(boolean b, long l) {
        Manifest unusedVar = new Manifest();
    }
}
