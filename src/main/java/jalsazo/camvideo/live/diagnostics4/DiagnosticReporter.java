/*
 * Prints lines built by StringAppender and ListBuilderHelper and fixed product grids through
 * ArrayPrinter, and writes short Android log lines whose tags and messages are fixed literals
 * rotated two characters from the end. Some methods pick their log line from clock readings, and
 * logMessage builds its tag with CrashReportUploader.combine and StringDecoder. The class has no
 * fields, so calls share no state and may come in any order.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import printing.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {
    /**
     * It runs the same fill-and-print pass twice with separate lists, so the second run never sees
     * the first run's elements. Each element is cast to String when printed.
     */
    private void printRingStrings(boolean verbose) {
        new SimpleDateFormat();
        new ArrayList<>();
        new Date();
        new Date();
        ArrayList list = new ArrayList<>();
        // i moves only by the value addAndAdvance returns. The cut is 6 - 2 = 4, as in every ring
        // pass here.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
            i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        ArrayList secondList = new ArrayList<>();
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
            i = ListBuilderHelper.addAndAdvance(builder, i, secondList, i, 1);
        }
        Iterator secondIterator = secondList.iterator();
        while (secondIterator.hasNext()) {
            System.out.println((String) secondIterator.next());
        }
    }

    /**
     * The tag is cut at 12 and the message at 5; neither depends on the parameters.
     */
    public void logDebugMessage(boolean enabled, boolean forced, double start, double end, int count, boolean visible,
            int index, float scale) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // each literal is cut two characters before its end and the two parts are swapped
        int tagSplit = 14 - 2 % 14;
        String tagHead = "EjVHptdUZb_SKK".substring(0, tagSplit);
        String tag = "EjVHptdUZb_SKK".substring(tagSplit, 14).concat(tagHead);
        int messageSplit = 7 - 2 % 7;
        String messageHead = "WMFgzDD".substring(0, messageSplit);
        Log.d(tag, "WMFgzDD".substring(messageSplit, 7).concat(messageHead));
    }

    public void printMultiplicationTable(double width, double height, float scale, int count, long timestamp) {
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // The first branch compares the two stored reads, but the else-if compares a fresh read
        // with the first one, so a tick in between makes the last branch run.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 < currentTimeMillis) {
            // Tag cut at 13, message literal cut at 3.
            int tagSplit = 15 - 2 % 15;
            String tagHead = "eqmQJDvhQ_VrHAN".substring(0, tagSplit);
            String tag = "eqmQJDvhQ_VrHAN".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 5 - 2 % 5;
            LogWriter.logParts("hsfSp", messageSplit, 5, "hsfSp".substring(0, messageSplit), tag);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            int tagSplit = 6 - 2 % 6;
            String tagHead = "oOOwcT".substring(0, tagSplit);
            String tag = "oOOwcT".substring(tagSplit, 6).concat(tagHead);
            // For a two-character literal the cut is 2, so logParts gets the whole literal as the
            // head and an empty remainder.
            int messageSplit = 2 - 2 % 2;
            LogWriter.logParts("Uu", messageSplit, 2, "Uu".substring(0, messageSplit), tag);
        } else {
            int tagSplit = 6 - 2 % 6;
            String tagHead = "KsOezi".substring(0, tagSplit);
            String tag = "KsOezi".substring(tagSplit, 6).concat(tagHead);
            // Tag cut at 4, message literal cut at 10.
            int messageSplit = 12 - 2 % 12;
            LogWriter.logParts("aoORgqFnwgVd", messageSplit, 12, "aoORgqFnwgVd".substring(0, messageSplit), tag);
        }
        // Prints the products (row + 1) * (column + 1) row by row, ending with 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int[] cells = grid[row];
                int next = column + 1;
                cells[column] = (row + 1) * next;
                ArrayPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
        for (int i = 0; i < 63; i++) {
        }
    }

    public void logAndThrow(long timestamp, float scale, String name, int count, int index, String label) {
        new Manifest();
        new JarException();
        long currentTimeMillis = System.currentTimeMillis();
        // The second read is lower only if the clock moves back; the else-if's fresh read decides
        // between the other two branches.
        if (System.currentTimeMillis() < currentTimeMillis) {
            int tagSplit = 6 - 2 % 6;
            String tagHead = "flBrhy".substring(0, tagSplit);
            String tag = "flBrhy".substring(tagSplit, 6).concat(tagHead);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "PQBka_eiUiGd".substring(0, messageSplit);
            Log.d(tag, "PQBka_eiUiGd".substring(messageSplit, 12).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // The two-character tag is cut at 2, so it is logged unchanged; the message is cut at
            // 1.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "sJ".substring(0, tagSplit);
            String tag = "sJ".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "KLe".substring(0, messageSplit);
            Log.d(tag, "KLe".substring(messageSplit, 3).concat(messageHead));
        } else {
            // Tag cut at 2, message cut at 5.
            int tagSplit = 4 - 2 % 4;
            String tagHead = "TAJi".substring(0, tagSplit);
            String tag = "TAJi".substring(tagSplit, 4).concat(tagHead);
            int messageSplit = 7 - 2 % 7;
            String messageHead = "nxuUpvm".substring(0, messageSplit);
            Log.d(tag, "nxuUpvm".substring(messageSplit, 7).concat(messageHead));
        }
        try {
            // The message is cut at 7. The method returns normally after building it, unless the
            // try raises a checked Exception, which is rethrown wrapped.
            int split = 9 - 2 % 9;
            String head = "WkHmxNarY".substring(0, split);
            String message = "WkHmxNarY".substring(split, 9).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printSumUntilLimit(boolean enabled, String name, long timestamp, String label, String text, int count) {
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList<>();
        int sum = 0;
        // The sum goes 1, 3, 6 and stops at i = 3, once it reaches 5, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        try {
            // Cut at 8. This try has no return, so control goes on to the 41-pass loop.
            int split = 10 - 2 % 10;
            String head = "lbYzj_teii".substring(0, split);
            String message = "lbYzj_teii".substring(split, 10).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 41; i++) {
        }
    }

    public void logMessage(float x, float y) {
        new ArrayList<>();
        new Date();
        new ArrayList<>();
        // The tag is built by CrashReportUploader.combine from two literals and a decoded string;
        // the message is decoded separately.
        Log.d(CrashReportUploader.combine("DPtWsOF", StringDecoder.decode("SlK_"), "XxhVIn_Mqbmlf"),
                StringDecoder.decode("I_LxC"));
    }

    public void createCollections(long timestamp, double width, float scale, int count, float ratio, boolean enabled,
            boolean visible, long duration, double height) {
        new Hashtable<>();
        new Manifest();
        new Date();
    }

    public void createFormatters(float scale, int count, long timestamp, long duration, long delay, boolean enabled,
            String name, float ratio) {
        new DecimalFormat();
        new ArrayList<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void logRingStrings(double width, boolean enabled, double height, double depth, double ratio) {
        new DecimalFormat();
        new JarException();
        // The log line is written before the ring list, with the tag cut at 1 and the message at
        // 3.
        int tagSplit = 3 - 2 % 3;
        String tagHead = "DWB".substring(0, tagSplit);
        String tag = "DWB".substring(tagSplit, 3).concat(tagHead);
        int messageSplit = 5 - 2 % 5;
        String messageHead = "YbFja".substring(0, messageSplit);
        Log.d(tag, "YbFja".substring(messageSplit, 5).concat(messageHead));
        ArrayList list = new ArrayList<>();
        // Same fill-and-print pass as printRingStrings, run once: i advances only by
        // addAndAdvance's return value, and each element is cast to String.
        for (int i = 0; i < 10; ) {
            StringBuilder builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), builder);
            i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void idleLoop(float scale, int count, long timestamp, double width, boolean enabled, String name,
            double height) {
        for (int i = 0; i < 92; i++) {
        }
    }
}
