/*
 * Collects routines that print a 3x4 multiplication grid, running odd-number sums and fixed debug
 * lines, and that create objects which are returned or dropped. logProbe runs printGridAndReport
 * first and then the clock-comparison log step. runThreadAndReturnString calls createThread. The
 * class has no fields, so no state is shared and the methods may be called in any order.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.logging.LogWriter;

import app.printing.ArrayPrinter;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscTasks {
    /**
     * Output comes in this order: the grid and its LogWriter line from printGridAndReport, then
     * one of three debug lines. None of the four parameters are read.
     */
    public void logProbe(int count, boolean enabled, long flag, String name) {
        printGridAndReport(5693L, 0.31779015F);
        // The second reading is earlier only if the clock was set back, equal when both readings
        // fall in the same millisecond, and later otherwise. The else-if takes a fresh reading.
        long currentTimeMill = System.currentTimeMillis();
        // Literals are stored rotated and put back in order at runtime
        if (System.currentTimeMillis() < currentTimeMill) {
            Log.d("UosXuAnPan".substring(8, 10).concat("UosXuAnPan".substring(0, 8)),
                    "AHRounhEjtGYHTM".substring(13, 15).concat("AHRounhEjtGYHTM".substring(0, 13)));
        } else if (System.currentTimeMillis() == currentTimeMill) {
            Log.d("pLNPCGcXRrvoY".substring(11, 13).concat("pLNPCGcXRrvoY".substring(0, 11)),
                    "WGgkDm".substring(4, 6).concat("WGgkDm".substring(0, 4)));
        } else {
            Log.d("DpM".substring(1, 3).concat("DpM".substring(0, 1)),
                    "Drf".substring(1, 3).concat("Drf".substring(0, 1)));
        }
        try {
            // The Exception is only constructed, so the catch is not entered and the method
            // returns.
            new Exception("EigqPbaFY".substring(7, 9).concat("EigqPbaFY".substring(0, 7)));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
    }

    public void sumOddNumbers(String velocity, int count, boolean nodeType) {
        try {
            new Exception("hkVnIjNPMoGsE".substring(11, 13).concat("hkVnIjNPMoGsE".substring(0, 11)));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
        // Variable to store the sum of odd numbers
        int sum = 0;
        // Prints 1, 4, 9, 16 and 25, the running total after each odd i from 1 to 9.
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i; // Add odd number to sum
                // Print the current sum each time an odd number is added
                System.out.println(sum);
            }
        }
        for(int i = 10; i < 47; i++) {
        }
    }

    /**
     * None of the nine parameters are read; each object is created and dropped.
     */
    public void touchClasses(boolean enabled, float ratio, long name, int flag, String msg, float scale, boolean velocity, String num, float velocity2) {
        new SimpleDateFormat();
        new Manifest();
        new Hashtable();
        new JarException();
    }

    public void logAndThrow() {
        // Picks one of three debug lines by comparing two clock readings, then constructs an
        // Exception without throwing it, so the method returns normally.
        long currentTimeMill = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMill) {
            Log.d("HfXMEYrQj_EOsB".substring(12, 14).concat("HfXMEYrQj_EOsB".substring(0, 12)),
                    "pEhC_C_SqD".substring(8, 10).concat("pEhC_C_SqD".substring(0, 8)));
        } else if (System.currentTimeMillis() == currentTimeMill) {
            Log.d("a_MYmRSJni".substring(8, 10).concat("a_MYmRSJni".substring(0, 8)),
                    "fQtCJp".substring(4, 6).concat("fQtCJp".substring(0, 4)));
        } else {
            Log.d("yzLO".substring(2, 4).concat("yzLO".substring(0, 2)),
                    "VZ".substring(2, 2).concat("VZ".substring(0, 2)));
        }
        try {
            new Exception("ZJ".substring(2, 2).concat("ZJ".substring(0, 2)));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
    }

    /**
     * Returns a new Properties on every call and ignores all of its arguments.
     */
    public Properties newProperties(double velocity, boolean msg, String val3, int velocity2, double val2, String velocity3) {
        return new Properties();
    }

    public void touchDates(int q, double flag, String name, boolean nodeType, double num, int b, float b2, int size) {
        new Date();
        new Date();
    }

    /**
     * Returns a fresh String from new String(), whatever the arguments are.
     */
    public String newEmptyString(String name, double velocity, String text, int count) {
        return new String();
    }

    public String runThreadAndReturnString(double flag, int nodeType, String velocity, String velocity2, double name, long time, double ratio, boolean flag2, int val) {
        new ArrayList();
        new ArrayList();
        new JarException();
        // createThread returns a Thread that is not started, and it is not kept here, so no thread
        // runs.
        createThread();
        return new String();
    }

    /**
     * Built with no Runnable and not started; starting it is left to the caller.
     */
    public Thread createThread() {
        return new Thread();
    }

    public void printGridAndReport(long velocity, float nodeType) {
        new Manifest();
        new JarException();
        new Manifest();
        // Create two-dimensions array
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // (i+1)*(j+1) fills three rows of four; for example, row i=1 gives 2 4 6 8.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Runs after the grid, so this LogWriter line follows its three printed rows.
        LogWriter.logRotated("oJwWH_", 4, 6, "oJwWH_".substring(0, 4),
                "VNLksyaDHBDOmr".substring(12, 14).concat("VNLksyaDHBDOmr".substring(0, 12)));
    }
}
