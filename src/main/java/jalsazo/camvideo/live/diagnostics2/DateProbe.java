/*
 * Runs small console and logcat routines: a 3-by-4 product table, running sums of odd numbers up
 * to 10, clock-order checks that log one of three messages, and factories that return a fresh Date
 * or SimpleDateFormat. The class has no fields, so the methods share no state and can be called in
 * any order. Only runRecursive calls another method here, and it invokes printOddSum once or twice
 * depending on its argument.
 */
package jalsazo.camvideo.live.diagnostics2;

import textutil.StringAppender;

import loops.LoopHelper;

import printutil.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateProbe {

    /**
     * Returns a Date for the moment of the return statement, which is a separate object from the
     * one built earlier. One debug line is written to the Android log first, and none of the
     * arguments change the result.
     */
    public Date logAndGetDate(long stamp, boolean flag, float value, String text, boolean quality, long marker) {
        JarException exception = new JarException();
        Manifest manifest = new Manifest();
        Date placeholder = new Date();

        Log.d(StringDecoder.decode("OGN_NSWhDv"), StringDecoder.decode("u_ymaHQu"));
        return new Date();
    }

    public void printTableAndOddSum(boolean gate, long total, int count, boolean looping, String key, double ratio, float level, double noise) {
        HashMap<String, Integer> mapA = new HashMap<>();
        HashMap<String, Integer> mapB = new HashMap<>();

        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        Date d8 = new Date();
        Date d9 = new Date();

        // Each cell holds (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9 12,
        // with a newline after each row of four cells.
        int[][] table = new int[3][4];
        int runningTotal = 0;

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                PrintHelper.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }

        long clockA = System.currentTimeMillis();
        // Each condition reads the clock again. So the first branch runs only if the clock goes
        // backwards after clockA, the second only if every reading falls in the same millisecond,
        // and the third otherwise.
        if (System.currentTimeMillis() < clockA) {
            Log.d(StringDecoder.decode("xZi"), StringDecoder.decode("QOrhvVl_msska"));
        } else if (System.currentTimeMillis() == clockA) {
            Log.d(StringDecoder.decode("SBjroVHcesLEVnZ"), StringDecoder.decode("l_sLmtghEv"));
        } else {
            Log.d(StringDecoder.decode("IwjWohLzXaG"), StringDecoder.decode("IunbyejN"));
        }

        // Only odd n add to the sum, and the total is printed after each addition: 1, 4, 9, 16,
        // 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                runningTotal += n;
                System.out.println(runningTotal);
            }
        }
    }

    public void sumOddNumbers(String anchor, float bias, String refresh, double weight, float focus, String route, float boost, long timeout, double noise) {
        Manifest sentinel = new Manifest();
        ArrayList<String> names = new ArrayList<>();

        int total = 0;
        // This is the same odd-number sum as in printTableAndOddSum, and the parameters play no
        // part in it, so the output is 1, 4, 9, 16, 25 on every call.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void initEmptyCollections(String aux, int idx) {
        Hashtable<String, String> cache = new Hashtable<>();
        ArrayList<String> holder = new ArrayList<>();
        JarException noise = new JarException();
    }

    public SimpleDateFormat createDateFormatter(double threshold, float guard, float hint) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        for (int i = 0; i < 27; i++) {
        }

        try {
            // 2 % 8 is 2, so split is 6, and the message moves the last two characters ahead of
            // the first six. Any exception raised inside the try is rethrown wrapped in a
            // RuntimeException.
            int split = 8 - 2 % 8;
            Exception signal = new Exception("HMQbmyy_".substring(split, 8).concat("HMQbmyy_".substring(0, split)));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Each call returns a new formatter with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void logClockCheck(long seed) {
        Date now = new Date();
        long start = System.currentTimeMillis();

        // As in printTableAndOddSum, the three branches cover a backward clock, a reading in the
        // same millisecond, and a later time. The seed argument does not affect which branch runs.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("KNCTIwJyIMOZB"), StringDecoder.decode("nR"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("stz_mLWQyk"), StringDecoder.decode("DEzuKMM"));
        } else {
            Log.d(StringDecoder.decode("oIbtgDaitRo"), StringDecoder.decode("awdcyqhoddjAX"));
        }
    }

    public void printOddSum() {
        DecimalFormat numFormat = new DecimalFormat();
        HashMap<String, Integer> unusedA = new HashMap<>();
        SimpleDateFormat unusedB = new SimpleDateFormat();

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void logFormatters(float jitter, long offset, boolean drift) {
        Manifest m1 = new Manifest();
        DecimalFormat a = new DecimalFormat();
        HashMap<String, Integer> b = new HashMap<>();
        JarException x = new JarException();
        JarException y = new JarException();
        JarException z = new JarException();

        Log.d(StringDecoder.decode("aOaZZTaLo"), StringDecoder.decode("QyKNXGbsskaXkIx"));
    }

    public void failThenIdle(float gain, long a, long b, long c, int flags) {
        JarException issue = new JarException();
        Log.d(StringDecoder.decode("tma"), StringDecoder.decode("YedHVQBPVRwyU"));

        try {
            Exception signal = new Exception(StringDecoder.decode("IzQK"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        for (int i = 0; i < 33; i++) {
        }
    }

    public void printListContents() {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        ArrayList<String> drift = new ArrayList<>();
        Manifest box = new Manifest();

        ArrayList<String> items = new ArrayList<>();
        StringBuilder text;
        // the helper stores the built text and returns the next index
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(text, i, items, i, 1)) {
            text = new StringBuilder();
            // 2 % 6 is 2, so split is 4. The slice from index 4 to 6 and the first four characters
            // are passed to the appender together with the builder.
            int split = 6 - 2 % 6;
            StringAppender.appendSlices("ringSt", split, 6, "ringSt".substring(0, split), text);
        }

        for (String entry : items) System.out.println(entry);
    }

    public void runRecursive(float bias) {
        ArrayList<String> marker = new ArrayList<>();

        for (int i = 0; i < 66; i++) {
        }

        // printOddSum runs on every entry, before any self-call.
        printOddSum();
        // NaN also compares unequal, so any other argument leads to exactly one nested call. That
        // call passes the constant, fails this test and stops, so printOddSum runs twice in total,
        // or only once when the constant is passed in.
        if (bias != 2.117202f) {
            runRecursive(2.117202f);
        }
    }

    public void noOpHook(float factor, String scope, long offset, float span, double noise, float weight) {
        // no operations
    }

    public void createFormatter() {
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

}
