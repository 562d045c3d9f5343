/*
 * Prints helper-built strings, running sums and a product table to standard output, and writes
 * Android debug and helper logs whose text comes from rotated literals or from StringDecoder. Only
 * invokeEmptyLoop calls another method of the class, runEmptyLoop; every other method stands
 * alone. The class declares no fields, so calls share no state and need no order.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import android.util.Log;

import printing.ArrayPrinter;

import strings.StringDecoder;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticUtil {

    /**
     * Pops and prints the helper-built entries first, then writes one of three logs chosen by
     * comparing a second clock read with the first.
     */
    private void printStackAndLog(boolean flag, float ratio, long stamp, long extra, boolean flag2, long other) {
        Date date = new Date();
        JarException ex = new JarException();
        Stack stack = new Stack();
        StringBuilder builder;
        // the helper in the update step receives each builder and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 = 4: the appender gets the split index and the literal's first four
            // characters.
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long now = System.currentTimeMillis();
        // Less means the wall clock went back between reads, equal means the same millisecond, and
        // any later read takes the last branch.
        if (System.currentTimeMillis() < now) {
            int split = 9 - 2 % 9;
            String head = "MFzOhptqG".substring(0, split);
            String message = "MFzOhptqG".substring(split, 9).concat(head);
            int tagSplit = 13 - 2 % 13;
            LogWriter.logSubstring("NSaSzHoEUZDTm", tagSplit, 13, "NSaSzHoEUZDTm".substring(0, tagSplit), message);
        } else {
            if (System.currentTimeMillis() == now) {
                int split = 4 - 2 % 4;
                String head = "ezgY".substring(0, split);
                String message = "ezgY".substring(split, 4).concat(head);
                int tagSplit = 7 - 2 % 7;
                LogWriter.logSubstring("bQBvunG", tagSplit, 7, "bQBvunG".substring(0, tagSplit), message);
            } else {
                int split = 10 - 2 % 10;
                String head = "ONYMqhFxkA".substring(0, split);
                String message = "ONYMqhFxkA".substring(split, 10).concat(head);
                int tagSplit = 3 - 2 % 3;
                LogWriter.logSubstring("FYY", tagSplit, 3, "FYY".substring(0, tagSplit), message);
            }
        }
    }

    /**
     * new String() yields a distinct empty object on each call rather than a shared literal.
     */
    private String createEmptyString(long stamp, long extra, boolean flag, int count, long other, float ratio) {
        HashMap map = new HashMap();
        new HashMap();
        new SimpleDateFormat();
        return new String();
    }

    /**
     * Builds one exception message from StringDecoder, then writes a debug log whose tag and
     * message are also decoded.
     */
    public void logMessages(float ratio, double scaleA, double scaleB, long stamp, float scale, String label, boolean flag) {
        DecimalFormat format = new DecimalFormat();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("oZynpGJ"));
        } catch (Exception e) {
            // An exception raised while decoding is rethrown wrapped, which skips the log call
            // below.
            throw new RuntimeException(e);
        }
        // Tag and message are decoded on every call; nothing is cached.
        Log.d(StringDecoder.decode("BefsxscyztmIMa"), StringDecoder.decode("_PvaIOvrcc"));
    }

    /**
     * Adds each odd i from 1 to 9 and prints the running total after each addition: 1, 4, 9, 16,
     * 25.
     */
    public void printOddSum() {
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void runEmptyLoop() {
        new HashMap();
        new ArrayList();
        for (int i = 0; i < 48; i++) {
        }
    }

    /**
     * Prints the 3 by 4 table of one-based row times column products, one row per line.
     */
    public void printMatrix(boolean flag) {
        new SimpleDateFormat();
        new HashMap();
        int[][] table = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // For r = 1, c = 3 this stores 2 * 4 = 8, the last cell of the second row.
                table[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), table[r][c], " ", out);
            }
            System.out.println();
        }
    }

    public void createUnusedCollections(String label, float ratio, double scale) {
        DecimalFormat format = new DecimalFormat();
        HashMap map = new HashMap();
        Hashtable hash = new Hashtable();
        for (int i = 0; i < 41; i++) {
        }
    }

    /**
     * Unlike the stack-based methods, entries print in the order the list helper added them.
     */
    public void printStackList(String label, double ratio, String first, long stamp, boolean flag, int count, boolean flag2, String second, String third) {
        HashMap map = new HashMap();
        new Date();
        ArrayList list = new ArrayList();
        StringBuilder builder;
        // The loop stops once the helper returns 10 or more.
        for (int i = 0; i < 10; i = ListBuilderHelper.addNext(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendPart("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void invokeEmptyLoop(boolean flag, String label, long stamp, boolean flag2, float ratio, long extra, boolean flag3, double scale) {
        DecimalFormat format = new DecimalFormat();
        // Its only effect is runEmptyLoop's 48 empty iterations.
        runEmptyLoop();
    }

    /**
     * Returns a new, unstarted Thread with no task, so starting it runs an empty run method.
     */
    public Thread createThread(double ratio) {
        ArrayList accumulator = new ArrayList();
        JarException marker = new JarException();
        new Date();
        return new Thread();
    }
}
