/*
 * Holds standalone routines that print small number patterns to standard output and write Android
 * debug log entries. The methods share no fields. printStackItems starts by calling
 * logDerivedMessage, and printMatrixAndLog ends by calling createLogBuilder. Many log tags and
 * messages are built at run time by moving the last two characters of a literal to its front.
 * logTimeComparison picks its log line by comparing the clock with a timestamp that StringMatcher
 * computes from two strings.
 */
package jalsazo.camvideo.live.diagnostics3;

import iteration.IterationHelper;

import rotation.RotatedText;

import matching.StringMatcher;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import logging.LogWriter;

import printing.ArrayPrinter;

public class DiagnosticLogger {
    public void printOddSum(boolean flag, int count, float ratio, boolean enabled, String label) {
        int i, sum = 0;
        JarException ex = new JarException();
        HashMap map = new HashMap();
        DecimalFormat df = new DecimalFormat();
        // Only odd i add to the sum, so the printed running totals are 1, 4, 9, 16 and 25, one per
        // line.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printStackItems(float ratio, double weight) {
        int i;
        HashMap h = new HashMap();
        // The label is a literal rotated right by two: 2 % 10 = 2, so substring(8, 10) supplies
        // the last two characters and substring(0, 8) follows them.
        logDerivedMessage(false, 4.2227626f, false, 7664, -1.9609428027660092, new StringBuilder().append("lzWkolazYZ".substring(10 - 2 % 10, 10)).append("lzWkolazYZ".substring(0, 10 - 2 % 10)).toString());
        Stack stack = new Stack();
        StringBuilder builder;
        // the helper takes the filled builder and the stack and yields the next index
        for (i = 0; i < 10; i = IterationHelper.pushNext(builder, i, stack, i, 1)) {
            // A new builder is made on each pass, so each text handed to the helper starts empty
            // rather than piling up across passes. The body runs before the update expression, so
            // the builder is set before the helper reads it.
            builder = new StringBuilder();
            // The pieces passed are the tail start 6 - 2 % 6 = 4, the end 6 and the head
            // substring(0, 4), written into this pass's builder.
            RotatedText.appendRotated("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
        }
        // Stack.pop is last-in-first-out, so whatever the helper pushed is printed newest first,
        // and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        i = 0;
        // Counts i up to 90 and leaves it there; nothing else happens in this loop.
        while (i < 90) {
            i++;
        }
    }

    public StringBuilder createLogBuilder(float ratio, float scale, boolean enabled) {
        StringBuilder result = new StringBuilder();
        Date d = new Date();
        // The tag comes from a six-character literal as substring(4, 6) followed by substring(0,
        // 4). The message comes from a twelve-character literal as substring(10, 12) followed by
        // substring(0, 10).
        Log.d(new StringBuilder().append("H_TmmO".substring(6 - 2 % 6, 6)).append("H_TmmO".substring(0, 6 - 2 % 6)).toString(), new StringBuilder().append("xnYsZOqLWXRR".substring(12 - 2 % 12, 12)).append("xnYsZOqLWXRR".substring(0, 12 - 2 % 12)).toString());
        // The log call is the only side effect, and the builder handed back is always new and
        // empty.
        return result;
    }

    public String newEmptyString(boolean first, boolean second, int count, boolean third, boolean fourth, boolean fifth, float ratio, boolean sixth, float scale) {
        // Each call returns a distinct empty String instance.
        String r = new String();
        Manifest mf = new Manifest();
        return r;
    }

    public void printMatrix(float ratio, String s, double weight, String label, float scale, String note, int count, int limit, double extra) {
        ArrayList ar = new ArrayList();
        Hashtable hi = new Hashtable();
        int i, j;
        int[][] m = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the second row prints
                // 2 4 6 8 and the third prints 3 6 9 12. A newline follows each row of four.
                m[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initCollections(String s, double weight, double scale, float ratio, double extra, boolean enabled, boolean active, double rate, int count) {
        Hashtable size = new Hashtable();
        ArrayList comp = new ArrayList();
        Manifest man = new Manifest();
        HashMap map = new HashMap();
    }

    public void logTimeComparison(float ratio, float scale, long start, int count, int limit, long end, double extra, int level, long stamp) {
        // Compares the clock against this derived timestamp. Each branch test takes a fresh
        // reading, so the equality test uses a later clock value than the less-than test.
        long s = StringMatcher.toTimestamp("MZXLCytc_LUFhsU", StringDecoder.decode("phfwhRskVHmYsL"));
        if (System.currentTimeMillis() < s) {
            Log.d(StringDecoder.decode("DHBHWiaNAmCOfb"), StringDecoder.decode("SwjpwtKnpjH_Yxp"));
        } else if (System.currentTimeMillis() == s) {
            Log.d(StringDecoder.decode("RSQtMug_oBErvV"), StringDecoder.decode("wGPhnYGLpCwNr"));
        } else {
            Log.d(StringDecoder.decode("zNdtMyiKeC"), StringDecoder.decode("NPQT"));
        }
        // Because s2 is read just before the tests, the branch taken depends on whether the
        // millisecond changed between readings. currentTimeMillis is wall-clock time, so only a
        // backward clock adjustment can make it smaller than s2.
        long s2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s2) {
            Log.d(StringDecoder.decode("kRhca"), StringDecoder.decode("DgDGLrzdJs"));
        } else if (System.currentTimeMillis() == s2) {
            Log.d(StringDecoder.decode("vfWak"), StringDecoder.decode("cDUpvluSKvj"));
        } else {
            Log.d(StringDecoder.decode("NGeZVzJEPKec"), StringDecoder.decode("llmuJdhAxH"));
        }
    }

    public void printMatrixAndLog(boolean enabled, int count, double weight, String label, float ratio, int limit, double extra, float scale) {
        int i, j;
        Date d = new Date();
        int[][] m = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
        // 2 % 13 = 2, so the message is substring(11, 13) of the literal followed by substring(0,
        // 11).
        String lq = new StringBuilder().append("pnOHyTPDQUdUF".substring(13 - 2 % 13, 13)).append("pnOHyTPDQUdUF".substring(0, 13 - 2 % 13)).toString();
        // Gives the writer a five-character literal split at 5 - 2 % 5 = 3: tail start 3, end 5,
        // and head substring(0, 3), together with the message built above.
        LogWriter.logRotated("mqIrS", 5 - 2 % 5, 5, "mqIrS".substring(0, 5 - 2 % 5), lq);
        // Called only for its log entry; the returned builder is discarded.
        createLogBuilder(-2.9279733f, 4.966683f, false);
    }

    public void initFormatters() {
        Date d = new Date();
        DecimalFormat df = new DecimalFormat();
    }

    public void logDerivedMessage(boolean flag, float ratio, boolean enabled, int count, double weight, String label) {
        int i;
        ArrayList arr = new ArrayList();
        // The loop leaves i at 81 and does nothing else.
        for (i = 0; i < 81; ) {
            i++;
        }
        // The tag and message each come from an eight-character literal as substring(6, 8)
        // followed by substring(0, 6).
        Log.d(new StringBuilder().append("kwdZSmiF".substring(8 - 2 % 8, 8)).append("kwdZSmiF".substring(0, 8 - 2 % 8)).toString(), new StringBuilder().append("EasPNYOZ".substring(8 - 2 % 8, 8)).append("EasPNYOZ".substring(0, 8 - 2 % 8)).toString());
    }
}
