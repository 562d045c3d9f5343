/*
 * Prints fixed demo output (a list built through helper calls, odd values, running odd sums and a
 * 3x4 product grid) and writes Android debug log entries whose tag and text come from
 * StringDecoder. Several public methods chain others: printOddSumAfterSetup runs printMatrixDemo
 * first, runAllDemos starts with printOddArrayValues, and runTimeAndSum delegates to
 * printOddSumAndCompareTime. The clock-based method logs one of three entries depending on how
 * repeated currentTimeMillis reads compare. No fields exist, so the methods share no state and the
 * arguments passed in do not change what is printed.
 */
package jalsazo.camvideo.live.diagnostics;

import strings.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import text.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MixedDemoTasks {

    private void initPrivateFormatters(float threshold, boolean b, float timeout) {
        SimpleDateFormat threadFormatter = new SimpleDateFormat();
        Manifest m = new Manifest();
        Hashtable<String, Integer> hash = new Hashtable<>();
        DecimalFormat decimalFormatter = new DecimalFormat();
    }

    private void createManifests() {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
    }

    public void printSubstringList(int level, long priority, boolean flag, String o, float o1) {
        Date timestamp = new Date();
        DecimalFormat decimalFormatter = new DecimalFormat();
        SimpleDateFormat threadFormatter = new SimpleDateFormat();
        Hashtable<String, Integer> hash = new Hashtable<>();
        for (int k = 0; k < 3; k++) {
        }

        ArrayList<String> data = new ArrayList<>();
        StringBuilder sb;
        // The counter advances only through the value LoopHelper.addAndAdvance returns, and the
        // builder it reads must already be assigned by the loop body.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(sb, i, data, i, 1)) {
            sb = new StringBuilder();
            // The % operator binds first, so split is 6 - 2 = 4.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // Runs only after the collecting loop ends, printing every entry in list order.
        for (String el : data) {
            System.out.println(el);
        }
    }

    public void logStaticMessage(double score, long timestamp, int priority, boolean level, float level1, double d, int d5, boolean d4) {
        // Writes a single debug entry whose tag and message are both decoded.
        Log.d(StringDecoder.decode("eAVlZf"), StringDecoder.decode("uWC"));
    }

    public void printOddSumAfterSetup(float priority, int flags, boolean enabled, String s5, double s, float s12, double s121) {
        JarException jException = new JarException();
        Map<String, Integer> firstMap = new HashMap<>();
        // The grid and its log entry therefore come out before any of the odd sums printed below.
        printMatrixDemo();
        int sum = 0;
        try {
            // message is the literal rotated at the split point
            int split = 11 - 2 % 11;
            StringBuilder sb = new StringBuilder();
            // Together with the next append this puts the last two characters ahead of the first
            // nine; both substrings stay in bounds because the literal has exactly 11 characters.
            sb.append("oQg_qoxeyBv".substring(split, 11));
            sb.append("oQg_qoxeyBv".substring(0, split));

            String result = sb.toString();

            Exception exception = new Exception(result);
        } catch (Exception exception) {
            // Any exception from the try block propagates unchecked, which also skips the sums
            // below.
            throw new RuntimeException(exception);
        }
        // Prints the running total after each odd addend: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddArrayValues(int d, int d1, float threshold, String s, String scheme) {
        JarException jException = new JarException();
        int[] values = {1, 2, 3, 4, 5};
        for (int v : values) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }


    public void runAllDemos(double score) {
        Hashtable<String, Integer> hash = new Hashtable<>();
        Date timestamp = new Date();
        // Output order is fixed: the odd values 1, 3 and 5, then the running sums, then the
        // product grid.
        printOddArrayValues(3780, 3404, 2.1396284f, StringDecoder.decode("VfSHBm"), StringDecoder.decode("js"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the last row reads 3
                // 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSumAndCompareTime(float score, long limit, float threshold, double d, boolean b, float f, float f1, boolean b4) {
        Date timestamp = new Date();
        Manifest m = new Manifest();
        int sum = 0;
        for (int r = 0; r < 82; r++) {
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The first branch runs only if the clock stepped backwards between reads; equality means
        // the same millisecond, and anything later logs the final entry.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("cKO"), StringDecoder.decode("nAYCvobcU"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("UAOdbUcgkkh"), StringDecoder.decode("gFBvH"));
        } else {
            Log.d(StringDecoder.decode("_hBtLRJbpiyi"), StringDecoder.decode("zFi"));
        }
    }

    public void printMatrixDemo() {
        Hashtable<String,Integer> env1 = new Hashtable<>();
        DecimalFormat env2 = new DecimalFormat();
        DecimalFormat env3 = new DecimalFormat();
        // The debug entry is written before any grid row is printed.
        Log.d(StringDecoder.decode("tXuzltyk_"), StringDecoder.decode("dImlEDGGOFjbP"));
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int c = 0; c < 4; c++) {
                // Same (row + 1) * (column + 1) products as the other grid methods, each printed
                // through a fresh StringBuilder.
                matrix[row][c] = (row + 1) * (c + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[row][c], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 0; k < 42; k++) {
        }
    }

    public void printOddSumSimple(int i, String tag, String scheme) {
        Hashtable<String,Integer> env1 = new Hashtable<>();
        JarException env2 = new JarException();
        int sum = 0;
        for (int d = 1; d <= 10; d++) {
            if (d % 2 != 0) {
                sum += d;
                System.out.println(sum);
            }
        }
        for (int j = 0; j < 36; j++) {
        }
    }

    public void placeholderAction(int i, String suffix) {
    }

    public void noOpHandler(double duration, double limit) {
    }

    public void runTimeAndSum(float threshold) {
        // Delegates with literal arguments, so each call prints the running odd sums and then logs
        // one clock-dependent entry.
        printOddSumAndCompareTime(0.0f, 2009, 5.075041f, -2.8281996223314723, true, 2.7155302f, 1.8996987f, false);
        for (int k = 0; k < 9; k++) {
        }
        for (int k = 0; k < 23; k++) {
        }
    }

}
