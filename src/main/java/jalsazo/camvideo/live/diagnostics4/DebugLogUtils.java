/*
 * Writes short debug output to standard output and the Android log from methods that share no
 * fields. Several methods build ten strings through a helper loop into a list or a stack and then
 * print them: list entries come out in insertion order and stack entries newest first. Many log
 * tags and messages are formed at run time by moving the last two characters of a literal to its
 * front. Three methods pick one of three log calls by comparing two clock readings.
 * printStackAndLogMessage and logTimeAndDebugMessage both finish by calling logDebugMessage.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import android.util.Log;

import codec.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class DebugLogUtils {


    /**
     * Runs three independent steps in order: it prints ten helper-built list entries, sends one
     * rotated message through LogWriter, then prints running sums of odd numbers.
     */
    private void printOddSequence(int count, float scale, int offset, String label) {
        ArrayList<String> items = new ArrayList<>();

        // each helper call stores the built entry and returns the next index
        StringBuilder value;
        // The loop ends only when the index returned by the helper reaches 10, so the pass count
        // rests on that return value; if it returns i plus the last argument, that is ten passes,
        // i = 0 to 9.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndIncrement(value, i, items, i, 1)) {
            value = new StringBuilder();
            // 2 % 6 is 2, so split is 4, and the helper gets the full literal, the split point and
            // the first four characters as the prefix.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), value);
        }


        for (var s : items) {
            System.out.println(s);
        }

        // the literals are rotated right by two characters
        int messageSplit = 7 - 2 % 7;
        // With split 5 on a seven-character literal, substring(5, 7) takes the last two characters
        // and substring(0, 5) the first five, so the character at index 5 ends up at index 0.
        String message = "OgapRQA".substring(messageSplit, 7) + "OgapRQA".substring(0, messageSplit);
        int tagSplit = 7 - 2 % 7;
        LogWriter.logRotated("QNXsTxG", tagSplit, 7, "QNXsTxG".substring(0, tagSplit), message);


        // Only odd i are added, and the sum is printed after each addition, giving 1, 4, 9, 16, 25
        // for i = 1, 3, 5, 7, 9.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }


    /**
     * Fills a stack with ten helper-built strings, prints them newest first, then logs through
     * logDebugMessage with a message obtained from CrashReportUploader.logDebug.
     */
    public void printStackAndLogMessage(long timeA, long timeB, double valueA, double valueB) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();


        Manifest manifest = new Manifest();
        try {
            new Exception("vexMPd".substring(4, 6) + "vexMPd".substring(0, 4));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        Stack<String> stack = new Stack<>();


        StringBuilder value;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(value, i, stack, i, 1)) {
            value = new StringBuilder();
            // Here the split point is the constant 4, the same value the other loops compute as 6
            // - 2 % 6.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), value);
        }


        // Popping until empty prints entries in reverse push order and leaves the stack empty for
        // the rest of the method.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }


        // The nested decode and logDebug calls run before logDebugMessage, so any output they
        // produce comes ahead of its Log.d entry.
        logDebugMessage(-0.4486537F, 5022, CrashReportUploader.logDebug("FEJbLmTTn", StringDecoder.decode("aINfmNTQETUFlj"), "zNculQ"), true, 1.4368495F);
    }


    /**
     * Uses the same push-then-pop pattern as printStackAndLogMessage without the trailing log
     * call, so the ten entries print last pushed first.
     */
    public void drainStack(long timestamp, String tag) {
        HashMap<Integer, String> map = new HashMap<>();
        Stack<String> stack = new Stack<>();
        StringBuilder value;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(value, i, stack, i, 1)) {
            value = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), value);
        }


        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void prepareManifest(int code, float ratio, float weight, double scale, int limit, double factor, int count, String name) {
        Manifest manifest = new Manifest();
    }

    /**
     * The Log.d tag and message are derived only from literals, so every call writes the same
     * entry whatever arguments are passed.
     */
    public void logDebugMessage(float ratio, int code, String message, boolean verbose, float level) {
        ArrayList<String> stringList = new ArrayList<>();


        DecimalFormat decimalFormat = new DecimalFormat();


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


        ArrayList<Double> doublesList = new ArrayList<>();
        // For a four-character literal, 4 - 2 % 4 is 2, so the first two and last two characters
        // swap places.
        int tagSplit = 4 - 2 % 4;
        String tag = "RwfP".substring(tagSplit, 4) + "RwfP".substring(0, tagSplit);
        int messageSplit = 8 - 2 % 8;
        Log.d(tag, "OaKQEhLb".substring(messageSplit, 8) + "OaKQEhLb".substring(0, messageSplit));


        for (int i = 0; i < 41; i++) {
        }
    }

    /**
     * Prints odd running sums and ten list entries, writes one of three LogWriter entries chosen
     * by the clock, then returns a Date created at return time rather than at the reading x.
     */
    public Date getCurrentDate(float ratio) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


        HashMap<String, Integer> map = new HashMap<>();


        Hashtable<String, Integer> hashtable = new Hashtable<>();


        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }


        ArrayList<String> items = new ArrayList<>();


        StringBuilder value;
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndIncrement(value, i, items, i, 1)) {
            value = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), value);
        }


        for (var s : items) {
            System.out.println(s);
        }

        // x is read once and each condition below takes a fresh reading: a later millisecond
        // selects the else branch, the same millisecond the middle one, and only a clock that
        // moved backwards the first.
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            int l = 7 - 2 % 7;
            String jjj = "DGvvxwa".substring(l, 7) + "DGvvxwa".substring(0, l);
            int p = 4 - 2 % 4;
            LogWriter.logRotated("jjfg", p, 4, "jjfg".substring(0, p), jjj);
        } else if (System.currentTimeMillis() == x) {
            int l = 5 - 2 % 5;
            String jjj = "uVGdR".substring(l, 5) + "uVGdR".substring(0, l);
            int p = 8 - 2 % 8;
            LogWriter.logRotated("NXUMYkfN", p, 8, "NXUMYkfN".substring(0, p), jjj);
        } else {
            int l = 8 - 2 % 8;
            String jjj = "UYDdFoCH".substring(l, 8) + "UYDdFoCH".substring(0, l);
            // For length 12, 2 % 12 is 2, so p is 10 and the first ten characters are passed as
            // the prefix.
            int p = 12 - 2 % 12;
            LogWriter.logRotated("Jl_FmMiqibvM", p, 12, "Jl_FmMiqibvM".substring(0, p), jjj);
        }
        return new Date();
    }

    /**
     * Prints a 3 by 4 multiplication table with cells (i + 1) * (j + 1), so the rows read 1 2 3 4,
     * 2 4 6 8 and 3 6 9 12, each number followed by a space, then logs by the clock comparison
     * used in getCurrentDate.
     */
    public void printMatrixAndLogTime(long timeA, float scaleA, float scaleB, double ratio, int rows, float weight, double factor, long timeB, float bias) {

        int[][] array = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                System.out.print(array[i][j] + " ");
            }
            System.out.println();
        }

        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            int l = 11 - 2 % 11;
            String jjj = "kqppfvuwwXz".substring(l, 11) + "kqppfvuwwXz".substring(0, l);
            // For length 2, 2 % 2 is 0, so p is 2, the whole literal becomes the prefix and the
            // rotation leaves it unchanged.
            int p = 2 - 2 % 2;
            LogWriter.logRotated("gP", p, 2, "gP".substring(0, p), jjj);
        } else if (System.currentTimeMillis() == x) {
            int l = 12 - 2 % 12;
            String jjj = "H_dWfMejRrZL".substring(l, 12) + "H_dWfMejRrZL".substring(0, l);
            int p = 13 - 2 % 13;
            LogWriter.logRotated("BIzuIEIjPGbuk", p, 13, "BIzuIEIjPGbuk".substring(0, p), jjj);
        } else {
            int l = 10 - 2 % 10;
            String jjj = "Wgz_KptiOT".substring(l, 10) + "Wgz_KptiOT".substring(0, l);
            int p = 12 - 2 % 12;
            LogWriter.logRotated("FWNMtPKtCsJj", p, 12, "FWNMtPKtCsJj".substring(0, p), jjj);
        }
    }

    /**
     * Prints ten stack entries newest first and returns a Date created only after the printing
     * finishes.
     */
    public Date drainStackAndGetDate(boolean verbose, String tag, float ratio, String label) {
        Stack<String> stack = new Stack<>();

        StringBuilder value;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(value, i, stack, i, 1)) {
            value = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), value);
        }


        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        return new Date();
    }

    public void createEmptyLists(float ratio, String label, double scaleA, double scaleB, boolean flag) {
        ArrayList<Integer> integerList = new ArrayList<Integer>();


        ArrayList<String> stringList = new ArrayList<String>();
    }

    /**
     * Writes one of three Log.d entries chosen by the clock comparison used in getCurrentDate,
     * then calls logDebugMessage, whose output does not depend on the message built here.
     */
    public void logTimeAndDebugMessage(long timeA, float ratioA, float ratioB, boolean flagA, long timeB, boolean flagB) {
        Hashtable<Integer, String> hashtable = new Hashtable<>();
        for (int i = 0; i < 27; i++) {
        }


        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            int l = 9 - 2 % 9;
            String jjj = "ttgDrjavo".substring(l, 9) + "ttgDrjavo".substring(0, l);
            int p = 11 - 2 % 11;
            Log.d(jjj, "zpsqHnLKacE".substring(p, 11) + "zpsqHnLKacE".substring(0, p));
        } else if (System.currentTimeMillis() == x) {
            int l = 12 - 2 % 12;
            String jjj = "xCFrrGRV_ZRD".substring(l, 12) + "xCFrrGRV_ZRD".substring(0, l);
            int p = 15 - 2 % 15;
            Log.d(jjj, "awsdEtMEcRZ_blV".substring(p, 15) + "awsdEtMEcRZ_blV".substring(0, p));
        } else {
            // 2 % 2 is 0, so l is 2 and substring(2, 2) is empty, which means both two-character
            // literals are used unchanged.
            int l = 2 - 2 % 2;
            String jjj = "Rs".substring(l, 2) + "Rs".substring(0, l);
            int p = 2 - 2 % 2;
            Log.d(jjj, "uC".substring(p, 2) + "uC".substring(0, p));
        }


        for (int i = 0; i < 43; i++) {
        }

        // 5 - 2 % 5 is 3, so the last two characters of the five-character literal move to the
        // front.
        int split = 5 - 2 % 5;
        logDebugMessage(0.0744918F, 4825, "R_JZW".substring(split, 5) + "R_JZW".substring(0, split), false, 4.1221004F);
    }

}
