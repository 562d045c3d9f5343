/*
 * Groups helpers that build tables, formatters and collections and write short debug lines to
 * Android's log or to LogWriter. Each tag and message comes from a fixed literal rotated right by
 * two characters, worked out inline in the method that logs it. Three methods print the same
 * 3-by-4 multiplication table to standard output. The class keeps no fields, so calls share no
 * state and may come in any order; initAll is the only public method that calls another.
 */
package jalsazo.camvideo.live.diagnostics2;

import logging.LogWriter;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.util.Log;

import text.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbe {
    // Calls itself once with fixed arguments when first is true.
    private void invokeWithDefaults(double gamma, boolean first, boolean second, String logTag, long ticks, float alpha, double beta) {
        // The nested call passes false for first, so the chain ends after one level.
        if (!first) {
            return;
        }
        // The logTag argument is the result of CrashReportUploader.logDebug, so that call runs,
        // with a decoded second argument, before the nested call starts.
        invokeWithDefaults(-0.6725442343281249, false, true, CrashReportUploader.logDebug("OiiY_gaVZPmRqZ", StringDecoder.decode("RkpkwOoETcDpOC"), "SgjQN"), 8670L, 2.748205F, -0.26891728028977746);
    }

    public void logMessage(int numQueues, int i0) {
        // Tag and message are built by rotating the literals two characters to the right.
        int split = 13 - 2 % 13;
        String head = "FZeKDrxkaBnYj".substring(0, split);
        String tag = "FZeKDrxkaBnYj".substring(split, 13).concat(head);
        // The same rule on the 7-character message gives split 5, so characters 5 and 6 lead.
        int split2 = 7 - 2 % 7;
        String head2 = "a_dAbpv".substring(0, split2);
        Log.d(tag, "a_dAbpv".substring(split2, 7).concat(head2));
    }

    public void createFormatters() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        Manifest mf = new Manifest();
    }

    public void printMultiplicationTable(int b1, boolean b2, float alpha, String h, String message, boolean verbose, float r) {
        // Entry [i][j] holds (i + 1) * (j + 1); for example i = 2, j = 3 gives 12, the largest
        // value.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }

            // Ends each row, so the output is three lines of four numbers each.
            System.out.println();
        }
    }

    public SimpleDateFormat createTimestampFormat(int numQueues, int f) {
        List<Integer> list = new ArrayList<>();
        JarException ex = new JarException();
        Map<String, String> map = new HashMap<>();
        // The branch depends on a second clock read: earlier than start only if the wall clock
        // steps back, equal when both reads fall in the same millisecond, later otherwise.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            int split = 6 - 2 % 6;
            String head = "a_NJYF".substring(0, split);
            String tag = "a_NJYF".substring(split, 6).concat(head);
            int split2 = 7 - 2 % 7;
            // split2 is 5 for this 7-character literal, so debugLog gets its first five characters
            // with bounds 5 and 7.
            LogWriter.debugLog("_TyJBWK", split2, 7, "_TyJBWK".substring(0, split2), tag);
        } else if (System.currentTimeMillis() == start) {
            int split = 3 - 2 % 3;
            String head = "Mgs".substring(0, split);
            String tag = "Mgs".substring(split, 3).concat(head);
            int split2 = 11 - 2 % 11;
            // Here split is 1 for the 3-character tag and split2 is 9 for the 11-character
            // literal.
            LogWriter.debugLog("eYLuyZKSqvo", split2, 11, "eYLuyZKSqvo".substring(0, split2), tag);
        } else {
            int split = 10 - 2 % 10;
            String head = "kxkzacRvmY".substring(0, split);
            String tag = "kxkzacRvmY".substring(split, 10).concat(head);
            int split2 = 11 - 2 % 11;
            // split is 8 of 10 for the tag; split2 is 9, so debugLog gets the first nine
            // characters with bounds 9 and 11.
            LogWriter.debugLog("uVHYtAK_FYW", split2, 11, "uVHYtAK_FYW".substring(0, split2), tag);
        }

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }

            System.out.println();
        }

        // A new formatter with the default pattern and locale is returned on every call, after the
        // table has been printed.
        SimpleDateFormat fmt = new SimpleDateFormat();
        return fmt;
    }

    public void initHashMap(boolean b1, int b2, String h) {
        Map<String, String> map = new HashMap<>();
    }

    public void logTagged(boolean b1, float s1, float s, String message, String h, double numQueues, float n1, float scale) {
        List<Integer> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
        }

        // split is 1, so the tag starts with the last two characters of the three-character
        // literal; the message uses split 6 of 8.
        int split = 3 - 2 % 3;
        String head = "ONL".substring(0, split);
        String tag = "ONL".substring(split, 3).concat(head);
        int split2 = 8 - 2 % 8;
        String head2 = "VCDeUCqx".substring(0, split2);
        Log.d(tag, "VCDeUCqx".substring(split2, 8).concat(head2));
    }

    public void initCollections(long path, int category) {
        Hashtable<String, Integer> table = new Hashtable<>();
        Map<String, String> map = new HashMap<>();
        Manifest mf = new Manifest();
    }

    public void initAll() {
        JarException ex = new JarException();
        Map<String, String> map = new HashMap<>();
        ex = new JarException();
        // Passes fixed arguments; initCollections reads neither parameter.
        initCollections(741L, 2365);
    }

    public void printTableAndCheck(String host, int b3, int result, String message, float speed, int port) {
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }

            System.out.println();
        }

        try {
            int split = 7 - 2 % 7;
            String head = "KsWSMYp".substring(0, split);
            // The message uses the same two-character rotation, split being 5 of 7.
            Exception e = new Exception("KsWSMYp".substring(split, 7).concat(head));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 93; i++) {
        }

        // split is 2 of 4, so the tag swaps the literal's two halves.
        int split = 4 - 2 % 4;
        String head = "_POH".substring(0, split);
        String tag = "_POH".substring(split, 4).concat(head);
        // 2 % 2 is 0, so split2 is 2 and the prefix passed to debugLog is the whole two-character
        // literal.
        int split2 = 2 - 2 % 2;
        LogWriter.debugLog("gH", split2, 2, "gH".substring(0, split2), tag);
    }
}
