/*
 * Diagnostic routines that log debug entries, print running sums of odd numbers and a 3-by-4
 * product table, and compare clock readings. Calls pass fixed literal arguments down a chain:
 * logAndDelegate calls delegateWithLiteral, which calls delegateToBatch, which calls
 * logAndRunTask, which ends in sumOddAndThrow. One call to logAndDelegate therefore logs twice,
 * prints the odd sums, and can surface a RuntimeException. Separately, sumOddAndCompare ends by
 * calling logTimeCheck. There are no fields, so the chain shares nothing but the literals it
 * passes down.
 */
package jalsazo.camvideo.live.diagnostics3;

import printing.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class ProbeBatchTwo {
    public void sumOddAndCompare() {
        int totalSum = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                totalSum += num;
                System.out.println(totalSum);
            }
        }
        // Called after the sums, so its clock check happens after the five totals are printed.
        // Which branch logs depends only on the clock readings, not on these literals.
        logTimeCheck(-2.19493675619056, 8639L, -0.5379667237631884, 3.1866047152457977, -1.5228091F, 2910, 5642);
    }

    public void logAndRunTask(long averageMass, int pulses, String note, boolean option, long refSeconds, String modeNote) {
        Date d1 = new Date();
        HashMap<String, String> m1 = new HashMap<String, String>();
        Log.d(StringDecoder.decode("EnXhWLmzwDy"), StringDecoder.decode("xadiyYFL_KCFB"));
        // Runs after this method's own log entry, so any RuntimeException from sumOddAndThrow
        // surfaces only once that entry is written.
        sumOddAndThrow(StringDecoder.decode("SY_ZTs"), 1.9371328026092556);
    }

    public void sumOddAndThrow(String note, double measure) {
        Manifest man2 = new Manifest();
        Manifest man1 = new Manifest();
        HashMap<String, String> m1 = new HashMap<String, String>();
        int totalSum = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                totalSum += num;
                System.out.println(totalSum);
            }
        }

        try {
            // Rotation with length 6: the split is 6 - 2 % 6 = 4, so the last two characters lead.
            // Any Exception here is rethrown as a RuntimeException after the sums have printed.
            new Exception(new StringBuilder().append("TVdhIb".substring(6 - 2 % 6, 6)).append("TVdhIb".substring(0, 6 - 2 % 6)).toString());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logAndDelegate(float humidity, int airflow, double tempRef) {
        HashMap<String, String> m1 = new HashMap<String, String>();
        Log.d(StringDecoder.decode("ZRfpPjZvOsSb"), StringDecoder.decode("LyXILATUxxPo"));
        // Starts the chain through delegateToBatch, logAndRunTask and sumOddAndThrow, so this call
        // ends with a second log entry and the printed odd sums.
        delegateWithLiteral(9806L, true, StringDecoder.decode("FKwqGt"));
    }

    public void delegateToBatch(String tag, int step, double target, float scale, int samples, double dt, boolean lockout, float profile, String phase) {
        logAndRunTask(5827L, 3654, StringDecoder.decode("szckcnvc"), false, 3752L, StringDecoder.decode("KZIe_DpzC"));
    }

    public void logMessage(String text) {
        // Tag and message are both decoded literals, so the same entry is written whatever text
        // holds.
        Log.d(StringDecoder.decode("wIyGB"), StringDecoder.decode("IqDlkV"));
    }

    /**
     * Returns a fresh default-pattern SimpleDateFormat on each call. Because that class is not
     * synchronized, a fresh instance avoids sharing one across threads.
     */
    public SimpleDateFormat buildFormatAfterMatrix(float ratio, String mode, int limit, long fill) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                // Cells hold (r + 1) * (c + 1): row 0 holds 1, 2, 3, 4 and row 2 holds 3, 6, 9,
                // 12.
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }

        SimpleDateFormat fmt = new SimpleDateFormat();

        return fmt;
    }

    public void printMatrixOnly(double temp, float level, double pulse, String note, double offset) {
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        DecimalFormat fmt6 = new DecimalFormat();
        DecimalFormat fmt7 = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<String, String>();
        DecimalFormat fmt8 = new DecimalFormat();

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }

        int step = 0;
        // Exactly 89 iterations after the table, whatever the arguments.
        while (step < 89) {
            step++;
        }
    }

    public void allocateList(boolean choice) {
        ArrayList<String> a = new ArrayList<String>();

        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void logTimeCheck(double tempRef, long baseline, double humidity, double airflow, float weight, int options, int samples) {
        long timePast = System.currentTimeMillis();
        // Each comparison reads the clock again. The first branch needs the clock to have been set
        // back, the inner test needs a millisecond to have elapsed since timePast, and the last
        // branch runs if neither happened.
        if (System.currentTimeMillis() < timePast) {
            Log.d(StringDecoder.decode("C_UoKNeCcZSSAwy"), StringDecoder.decode("vzWfnPFGtHr"));
        } else {
            if (System.currentTimeMillis() != timePast) {
                Log.d(StringDecoder.decode("_Dj_eNr"), StringDecoder.decode("atd"));
            } else {
                Log.d(StringDecoder.decode("qBkTmXpMoiNUGu"), StringDecoder.decode("YdJHKGwqrb"));
            }
        }
    }

    public void logTimeAndOddSum(long delta, long norm, String scaleNote, boolean relative, long reference, long factor) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        long timePast = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePast) {
            Log.d(StringDecoder.decode("AXVDkM"), StringDecoder.decode("wNUpYsrAuLi"));
        } else {
            if (System.currentTimeMillis() != timePast) {
                Log.d(StringDecoder.decode("VPc"), StringDecoder.decode("qUiJnSKWGzVR"));
            } else {
                Log.d(StringDecoder.decode("bxjzqxSAt"), StringDecoder.decode("lf"));
            }
        }

        // Runs after the clock branch and prints the running odd totals 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void delegateWithLiteral(long mass, boolean option, String alias) {
        HashMap<String, String> m1 = new HashMap<String, String>();
        Date d1 = new Date();
        Date d2 = new Date();
        int s = 0;
        while (s < 19) {
            s++;
        }

        // Passes fixed literals on to delegateToBatch after the 19-count loop, so the rest of the
        // chain behaves the same on every call.
        delegateToBatch(StringDecoder.decode("k_hVkiAhS"), 8031, 1.8710526335812219, 1.7869353F, 8733, -0.2177630334245193, true, -3.035707F, StringDecoder.decode("UDnaLrU"));
    }

    public void allocateMap(float level) {
        HashMap<String, String> m1 = new HashMap<String, String>();
    }
}
