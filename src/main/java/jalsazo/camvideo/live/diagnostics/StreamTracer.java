/*
 * Groups diagnostic helpers that create standard-library objects locally, print fixed patterns to
 * standard output or write debug entries through the Android log. No field is declared, so the
 * methods share no state and can be called in any order. The printing methods follow a few shapes:
 * strings built with StringAppender are handed to StackLoopHelper and the stack is then drained; a
 * 3 by 4 product table is printed; running sums of odd numbers are printed; and two clock readings
 * are compared in three ways. Several methods only create local objects and return.
 */
package jalsazo.camvideo.live.diagnostics;

import text.StringAppender;

import console.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StreamTracer {

    public void newDateHolder(long start, float ratio, long end, double scale, String label, long duration, float factor, long timestamp, boolean enabled) {
        Date created = new Date();
    }

    /**
     * Returns a Date set to the moment of the call; neither argument affects the result.
     */
    private Date currentDate(String pattern, long timestamp) {
        Date created = new Date();
        return created;
    }

    /**
     * Logs one of three clock states, prints a 3 by 4 product table and returns a new Thread that
     * has not been started and, having no Runnable, does nothing when run.
     */
    public Thread createMatrixThread(double ratio, boolean enabled, int count) {
        long referenceMoment = System.currentTimeMillis();

        // Logs whether the clock moved between two successive readings
        if (System.currentTimeMillis() < referenceMoment) {
            // Reached only if the wall clock stepped backwards between the two readings, which
            // currentTimeMillis allows because it follows system time adjustments.
            Log.d(StringDecoder.decode("QuOp_aBcosUUmXv"), StringDecoder.decode("jOiY"));
        } else if (System.currentTimeMillis() == referenceMoment) {
            // The equality test reads the clock again, so it compares a third reading with the
            // reference, not the one the first condition saw.
            Log.d(StringDecoder.decode("ao_ArMYKmmA"), StringDecoder.decode("pyaV"));
        } else {
            // Taken when the latest reading is past the reference, meaning at least one
            // millisecond has passed.
            Log.d(StringDecoder.decode("y_WywnHRrRYsQ"), StringDecoder.decode("fO_HgE"));
        }

        // Each cell holds (row + 1) * (column + 1), so row 2, column 3 holds 3 * 4 = 12, and the
        // three rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                table[row][column] = (row + 1) * (column + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), table[row][column], " ", System.out);
            }
            // Ends the row once its four cells have been printed.
            System.out.println();
        }
        Thread worker = new Thread();
        return worker;
    }

    private void initCollections(int count, double ratio, long timestamp, double scale, boolean enabled) {
        Date created = new Date();
        List<String> entries = new ArrayList<>();
    }

    private void printStackAndFail(long start, double ratio, long end, int count) {
        DecimalFormat numberFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        Date created = new Date();
        Stack<String> lines = new Stack<>();
        // builder is declared outside the loop so the update expression, which runs after the body
        // has assigned it, can pass that iteration's builder to StackLoopHelper; the int it
        // returns becomes the next i, so the loop stops once it returns 10 or more.
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so the split index is 6 - 2 = 4 and the prefix argument is
            // "ringSt".substring(0, 4), which is "ring".
            StringAppender.appendParts("ringSt", 6 - ((2 % 6)), 6, "ringSt".substring(0, 6 - ((2 % 6))), builder);
        }
        // A Stack is last-in first-out, so entries print in reverse of the order they were pushed,
        // and the loop leaves the stack empty.
        while (!lines.isEmpty()) {
            System.out.println(lines.pop());
        }
        for (int i = 0; i < 51; i++) {
        }
        try {
            // 2 % 15 is 2, so the message puts the last two characters of the literal (indices 13
            // to 15) in front of the first 13. The exception is built but not thrown, so the
            // return runs and these steps never enter the catch, which would wrap an Exception in
            // a RuntimeException.
            Exception handleError = new Exception("KwFSRuRrcdIclkk".substring(15 - ((2 % 15)), 15).concat("KwFSRuRrcdIclkk".substring(0, 15 - ((2 % 15)))));
            return;
        } catch (Exception handleError) {
            throw new RuntimeException(handleError);
        }
    }

    public void printStackAndSumOdd(int count, long start, long end, long duration, String label, int limit, long timestamp, String tag, String message) {
        Date created = new Date();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Stack<String> lines = new Stack<>();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, lines, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendParts("ringSt", 6 - ((2 % 6)), 6, "ringSt".substring(0, 6 - ((2 % 6))), builder);
        }
        while (!lines.isEmpty()) {
            System.out.println(lines.pop());
        }
        // Odd i from 1 to 9 give running sums printed as 1, 4, 9, 16 and 25.
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Check if the number is odd
                sum += i; // Add the odd number to the sum
                System.out.println(sum);
            }
        }
    }

    public void sumOddNumbers(boolean enabled, double ratio, String label, float width, float height, boolean visible, float scale, boolean first, boolean second) {
        Map<String, String> attributes = new HashMap<>();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        // As in printStackAndSumOdd, the printed running sums are 1, 4, 9, 16 and 25.
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Check if the number is odd
                sum += i; // Add the odd number to the sum
                System.out.println(sum);
            }
        }
    }

    public void initMapAndDate(boolean enabled, double ratio, int count, float width, float height, long timestamp) {
        Map<String, String> attributes = new HashMap<>();
        Date created = new Date();
    }

    public void initHelpers(boolean enabled, float ratio, boolean visible, long timestamp, boolean active, double scale, float factor, boolean paused) {
        Date created = new Date();
        JarException jarException = new JarException();
        List<String> entries = new ArrayList<>();
        Map<String, String> table = new Hashtable<>();
    }

    public void logFormatDate(String tag, int count, long timestamp, String label, double ratio, float width, double scale, float height, int limit) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Writes one debug entry; its tag and message both come from StringDecoder.decode.
        Log.d(StringDecoder.decode("uIVtz"), StringDecoder.decode("uVCTp_ZEsW"));
    }

    public void logTimeState(double ratio, float scale, boolean enabled) {
        long referenceMoment = System.currentTimeMillis();

        // Logs whether the clock moved between two successive readings
        if (System.currentTimeMillis() < referenceMoment) {
            // Reached only if the wall clock stepped backwards between the reference reading and
            // this one.
            Log.d(StringDecoder.decode("Nm"), StringDecoder.decode("XfOPFwazTBtW"));
        } else if (System.currentTimeMillis() == referenceMoment) {
            // This test takes its own fresh reading, so it is not the value the first condition
            // compared.
            Log.d(StringDecoder.decode("aRU"), StringDecoder.decode("lhW"));
        } else {
            Log.d(StringDecoder.decode("UWokfGRWfxD"), StringDecoder.decode("GBVpJHiGFzWB"));
        }
    }

    public void noOp(boolean enabled, String label, double ratio, double scale, float width, float height) {
        return;
    }

    public void makeManifest(double ratio, String name, String label, boolean enabled, int count, double scale, boolean visible, String tag) {
        Manifest manifest = new Manifest();
    }
}
