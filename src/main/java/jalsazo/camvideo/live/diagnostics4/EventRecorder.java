/*
 * Combines debug logging with small console printouts; instances hold no fields. Log tags and
 * messages come either from StringDecoder.decode or from literals whose last two characters are
 * rotated to the front. Rotated messages go through android.util.Log.d directly or through
 * LogWriter.logRotated. logCollectionAndTag prints a ten-string list and logs by comparing the
 * current time with a value from StringMatcher.resolveTime. logAndPrintMatrix prints a 3×4 product
 * grid. Both finish by calling printStackAndLog, which prints ten built strings in reverse push
 * order and then logs.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.callbacks.StackLoopHelper;

import logging.LogWriter;

import matching.StringMatcher;

import printing.ArrayPrinter;

import decoding.StringDecoder;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class EventRecorder {


    public void logCollectionAndTag(int i, boolean flag, double d, int j) {

        Hashtable<String, String> table5 = new Hashtable<>();
        Hashtable<String, String> table6 = new Hashtable<>();

        ArrayList<String> list6 = new ArrayList<String>();

        int i9 = 0;
        while (i9 < 10) {
            StringBuilder sb = new StringBuilder();
            // The split is written as the literal 4 here, the same value that 6 - 2 % 6 produces
            // in the other loops.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
            // The returned index drives the loop, so termination depends on addAndAdvance
            // eventually returning 10 or more.
            i9 = ListBuilderHelper.addAndAdvance(sb, i9, list6, i9, 1);
        }

        Iterator<String> iterator4 = list6.iterator();

        while (iterator4.hasNext()) {

            String str2 = iterator4.next();
            System.out.println(str2);
        }

        // The time compared against comes from StringMatcher.resolveTime rather than the clock.
        // Which of the three log entries is written therefore depends on how that value relates to
        // the current time.
        long startTime = StringMatcher.resolveTime("pYNAKHVyza", StringDecoder.decode("ilrU"));
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("UtBFUofDwih"), StringDecoder.decode("lYKAaSZGIBEAd"));
        } else {
            if (System.currentTimeMillis() == startTime) {
                android.util.Log.d(StringDecoder.decode("hauXyuw"), StringDecoder.decode("AnAhK"));
            } else {
                android.util.Log.d(StringDecoder.decode("lTlRh"), StringDecoder.decode("NSsZFFxiwafY"));
            }
        }
        {

            // The braces only open a nested scope. printStackAndLog receives the decoded string
            // and does its own printing and logging.
            printStackAndLog(StringDecoder.decode("ghnbaje"));
        }
    }

    public String createEmptyString(String s) {

        Hashtable<String, String> table9 = new Hashtable<>();
        Manifest manifest7 = new Manifest();
        // Returns a new empty String whatever s holds.
        return new String();
    }

    public void touchDateLoop() {

        Date date16 = new Date();
        int i4 = 98;
        // 98 iterations with an empty body.
        for (int j4 = 0; j4 < i4; ++j4) {

        }
    }

    public void logAndPrintMatrix(boolean flag, long l, int i, float f, String s, boolean flag1) {

        Date date17 = new Date();
        // strings are kept rotated; their last two characters move back to the front
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // 13 - 2 % 13 = 11, moving the final two characters to the front of the tag.
            int tagSplit = 13 - 2 % 13;
            String tagHead = "UqvieNZQElRMr".substring(0, tagSplit);
            String tag = "UqvieNZQElRMr".substring(tagSplit, 13).concat(tagHead);
            int msgSplit = 15 - 2 % 15;
            // Rather than rotating the message here, this passes the literal, the split (15 - 2 =
            // 13), the length, the head and the tag to LogWriter.logRotated.
            LogWriter.logRotated("rXSQcpqddGJioel", msgSplit, 15, "rXSQcpqddGJioel".substring(0, msgSplit), tag);
        } else {
            if (System.currentTimeMillis() == startTime) {
                int tagSplit = 7 - 2 % 7;
                String tagHead = "eJu_BiP".substring(0, tagSplit);
                String tag = "eJu_BiP".substring(tagSplit, 7).concat(tagHead);
                int msgSplit = 11 - 2 % 11;
                LogWriter.logRotated("zScOjFLQWky", msgSplit, 11, "zScOjFLQWky".substring(0, msgSplit), tag);
            } else {
                int tagSplit = 7 - 2 % 7;
                String tagHead = "FsAJIHG".substring(0, tagSplit);
                String tag = "FsAJIHG".substring(tagSplit, 7).concat(tagHead);
                int msgSplit = 12 - 2 % 12;
                LogWriter.logRotated("GqqpoGlLyQbj", msgSplit, 12, "GqqpoGlLyQbj".substring(0, msgSplit), tag);
            }
        }

        int rows2 = 3;
        int cols2 = 4;

        int[][] grid2 = new int[rows2][cols2];

        int r2 = 0;
        while (r2 < rows2) {
            int c2 = 0;
            while (c2 < cols2) {
                // Each cell is (r+1)*(c+1), so the rows print 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12. Each value goes through printWithSuffix with the suffix argument, and a
                // newline follows each row.
                grid2[r2][c2] = (r2 + 1) * (c2 + 1);
                PrintStream out = System.out;
                ArrayPrinter.printWithSuffix(new StringBuilder(), grid2[r2][c2], " ", out);
                c2++;
            }
            System.out.println();
            r2++;
        }
        {

            // 4 - 2 % 4 = 2: the two-character tail is placed before the two-character head, and
            // the result is what printStackAndLog receives.
            int split = 4 - 2 % 4;
            String head = "LcGG".substring(0, split);
            printStackAndLog("LcGG".substring(split, 4).concat(head));
        }
    }

    public void touchJarAndMap(float f, long l, double d) {

        JarException jarException3 = new JarException();
        HashMap<String, Integer> map32 = new HashMap<>();
    }

    public void touchListAndFormat(String s, double d, float f) {

        JarException jarException3 = new JarException();
        ArrayList<String> list11 = new ArrayList<>();
        SimpleDateFormat simpleDate9 = new SimpleDateFormat();
    }

    public void touchDateFormats(int i, long l, double d, int j, String s, String s1, String s2, boolean flag, float f) {

        JarException jarException3 = new JarException();
        Date date17 = new Date();
        SimpleDateFormat simpleDate9 = new SimpleDateFormat();
        SimpleDateFormat simpleDate10 = new SimpleDateFormat();
        SimpleDateFormat simpleDate11 = new SimpleDateFormat();
        SimpleDateFormat simpleDate12 = new SimpleDateFormat();
        SimpleDateFormat simpleDate13 = new SimpleDateFormat();
        SimpleDateFormat simpleDate14 = new SimpleDateFormat();
        Date date18 = new Date();
        Date date19 = new Date();
    }

    /**
     * s is not read. Ten strings are pushed and then popped, so they print in reverse push order;
     * after that, one entry is logged by the clock comparison.
     */
    public void printStackAndLog(String s) {

        Stack<String> stack = new Stack<String>();

        int i5 = 0;
        while (i5 < 10) {
            StringBuilder sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            // As with the list helper, the loop ends once pushAndAdvance returns a value of 10 or
            // more.
            i5 = StackLoopHelper.pushAndAdvance(sb, i5, stack, i5, 1);
        }

        while (!stack.isEmpty()) {

            String str = stack.pop();
            System.out.println(str);
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            int tagSplit = 11 - 2 % 11;
            String tagHead = "MhvvJLuuaMG".substring(0, tagSplit);
            String tag = "MhvvJLuuaMG".substring(tagSplit, 11).concat(tagHead);
            // 2 - 2 % 2 = 2, so the head is the whole two-character literal and the tail is empty.
            int msgSplit = 2 - 2 % 2;
            LogWriter.logRotated("Xz", msgSplit, 2, "Xz".substring(0, msgSplit), tag);
        } else {
            if (System.currentTimeMillis() == startTime) {
                int tagSplit = 2 - 2 % 2;
                String tagHead = "aA".substring(0, tagSplit);
                String tag = "aA".substring(tagSplit, 2).concat(tagHead);
                int msgSplit = 6 - 2 % 6;
                LogWriter.logRotated("_ZGxff", msgSplit, 6, "_ZGxff".substring(0, msgSplit), tag);
            } else {
                int tagSplit = 14 - 2 % 14;
                String tagHead = "EcCRBrtfJaUsfN".substring(0, tagSplit);
                String tag = "EcCRBrtfJaUsfN".substring(tagSplit, 14).concat(tagHead);
                int msgSplit = 5 - 2 % 5;
                LogWriter.logRotated("TYnHV", msgSplit, 5, "TYnHV".substring(0, msgSplit), tag);
            }
        }
    }

    /**
     * The try block constructs an Exception without throwing it. The catch therefore runs only if
     * something inside the block throws, and it rethrows that exception wrapped in an unchecked
     * RuntimeException.
     */
    public void rethrowWithMessage(boolean b, float v) {

        SimpleDateFormat theFormat = new SimpleDateFormat();
        Hashtable<String, String> table4 = new Hashtable<>();
        try {

            int split = 12 - 2 % 12;
            String head = "UZkGuGlICSHk".substring(0, split);
            String message = "UZkGuGlICSHk".substring(split, 12).concat(head);
            Exception exception = new Exception(message);
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }


    /**
     * Logs one entry with a tag split at 10 - 2 = 8 and a two-character message whose rotation
     * leaves it as written. It then returns a new Thread that has not been started.
     */
    public Thread logAndCreateThread(String s) {
        int tagSplit = 10 - 2 % 10;
        String tagHead = "AfAxvecbaC".substring(0, tagSplit);
        String tag = "AfAxvecbaC".substring(tagSplit, 10).concat(tagHead);
        int msgSplit = 2 - 2 % 2;
        String msgHead = "Et".substring(0, msgSplit);
        android.util.Log.d(tag, "Et".substring(msgSplit, 2).concat(msgHead));
        Thread thread = new Thread();
        return thread;

    }

}
