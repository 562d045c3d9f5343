/*
 * Holds stateless reporting helpers that write diagnostic output to standard output and to the
 * Android debug log. Most methods build a few local collections or formatters. The methods that
 * produce output print a 3-by-4 product table, print odd numbers, or log one of three messages
 * depending on how two clock reads compare. logTrackingInfo delegates to printMatrixWithJarLog,
 * which is the only call between methods here, and there are no fields, so calls can come in any
 * order.
 */
package jalsazo.camvideo.live.diagnostics2;

import consoleutil.ConsolePrinter;

import stringcodec.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportUtils {

    public void logCollectionsSetup(double value, int count, double value2, int count2, int count3, double value3) {
        new ArrayList();
        new Date();
        new JarException();
        new ArrayList();
    }

    public void formatDecimalReport(boolean flag, double value, boolean flag2, double value2, String text, int count) {
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable();
    }

    /**
     * Reads the clock, then compares a second read against it. A later read is the usual case, and
     * an equal read happens when both fall in the same millisecond. An earlier read occurs only if
     * the wall clock is set back between the two calls. Each case logs its own tag and message.
     */
    public void logTimeAndFail(long time, boolean flag, String text) {
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("emXzCnoTGvNSDpJ"), StringDecoder.decode("XLNENTVKw"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("gJkMHiRGg"), StringDecoder.decode("vrFecby"));
        } else {
            Log.d(StringDecoder.decode("rOnOhKGNNdb"), StringDecoder.decode("XTzDniA"));
        }
        // The Exception is built, not thrown, and substring(2, 4) and substring(0, 2) stay inside
        // the four-character literal, so control reaches the return and the method ends normally.
        try {
            new Exception("jtxa".substring(2, 2 + 2).concat("jtxa".substring(0, 2)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTrackingInfo(String text, String text2, float ratio, int count) {
        new Manifest();
        // Passes fixed arguments, and printMatrixWithJarLog does not read any of its parameters,
        // so the printed table is the same on every call.
        printMatrixWithJarLog(StringDecoder.decode("ZsS"), StringDecoder.decode("kLZyMgeBOy"), 7558, 6778L, false, StringDecoder.decode("qIMCNGI"), 5.5541916f, 1416L, 6149L);
    }

    public void logStackSetup(int count, double value) {
        new ArrayList();
        new Date();
        new Hashtable();
        new HashMap();
        for (int i = 0; i < 39; i++) {
        }
    }

    public void printOddValues(long time, boolean flag) {
        new Date();
        new Date();
        // Keeps values whose remainder mod 2 is nonzero, so 1, 3 and 5 are printed, one per line.
        for (int number : new int[]{1, 2, 3, 4, 5}) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void initFormatters(String text, float ratio, boolean flag) {
        new DecimalFormat();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    public void printMatrixWithJarLog(String text, String text2, int count, long time, boolean flag, String text3, float ratio, long time2, long time3) {
        new JarException();
        Log.d(StringDecoder.decode("aTilFtdJjIg"), StringDecoder.decode("iRtRgp_OlucEu"));
        // Array.newInstance with dimensions {3, 4} yields an int[3][4], the same as new int[3][4].
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                // Each cell holds the product of its one-based row and column, so the rows come
                // out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12, with the separator " " passed to
                // ConsolePrinter.print.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.print(new StringBuilder(), grid[i][j], " ", printStream);
                j++;
            }
            // Ends the row after its four values.
            System.out.println();
        }
    }

    public void printMatrixAndTimes(boolean flag) {
        new Date();
        new HashMap();
        // Prints the same 3-by-4 product table as printMatrixWithJarLog before any logging.
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                ConsolePrinter.print(new StringBuilder(), grid[i][j], " ", printStream);
                j++;
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("WW"), StringDecoder.decode("TS_AcCALEUG"));
        try {
            // Only constructs the exception; nothing throws here, so execution continues to the
            // clock comparison.
            new Exception(StringDecoder.decode("hm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Same three-way clock comparison as logTimeAndFail, run after the table is printed.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("BZBccqnIft_IjtG"), StringDecoder.decode("VeRgjOUNnI"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("fixbm"), StringDecoder.decode("VsekSSGi"));
        } else {
            Log.d(StringDecoder.decode("IpNEftX"), StringDecoder.decode("GLeyIGLSnT"));
        }
    }

    public void initArrayList() {
        new ArrayList();
    }

    public void noOpMarker(int count) {
    }

    public void initDecimalPanel(long time, float ratio, boolean flag, int count, float ratio2, boolean flag2, float ratio3) {
        new HashMap();
        new DecimalFormat();
    }

    public void initDecimalFormat(int count, boolean flag, double value) {
        new DecimalFormat();
    }
}
