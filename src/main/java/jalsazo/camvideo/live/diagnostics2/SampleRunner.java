package jalsazo.camvideo.live.diagnostics2;

import app.flags.StringAppender;

import logging.RotatedLogger;

import LoopHelper.IndexedLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Executes various operations and prints results to console.
 */
public class SampleRunner {

    /**
     * Creates an empty map without using it.
     */
    public void initEmptyMap(int n6, float zMagic, float z3) {
        new HashMap<>();
    }

    /**
     * Returns a new empty object.
     */
    public Object createPlaceholder() {
        new Hashtable<>();
        new JarException();
        new Manifest();
        return new Object();
    }

    /**
     * Creates throwaway exceptions without throwing them.
     */
    public void failWithException(double z1, String yTs1, String xSession, String sLabel1, long w1, double xFontSize, long xTimeout, String sLabel3) {
        new JarException();
        new JarException();
        try {
            // Each literal is rotated at its split point before use.
            int split = 10 - 2 % 10;
            String head = "_yMSsQLwTr".substring(0, split);
            String message = "_yMSsQLwTr".substring(split, 10).concat(head);
            new Exception(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills and prints a map, logs one branch by time and prints running sums of odd numbers.
     */
    public void printMapEntries(float zAlpha, float zBeta) {
        // Keys are built from a rotated prefix with the index appended, so each of the ten keys is
        // distinct.
        HashMap entries = new HashMap<>();
        StringBuilder builder;
        // The helper stores each built key and advances the index
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, entries, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            // 3 - 2 % 3 = 1: the last 2 characters move in front of the first one.
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        // HashMap gives no iteration order, so entries may print in any order.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        long now2 = System.currentTimeMillis();
        // Each branch reads the clock again; equality with now2 depends on the millisecond not
        // having advanced.
        if (System.currentTimeMillis() < now2) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "jEewA".substring(0, tagSplit);
            String tag = "jEewA".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            // The logger receives the literal, split point, length and head, and does the rotation
            // itself.
            RotatedLogger.logRotated("AhkgASvbna", messageSplit, 10, "AhkgASvbna".substring(0, messageSplit), tag);
        } else if (System.currentTimeMillis() == now2) {
            int tagSplit = 7 - 2 % 7;
            String tagHead = "JwIYlWW".substring(0, tagSplit);
            String tag = "JwIYlWW".substring(tagSplit, 7).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            RotatedLogger.logRotated("EXc", messageSplit, 3, "EXc".substring(0, messageSplit), tag);
        } else {
            int tagSplit = 12 - 2 % 12;
            String tagHead = "GwphCMxLCDTJ".substring(0, tagSplit);
            String tag = "GwphCMxLCDTJ".substring(tagSplit, 12).concat(tagHead);
            int messageSplit = 12 - 2 % 12;
            RotatedLogger.logRotated("nbOXBqcWVYSV", messageSplit, 12, "nbOXBqcWVYSV".substring(0, messageSplit), tag);
        }
        int sum2 = 0;
        // Only odd i add, so the printed totals are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    /**
     * Creates throwaway objects, then delegates to initEmptyMap.
     */
    public void delegateToInitMap(int n7, long xSessionId, double xVol, int n8, int n9, boolean fMaster, double yPeer, boolean fActive) {
        new ArrayList<>();
        new Manifest();
        new Date();
        new Date();
        // Fixed arguments are passed; this method's own parameters are not forwarded.
        initEmptyMap(9073, 2.2769432F, 0.5943482F);
    }

    /**
     * Creates a list and a number format without using them.
     */
    public void createFormatters(double zRate, int n3, float ySpin, float x1) {
        new ArrayList<>();
        new DecimalFormat();
    }

    /**
     * Creates various date tools and tables without using them.
     */
    public void createDateTools(long xBufSize, double zPhaseShift, int n1) {
        new Manifest();
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Date();
    }

    /**
     * Creates a date format without using it.
     */
    public void createDateFormat(boolean xInit, String yTs1, boolean yLive) {
        new SimpleDateFormat();
    }

    /**
     * Fills a map and prints its entries to the console.
     */
    public void printEntriesAll(float x1, double xTimeout, double zRate, double yAngle, String sTag, long w2, int n1, double zPhaseShift, double zRate2) {
        HashMap entries = new HashMap<>();
        StringBuilder builder;
        // Same key scheme as printMapEntries: the rotated prefix followed by the index.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, entries, builder.append(i).toString(), i, 1)) {
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Creates a date format and a table, then runs an empty loop.
     */
    public void prepareFormats(float xZoom) {
        new SimpleDateFormat();
        new Hashtable<>();
        // The loop body is empty, so these iterations have no effect.
        for (int i = 0; i < 15; i++) {
        }
    }
}
