/*
 * Writes debug log entries and prints to standard output; the class has no fields, so methods keep
 * nothing between calls. logTimingDebug and logTimestampEvent compare two clock reads to choose
 * one of three entries, and logTimingDebug then writes a fourth. printMatrixAndLog writes through
 * LogWriter.logRotated, prints a 3-by-4 product table and ends by calling createDateFormat, which
 * logs once and returns a new SimpleDateFormat. printIndexMap fills a HashMap through
 * IndexedLoopHelper and prints each entry.
 */
package jalsazo.camvideo.live.diagnostics;

import flags.ActivityChecks;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import output.ArrayPrinter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    private void logTimingDebug(double loopStart, float currentTime, boolean isFull, double interpolation, boolean isInQuickfilter, boolean isAnimating, int targetFps) {
        new HashMap();
        new Manifest();
        // A later read below now means the clock stepped back, equal means the same millisecond,
        // and greater selects the last branch.
        long now = System.currentTimeMillis();
        // each literal has its last two characters moved to the front before logging
        if (System.currentTimeMillis() < now) {
            int offset = 9 - (2 % 9);
            Log.d("ErGtjqeLX".substring(offset, 9).concat("ErGtjqeLX".substring(0, offset)), "UCOQ".substring(4 - (2 % 4), 4).concat("UCOQ".substring(0, 4 - (2 % 4))));
        } else if (System.currentTimeMillis() == now) {
            int offset = 7 - (2 % 7);
            // The 2-character message has offset 2 and is logged as written, since substring(2, 2)
            // is empty.
            Log.d("dsQATNm".substring(offset, 7).concat("dsQATNm".substring(0, offset)), "TN".substring(2 - (2 % 2), 2).concat("TN".substring(0, 2 - (2 % 2))));
        } else {
            int offset = 6 - (2 % 6);
            Log.d("HVGgSb".substring(offset, 6).concat("HVGgSb".substring(0, offset)), "gic_".substring(4 - (2 % 4), 4).concat("gic_".substring(0, 4 - (2 % 4))));
        }
        // This entry follows whichever branch ran, so every call writes exactly two entries.
        int offset = 12 - (2 % 12);
        Log.d("Z_IjvSDjuWex".substring(offset, 12).concat("Z_IjvSDjuWex".substring(0, offset)), "cpHyq".substring(5 - (2 % 5), 5).concat("cpHyq".substring(0, 5 - (2 % 5))));
    }

    private void printMatrixAndLog(float frameRate, float frameRate2, String label) {
        new JarException();
        new Date();
        new Manifest();
        int offset = 5 - (2 % 5);
        // The tag arrives in pieces for LogWriter to join: offset 5 (7 - 2), length 7 and the
        // first five characters; the message is rotated inline with offset 3.
        LogWriter.logRotated("T_FpKgG", 7 - (2 % 7), 7, "T_FpKgG".substring(0, 7 - (2 % 7)), "ceTue".substring(offset, 5).concat("ceTue".substring(0, offset)));
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Row i and column j hold (i + 1) * (j + 1), so the last row runs 3, 6, 9, 12.
                array[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.print(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Adds one more debug entry after the table, because createDateFormat logs before
        // returning.
        createDateFormat(false, true, 2.8720777f, -3.299121f, -8.913263f, 3982);
    }

    public void initEmptyTable(long time, String text, double bitrateAveragingPeriod, double stepAlpha, double cFrame) {
        new Hashtable();
    }

    public void initMaps(long first, long second, long third) {
        new Hashtable();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public void logTimestampEvent(double dnsJob, double dnsTimeStamp, String prefix, String element, boolean hub, String label, int maxSize, long autoVideoQuality, boolean finished) {
        new JarException();
        new SimpleDateFormat();
        long now = System.currentTimeMillis();
        // Only one of these three entries is written per call, and unlike logTimingDebug nothing
        // is logged afterwards.
        if (System.currentTimeMillis() < now) {
            int offset = 13 - (2 % 13);
            Log.d("_qaF_KXNibenC".substring(offset, 13).concat("_qaF_KXNibenC".substring(0, offset)), "mNFZL".substring(5 - (2 % 5), 5).concat("mNFZL".substring(0, 5 - (2 % 5))));
        } else if (System.currentTimeMillis() == now) {
            int offset = 12 - (2 % 12);
            // The 2-character message is unchanged by the rotation because its offset equals its
            // length.
            Log.d("qYOboBVEgQSe".substring(offset, 12).concat("qYOboBVEgQSe".substring(0, offset)), "iY".substring(2 - (2 % 2), 2).concat("iY".substring(0, 2 - (2 % 2))));
        } else {
            int offset = 8 - (2 % 8);
            Log.d("x_ebsimq".substring(offset, 8).concat("x_ebsimq".substring(0, offset)), "DuuicN".substring(6 - (2 % 6), 6).concat("DuuicN".substring(0, 6 - (2 % 6))));
        }
    }

    /**
     * The returned SimpleDateFormat comes from the no-argument constructor, so it uses the default
     * pattern and locale, and each call returns a new instance.
     */
    public SimpleDateFormat createDateFormat(boolean verbose, boolean isEnabled, float xOffset, float mdpi, float screenWidth, int height) {
        new SimpleDateFormat();
        new ArrayList();
        int offset = 12 - (2 % 12);
        Log.d("yfsZphxCuSLm".substring(offset, 12).concat("yfsZphxCuSLm".substring(0, offset)), "H_xDKOr".substring(7 - (2 % 7), 7).concat("H_xDKOr".substring(0, 7 - (2 % 7))));
        return new SimpleDateFormat();
    }

    public void printIndexMap(float scale, double ratio, int count, double factor, boolean enabled) {
        new HashMap();
        new HashMap();
        new HashMap();
        HashMap map = new HashMap();
        int i = 0;
        // Termination depends on putAndAdvance returning the next index; the loop stops once that
        // value reaches 10.
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            // Passes offset 1 (3 - 2), length 3 and the first character, so sb starts with the
            // rotated text before the index is appended.
            ActivityChecks.appendRotated("yKe", 3 - (2 % 3), 3, "yKe".substring(0, 3 - (2 % 3)), sb);
            // Keys are the rotated text followed by the current index, so distinct indices give
            // distinct keys and no entry overwrites another.
            i = IndexedLoopHelper.putAndAdvance(i, map, sb.append(i).toString(), i, 1);
        }
        // HashMap iteration order follows hashing, not insertion, so entries need not print in
        // index order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            // Each Map.Entry prints in key=value form.
            System.out.println(iterator.next());
        }
    }

    public void throwWrapped(long time, boolean flag, float value, String text, String extraText) {
        new ArrayList();
        new DecimalFormat();
        new SimpleDateFormat();
        new HashMap();
        try {
            // The 9-character literal gets offset 7; the return below ends the method unless
            // building the Exception throws, which surfaces wrapped in a RuntimeException.
            int offset = 9 - (2 % 9);
            new Exception("_dRMxchez".substring(offset, 9).concat("_dRMxchez".substring(0, offset)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop(boolean flag, boolean otherFlag, String text, int count, boolean lastFlag) {
        int i = 0;
        // Runs exactly 18 iterations on a local counter, so nothing outside the method changes.
        while (i < 18) {
            i++;
        }
    }

    public void sendLooper(boolean flag, String text, boolean otherFlag, boolean lastFlag, double amount, long time, double otherAmount) {
    }
}
