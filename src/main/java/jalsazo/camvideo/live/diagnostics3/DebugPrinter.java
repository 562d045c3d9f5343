/*
 * Writes fixed diagnostic output to standard output and to logging helpers: multiplication tables,
 * odd values, and strings built by the loop helpers. Log tags and messages are built at runtime by
 * splitting a literal at an index and joining the tail before the head. Several methods pick one
 * of three logs by comparing two reads of the wall clock. printMatrixAndGetFormat and
 * printMatrixWithCall both call printMatrixAndGetProperties, and printStackRecursive calls itself
 * once. The class declares no fields, so its methods share no state and need no call order.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import android.util.Log;

import printing.ArrayPrinter;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class DebugPrinter {

    /**
     * Ignores all three parameters and builds a message by rotating a literal; any exception from
     * that work is rethrown wrapped in an unchecked RuntimeException.
     */
    public void failWithMessage(boolean flag, String name, String detail) {
        try {
            // Since % binds before -, split = 8 - 2 = 6, so the message is the literal's last two
            // characters followed by its first six.
            int split = 8 - 2 % 8;
            String head = "BdPIKvnc".substring(0, split);
            String message = "BdPIKvnc".substring(split, 8).concat(head);
            // the exception is only created, never thrown
            new Exception(message);
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method fail without declaring a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the strings gathered by the list helper, then writes one of three clock-chosen logs,
     * then prints the odd entries of a fixed array.
     */
    public void dumpTestOutput(String label) {
        JarException dataFile = new JarException();
        ArrayList acc = new ArrayList();
        StringBuilder seg;
        // the helper in the update step receives each builder and returns the next index
        for (int i = 0; i < 10; i = ListBuilderHelper.addNext(seg, i, acc, i, 1)) {
            // seg is assigned here in the body, which runs before the update step hands it to the
            // helper, so the helper never receives an unassigned variable.
            seg = new StringBuilder();
            // 6 - 2 % 6 = 4, so the appender gets the literal, the index 4, its length and its
            // first four characters, and writes into seg.
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), seg);
        }
        // Entries print in the order the helper added them to acc; the cast throws
        // ClassCastException if any entry is not a String.
        Iterator it = acc.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        long start = System.currentTimeMillis();
        // The second read comes after the first, so it is less only if the wall clock is set back
        // in between; equal means both reads fell in the same millisecond.
        if (System.currentTimeMillis() < start) {
            int split = 7 - 2 % 7;
            String head = "EzrnOge".substring(0, split);
            String message = "EzrnOge".substring(split, 7).concat(head);
            // tagSplit = 13 - 2 = 11, so the helper gets the tag literal, the index, its length 13
            // and its first eleven characters along with the message.
            int tagSplit = 13 - 2 % 13;
            LogWriter.logSubstring("ZuMKA_dUMZDtj", tagSplit, 13, "ZuMKA_dUMZDtj".substring(0, tagSplit), message);
        } else {
            // Reads the clock a third time, so the equality test compares a newer value with start
            // than the one checked above.
            if (System.currentTimeMillis() == start) {
                int split = 3 - 2 % 3;
                String head = "aDF".substring(0, split);
                String message = "aDF".substring(split, 3).concat(head);
                // For a two-character tag, 2 - 2 % 2 = 2 - 0 = 2, so the head passed on is the
                // whole tag rather than a proper prefix.
                int tagSplit = 2 - 2 % 2;
                LogWriter.logSubstring("Co", tagSplit, 2, "Co".substring(0, tagSplit), message);
            } else {
                // The fallback for a later clock read: 12 - 2 = 10, so the message is the
                // literal's last two characters before its first ten.
                int split = 12 - 2 % 12;
                String head = "emPJmFnMcvBR".substring(0, split);
                String message = "emPJmFnMcvBR".substring(split, 12).concat(head);
                int tagSplit = 12 - 2 % 12;
                LogWriter.logSubstring("JKKkpTguLtTV", tagSplit, 12, "JKKkpTguLtTV".substring(0, tagSplit), message);
            }
        }
        // Only odd values pass the test, so this prints 1, 3 and 5 on separate lines.
        int[] items = {1, 2, 3, 4, 5};
        for (int j = 0; j < items.length; j++) {
            if (items[j] % 2 != 0) {
                System.out.println(items[j]);
            }
        }
    }

    /**
     * Writes one Android debug log chosen by the two-clock-read test, then builds two more rotated
     * messages in separate try blocks.
     */
    public void logDebugMessages(float level) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // split = 12 - 2 = 10, so the tag is the literal's last two characters followed by its
            // first ten; the message is rotated the same way.
            int split = 12 - 2 % 12;
            String head = "TdqCFd_hUezs".substring(0, split);
            String tag = "TdqCFd_hUezs".substring(split, 12).concat(head);
            int msgSplit = 15 - 2 % 15;
            String msgHead = "FPAyPmnyzdZ_CTU".substring(0, msgSplit);
            Log.d(tag, "FPAyPmnyzdZ_CTU".substring(msgSplit, 15).concat(msgHead));
        } else {
            if (System.currentTimeMillis() == now) {
                int split = 11 - 2 % 11;
                String head = "f_JoqsDYHSo".substring(0, split);
                String tag = "f_JoqsDYHSo".substring(split, 11).concat(head);
                // 9 - 2 = 7: the message puts the literal's last two characters before its first
                // seven.
                int msgSplit = 9 - 2 % 9;
                String msgHead = "CQNBCZywY".substring(0, msgSplit);
                Log.d(tag, "CQNBCZywY".substring(msgSplit, 9).concat(msgHead));
            } else {
                int split = 13 - 2 % 13;
                String head = "BwntrlRyl_QgJ".substring(0, split);
                String tag = "BwntrlRyl_QgJ".substring(split, 13).concat(head);
                int msgSplit = 14 - 2 % 14;
                String msgHead = "iLVnejTwsdyHCs".substring(0, msgSplit);
                Log.d(tag, "iLVnejTwsdyHCs".substring(msgSplit, 14).concat(msgHead));
            }
        }
        // A failure in either block is rethrown as a RuntimeException and ends the method before
        // the next block runs.
        try {
            int split = 4 - 2 % 4;
            String head = "FWJH".substring(0, split);
            String message = "FWJH".substring(split, 4).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs only after the previous block completes, with split = 9 - 2 = 7.
        try {
            int split = 9 - 2 % 9;
            String head = "PGwsKFkJ_".substring(0, split);
            String message = "PGwsKFkJ_".substring(split, 9).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one rotated message, prints a 3 by 4 table and returns a new empty Properties on every
     * call.
     */
    public Properties printMatrixAndGetProperties(String label, long stamp, float ratio, int count, float scale, boolean flag, long extra) {
        int split = 10 - 2 % 10;
        String head = "OqUylMcSey".substring(0, split);
        String message = "OqUylMcSey".substring(split, 10).concat(head);
        // 2 - 2 % 2 = 2, so the head passed to the helper is the whole two-character tag.
        int tagSplit = 2 - 2 % 2;
        LogWriter.logSubstring("gm", tagSplit, 2, "gm".substring(0, tagSplit), message);
        int[][] table = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Each cell is the product of its one-based row and column: row r = 2 holds 3, 6,
                // 9, 12, and the bottom-right cell is 12.
                table[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                // Each cell goes to the printer with a fresh StringBuilder, a space suffix and
                // System.out.
                ArrayPrinter.printWithSuffix(new StringBuilder(), table[r][c], " ", out);
            }
            // Ends the row after its four cells, so the output has three lines.
            System.out.println();
        }
        return new Properties();
    }

    /**
     * Runs the rotate-and-wrap step, prints the 3 by 4 table, then calls
     * printMatrixAndGetProperties, which logs and prints the table a second time, before returning
     * a new SimpleDateFormat.
     */
    public SimpleDateFormat printMatrixAndGetFormat() {
        try {
            int split = 5 - 2 % 5;
            String head = "MAdfo".substring(0, split);
            String message = "MAdfo".substring(split, 5).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] table = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), table[r][c], " ", out);
            }
            System.out.println();
        }
        int split = 6 - 2 % 6;
        String head = "jeNomT".substring(0, split);
        // The Properties result is discarded; only the callee's log and second table remain as
        // effects.
        printMatrixAndGetProperties("jeNomT".substring(split, 6).concat(head), 1650L, 0.0F, 5154, -7.4377303F, true, 2720L);
        return new SimpleDateFormat();
    }

    /**
     * Fills a stack through the push helper, then pops it empty, so entries print in reverse push
     * order.
     */
    public void printStackEntries(long stamp, String label, boolean flag, float ratio, int count, int limit) {
        Hashtable hash = new Hashtable();
        new SimpleDateFormat();
        Stack stack = new Stack();
        StringBuilder builder;
        // The index advances only through the helper's return value; the loop ends once it returns
        // 10 or more.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * The call comes first, so its log and table precede this method's own table and the table
     * appears twice in a row.
     */
    public void printMatrixWithCall(String first, String second) {
        long tag = 3332L;
        int split = 8 - 2 % 8;
        String head = "LKkGwpqf".substring(0, split);
        printMatrixAndGetProperties("LKkGwpqf".substring(split, 8).concat(head), tag, 2.9830894F, 4278, 1.107907F, true, 1095L);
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
     * The clock-based log runs on every entry, before the self-call with fixed arguments, which is
     * made only when flag is false.
     */
    public void printStackRecursive(double ratio, long stamp, long extra, boolean flag, boolean flag2) {
        Date date = new Date();
        new ArrayList();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            int split = 15 - 2 % 15;
            String head = "KXE_oYiCBAIKBdi".substring(0, split);
            String message = "KXE_oYiCBAIKBdi".substring(split, 15).concat(head);
            int tagSplit = 9 - 2 % 9;
            LogWriter.logSubstring("UuckMGGWO", tagSplit, 9, "UuckMGGWO".substring(0, tagSplit), message);
        } else {
            if (System.currentTimeMillis() == now) {
                int split = 14 - 2 % 14;
                String head = "UTu_qxtnbrVpEy".substring(0, split);
                String message = "UTu_qxtnbrVpEy".substring(split, 14).concat(head);
                int tagSplit = 8 - 2 % 8;
                LogWriter.logSubstring("zzlXnzlq", tagSplit, 8, "zzlXnzlq".substring(0, tagSplit), message);
            } else {
                int split = 7 - 2 % 7;
                String head = "XZLQaIL".substring(0, split);
                String message = "XZLQaIL".substring(split, 7).concat(head);
                int tagSplit = 2 - 2 % 2;
                LogWriter.logSubstring("hM", tagSplit, 2, "hM".substring(0, tagSplit), message);
            }
        }
        // The nested call passes flag = true, so it skips this branch and recursion goes exactly
        // one level deep; its clock log and stack output come before the outer call's stack
        // output.
        if (!flag) {
            printStackRecursive(2.938439619852904, 7846L, 8041L, true, true);
        }
        Stack stack = new Stack();
        StringBuilder builder;
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        // Pops until empty, so the last-pushed entry prints first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void noOpRecord(int count, long stamp, int limit, boolean flag) {
    }

    /**
     * Same push-then-pop printing as printStackEntries, with entries appearing in reverse push
     * order.
     */
    public void printStackReport(long stamp, String label, int count, double ratio, int limit, int offset, double scale) {
        HashMap map = new HashMap();
        new ArrayList();
        Stack stack = new Stack();
        StringBuilder builder;
        // builder is set in the body before the update step passes it to the helper.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
}
