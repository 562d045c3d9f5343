/*
 * Groups separate routines that build short-lived java.text and java.util objects, log a fixed
 * message chosen by comparing two clock readings, and print simple number sequences to standard
 * output. Methods are linked only by direct calls: logTimestamps ends by calling logBuilder, and
 * createBuilder starts drainStackRecursively, which recurses once. The class has no fields, so no
 * state is shared and the methods may be called in any order. Several methods read none of their
 * parameters.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import app.logging.LogWriter;

import app.printing.ArrayPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper {
    /**
     * Runs drainStackRecursively with flag set, so the stack contents are printed on the outer
     * pass and again on its one nested pass, and then returns a new empty StringBuilder. The three
     * parameters are not read.
     */
    private StringBuilder createBuilder(int count, boolean enabled, long value) {
        // Literals are stored rotated and put back in order at runtime
        drainStackRecursively(6.3748296978958106, 0.0F, true, 8415L, "jxwm".substring(2, 4).concat("jxwm".substring(0, 2)), 9497L);
        try {
            // The Exception is only constructed, not thrown, so the catch that wraps it in a
            // RuntimeException is not entered and execution reaches the return.
            new Exception("FrwttoPIpy".substring(8, 10).concat("FrwttoPIpy".substring(0, 8)));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
        return new StringBuilder();
    }

    /**
     * Reads none of its parameters, and the Hashtable it builds is neither stored nor returned.
     */
    public void initTable(String name, long ts, long num, long flag, double enabled, int msg, String num2, double ts2, String ts3) {
        new Hashtable<String, Properties>();
    }

    public void logTimestamps(long velocity, double rotation, long velocity2, String velocity3, String velocity4, float flag, double ts, double msg) {
        new Date();
        new JarException();
        new ArrayList<String>();
        // Two clock readings pick the message. A second reading earlier than the first happens
        // only if the system clock is set back, an equal reading means both fell in the same
        // millisecond, and otherwise time moved forward. The else-if calls currentTimeMillis
        // again, so it compares a fresh reading.
        long currentTimeMill = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMill) {
            Log.d("oUVCusIN_jpcBgy".substring(13, 15).concat("oUVCusIN_jpcBgy".substring(0, 13)),
                    "sQBQufOc".substring(6, 8).concat("sQBQufOc".substring(0, 6)));
        } else if (System.currentTimeMillis() == currentTimeMill) {
            Log.d("AWRwhpsFpRhIuz".substring(12, 14).concat("AWRwhpsFpRhIuz".substring(0, 12)),
                    "VhSztzpS".substring(6, 8).concat("VhSztzpS".substring(0, 6)));
        } else {
            Log.d("rnVjsiCz_cuc".substring(10, 12).concat("rnVjsiCz_cuc".substring(0, 10)),
                    "zpDhjV_HNX_".substring(9, 11).concat("zpDhjV_HNX_".substring(0, 9)));
        }
        // Logged on every call, after whichever branch ran.
        Log.d("ULKQOPDq".substring(6, 8).concat("ULKQOPDq".substring(0, 6)),
                "vDmJtP".substring(4, 6).concat("vDmJtP".substring(0, 4)));
        // logBuilder logs one more fixed line, and the StringBuilder it returns is ignored here.
        logBuilder(0.7839703093756452);
    }

    /**
     * Returns a fresh empty StringBuilder whatever the arguments are; the Manifest is built and
     * not kept.
     */
    public StringBuilder createManifestBuilder(long num, double ts, boolean active, boolean volume, float num2, boolean flag, String msg, float num3, float scale) {
        new Manifest();
        return new StringBuilder();
    }

    public Properties createProperties(boolean velocity, long name, float nodeType, String velocity2) {
        new SimpleDateFormat();
        new HashMap<String, Properties>();
        // Uses the same clock test as logTimestamps: an earlier, equal or later second reading
        // picks one of three debug lines. A new empty Properties is then returned.
        long currentTimeMill = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMill) {
            Log.d("WYmOwKlLoiyq".substring(10, 12).concat("WYmOwKlLoiyq".substring(0, 10)),
                    "_lvgtKclirmFd".substring(11, 13).concat("_lvgtKclirmFd".substring(0, 11)));
        } else if (System.currentTimeMillis() == currentTimeMill) {
            Log.d("F_eAhxfsL".substring(7, 9).concat("F_eAhxfsL".substring(0, 7)),
                    "ETbN_V_duS".substring(8, 10).concat("ETbN_V_duS".substring(0, 8)));
        } else {
            Log.d("YwnkxNf".substring(5, 7).concat("YwnkxNf".substring(0, 5)),
                    "heVDIZBXtHNIE".substring(11, 13).concat("heVDIZBXtHNIE".substring(0, 11)));
        }
        return new Properties();
    }

    public void printMatrix(int index, long time, String name, double ts, boolean visible, String label, boolean checked, boolean charSeq) {
        new DecimalFormat();
        new Date();
        new Hashtable<String, Double>();
        new SimpleDateFormat();
        try {
            // As in createBuilder, the Exception is only constructed, so the catch does not run
            // and the grid below is always printed.
            new Exception("vKvlXcp".substring(5, 7).concat("vKvlXcp".substring(0, 5)));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
        // Create two-dimensions array
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Fills a 3x4 grid with (row+1)*(column+1). For example, i=2, j=3 gives 3*4=12, so
                // the last row holds 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell goes to ArrayPrinter.printWithSuffix with a space suffix and
                // System.out. The println after the inner loop ends each of the three rows.
                ArrayPrinter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one fixed debug line and returns a new empty StringBuilder; ts is not read.
     */
    public StringBuilder logBuilder(double ts) {
        new Date();
        new HashMap<String, Float>();
        new Date();
        Log.d("yddFCtgat".substring(7, 9).concat("yddFCtgat".substring(0, 7)),
                "SjBGuAuEKaWWyr".substring(12, 14).concat("SjBGuAuEKaWWyr".substring(0, 12)));
        return new StringBuilder();
    }

    public void printSequences(int index, long time, float flag) {
        ArrayList charSeq = new ArrayList<String>();
        // Declared outside the loop so the update clause can use it. The body assigns it before
        // each update runs, which meets Java's definite-assignment rule.
        StringBuilder stringBuilder;
        // The counter advances only through ListBuilderHelper.addAndAdvance, which gets the
        // builder, the list and a step of 1. Its return value decides when i reaches 10.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(stringBuilder, i, charSeq, i, 1)) {
            stringBuilder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), stringBuilder);
        }
        // Prints the list entries in insertion order, casting each raw element back to String.
        Iterator iterator = charSeq.iterator();
        while(iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        LogWriter.logRotated("hYShvREuSwwtc", 11, 13, "hYShvREuSwwtc".substring(0, 11),
                "AL".substring(2, 2).concat("AL".substring(0, 2)));
        // Variable to store the sum of odd numbers
        int sum = 0;
        // The odd values 1, 3, 5, 7 and 9 give running sums 1, 4, 9, 16 and 25, each printed on
        // its own line.
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i; // Add odd number to sum
                // Print the current sum each time an odd number is added
                System.out.println(sum);
            }
        }
    }

    public void rethrowProbe(int velocity, String msg, int nodeType, String text, float ratio, int velocity2, int count, boolean velocity3, int name) {
        new Hashtable<String, Double>();
        // Both try blocks only construct an Exception, so neither catch runs and the method
        // returns normally; none of the parameters are read.
        try {
            new Exception("vQa_PFQZgX".substring(8, 10).concat("vQa_PFQZgX".substring(0, 8)));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
        try {
            new Exception("lQAHOfPHUJvX".substring(10, 12).concat("lQAHOfPHUJvX".substring(0, 10)));
        } catch (Exception wrappedEx) {
            throw new RuntimeException(wrappedEx);
        }
    }

    /**
     * The trailing self-call runs only when flag is set and passes false, so the recursion stops
     * after one extra pass.
     */
    public void drainStackRecursively(double velocity, float num, boolean flag, long num2, String label, long time) {
        new DecimalFormat();
        new Date();
        Stack<String> charSeq = new Stack<String>();
        StringBuilder stringBuilder;
        // As in printSequences, the counter advances through StackLoopHelper.pushAndAdvance, given
        // the builder, the stack and a step of 1.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(stringBuilder, i, charSeq, i, 1)) {
            stringBuilder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), stringBuilder);
        }
        // Popping empties the Stack, so entries print last-pushed first.
        while(!charSeq.isEmpty()) {
            System.out.println(charSeq.pop());
        }
        if (flag) {
            // The nested pass builds its own Stack, so its output comes after the outer pass has
            // drained.
            drainStackRecursively(1.3951425846102525, 0.49754083F, false, 4876L, "uFRLJ_DQv".substring(7, 9).concat("uFRLJ_DQv".substring(0, 7)), 9061L);
        }
    }
}
