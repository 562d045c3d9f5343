/*
 * Writes Android debug logs and helper logs whose text comes from rotated literals, StringDecoder
 * and CrashReportUploader, and prints product tables, running odd sums and stack-popped strings to
 * standard output. printMatrixWithStrings and printMatrixWithLog call touchTemporaries before
 * printing their table. The class declares no fields, so its methods share nothing and can run in
 * any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import android.util.Log;

import printing.ArrayPrinter;

import strings.StringDecoder;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.Manifest;

public class LogHelper {

    /**
     * After an empty 32-step loop it logs one debug line; 3 - 2 % 3 = 1 makes the tag the
     * literal's last two characters followed by its first.
     */
    public void logStatus(String label, long stamp, long extra, float ratio) {
        for (int i = 0; i < 32; i++) {
        }
        int split = 3 - 2 % 3;
        String head = "UFq".substring(0, split);
        String tag = "UFq".substring(split, 3).concat(head);
        // 14 - 2 = 12, so the message puts the literal's last two characters before its first
        // twelve.
        int msgSplit = 14 - 2 % 14;
        String msgHead = "wVprC_rRUTiWzR".substring(0, msgSplit);
        Log.d(tag, "wVprC_rRUTiWzR".substring(msgSplit, 14).concat(msgHead));
    }

    public void touchTemporaries() {
        new ArrayList();
        new SimpleDateFormat();
    }

    /**
     * Logs once, runs touchTemporaries, then prints the 3 by 4 product table row by row.
     */
    public void printMatrixWithStrings(int count, int limit, float ratio, double scaleA, double scaleB, double scaleC, double scaleD, String first, String second) {
        int split = 4 - 2 % 4;
        String head = "QeHU".substring(0, split);
        String message = "QeHU".substring(split, 4).concat(head);
        // tagSplit = 11 - 2 = 9 for the eleven-character tag literal.
        int tagSplit = 11 - 2 % 11;
        LogWriter.logSubstring("eogYUAq_Csf", tagSplit, 11, "eogYUAq_Csf".substring(0, tagSplit), message);
        touchTemporaries();
        int[][] table = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), table[r][c], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one debug line and returns a new SimpleDateFormat on every call.
     */
    public SimpleDateFormat logAndCreateFormat(long stamp, String label, long extra, double ratio) {
        new Manifest();
        new Manifest();
        new Manifest();
        new ArrayList();
        // Arguments are evaluated left to right before Log.d runs, so the logDebug call and both
        // decodes happen on every call; logDebug's return value is the tag.
        Log.d(CrashReportUploader.logDebug("DpofLygLQgYVJ", StringDecoder.decode("LdaDrPOXIrkyjF"), "gQqwSokPsIXrmps"), StringDecoder.decode("DBPdWOVIvXMU"));
        return new SimpleDateFormat();
    }

    /**
     * Tag and message both use split 3 - 2 % 3 = 1, so each is its literal's last two characters
     * followed by its first.
     */
    public void logPair(int count, double ratio, float scale, boolean flag, long stamp, float scale2, double ratio2) {
        int split = 3 - 2 % 3;
        String head = "GZZ".substring(0, split);
        String tag = "GZZ".substring(split, 3).concat(head);
        int msgSplit = 3 - 2 % 3;
        String msgHead = "XGe".substring(0, msgSplit);
        Log.d(tag, "XGe".substring(msgSplit, 3).concat(msgHead));
    }

    /**
     * Prints the running odd totals 1, 4, 9, 16, 25, as DiagnosticUtil.printOddSum does.
     */
    public void printOddSum(float scale, String label, int count, boolean flag, double ratio, int limit) {
        new ArrayList();
        new Date();
        int total = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
            i++;
        }
    }

    public void noOpCreate(boolean flag, String first, String second, int count, float ratio, boolean flag2, boolean flag3) {
        new Manifest();
        new SimpleDateFormat();
    }

    /**
     * Prints the stack contents in pop order, then the running odd totals.
     */
    public void printStackAndOddSum(long stamp, String label, int count, double ratio, float scale, long extra, boolean flag, int limit) {
        new Manifest();
        new SimpleDateFormat();
        // sum stays 0 through the empty loop below, so the totals start from 1.
        int sum = 0;
        for (int i = 0; i < 43; i++) {
        }
        Stack entries = new Stack();
        StringBuilder builder;
        // the helper in the update step receives each builder and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, entries, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Stack pops return the last-pushed entry first.
        while (!entries.isEmpty()) {
            System.out.println((String) entries.pop());
        }
        // Odd i = 1, 3, 5, 7, 9 give printed totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void noOpFloat(float scale) {
    }

    /**
     * Places the table between two helper logs: one before the first row and one after the last.
     */
    public void printMatrixWithLog(double ratio, int count, int limit, boolean flag, boolean flag2) {
        new SimpleDateFormat();
        new Date();
        touchTemporaries();
        // 15 - 2 % 15 = 13 for both the message and the tag, each built from a fifteen-character
        // literal.
        int split = 15 - 2 % 15;
        String head = "teISKClxPA_hJiO".substring(0, split);
        String message = "teISKClxPA_hJiO".substring(split, 15).concat(head);
        int tagSplit = 15 - 2 % 15;
        LogWriter.logSubstring("zvyB_OPiFpTjEzh", tagSplit, 15, "zvyB_OPiFpTjEzh".substring(0, tagSplit), message);
        int[][] table = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), table[r][c], " ", out);
            }
            System.out.println();
        }
        // Built after the table loop, so this log follows all three rows; split 4 - 2 = 2 swaps
        // the two halves of the four-character literal.
        int endSplit = 4 - 2 % 4;
        String endHead = "noMF".substring(0, endSplit);
        String endMessage = "noMF".substring(endSplit, 4).concat(endHead);
        int endTagSplit = 11 - 2 % 11;
        LogWriter.logSubstring("cpdpYynOnSM", endTagSplit, 11, "cpdpYynOnSM".substring(0, endTagSplit), endMessage);
    }
}
