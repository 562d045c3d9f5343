/*
 * Holds independent helpers that return new Properties or Thread objects, print running sums or
 * tables, or write debug logs. The log tags and messages come either from rotating fixed strings
 * or from StringDecoder and CrashReportUploader. A list is built through ListBuilderHelper and
 * printed in order, and one branch is chosen by comparing two clock readings. No fields are
 * shared, so the methods do not depend on call order.
 */
package jalsazo.camvideo.live.media;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertyLogger {
    /**
     * Returns a new, empty Properties each call, so callers never share one instance.
     */
    private java.util.Properties createProperties(boolean metadata, int priority, double count, String length, String response, float id, int priority2, int timestamp){
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        return new Properties();
    }

    public void touchJarException(String message, int description, int metadata){
        new JarException();
    }

    public void printSumOfOdds(long description, long timeout, boolean enabled, String flag, String current){
        new JarException();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
        // Sums the odd numbers from 1 to 10 and prints the running total after each: 1, 4, 9, 16,
        // 25.
        int sum;
        sum = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum += i;
                java.lang.System.out.println(sum);
            }
        }
    }

    public void logGroupName(double response, boolean threshold, int metadata, double response2, long length){
        new Hashtable<>();
        new Date();
        new DecimalFormat();
        // The tag comes from CrashReportUploader.logDebug, given a literal, a decoded string and a
        // second literal; the message is a separate decoded string.
        Log.d(CrashReportUploader.logDebug("QoFYTbZnGupu", StringDecoder.decode("I_GcoadcfYysHyC"), "ntG"), StringDecoder.decode("wjoUtv"));
    }

    /**
     * Calls touchJarException with a 2-character literal; the split there is 2, so the string
     * keeps its order. The try block then builds an 8-character message with a split of 6.
     */
    public void throwOnException(boolean timestamp, long duration, long value2, int flag, int value, boolean flag2){
        new Manifest();
        new ArrayList<>();
        int split = 2 - 2 % 2;
        String head = "CC".substring(0, split);
        touchJarException("CC".substring(split, 2).concat(head), 2480, 5607);
        try {
            int split2 = 8 - 2 % 8;
            String head2 = "RcXa_pKp".substring(0, split2);
            String message = "RcXa_pKp".substring(split2, 8).concat(head2);
            new Exception(message);
        } catch (Exception e) {
            // Any Exception thrown inside the try block is rethrown wrapped in an unchecked
            // RuntimeException, so callers do not have to declare it.
            throw new RuntimeException(e);
        }
    }

    public void logTimestampBranches(long timeout, long milliseconds, long response, float duration, float priority, String key){
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        // Earlier, equal or later second clock reading selects one of three branches, each logging
        // one debug line built by rotating its literals.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            int split = 10 - 2 % 10;
            String head = "RBLyqoPOOB".substring(0, split);
            String tag = "RBLyqoPOOB".substring(split, 10).concat(head);
            int split2 = 10 - 2 % 10;
            String head2 = "_iWUmbXLyU".substring(0, split2);
            Log.d(tag, "_iWUmbXLyU".substring(split2, 10).concat(head2));
        } else if (System.currentTimeMillis() == startTime) {
            // Length 4 gives split 2, so the tag is the last two characters followed by the first
            // two.
            int split = 4 - 2 % 4;
            String head = "RaKy".substring(0, split);
            String tag = "RaKy".substring(split, 4).concat(head);
            int split2 = 9 - 2 % 9;
            String head2 = "NnGohvRQq".substring(0, split2);
            Log.d(tag, "NnGohvRQq".substring(split2, 9).concat(head2));
        } else {
            int split = 6 - 2 % 6;
            String head = "_SIdSg".substring(0, split);
            String tag = "_SIdSg".substring(split, 6).concat(head);
            int split2 = 15 - 2 % 15;
            String head2 = "pszuDgVfEFAaDoV".substring(0, split2);
            Log.d(tag, "pszuDgVfEFAaDoV".substring(split2, 15).concat(head2));
        }
    }

    public java.lang.Thread createWorkerThread(float threshold, boolean enabled, boolean timestamp, float duration, float ratio, double time, long timestampMillis, float frequency){
        new ArrayList<>();
        new ArrayList<>();
        // The returned Thread has no task and has not been started; a caller must call start(),
        // and running it does nothing.
        return new java.lang.Thread();
    }

    public void printListItems(int id, String threshold, String auth, double degree, double limit, int sequence, long flags, double flag, long offset){
        new Hashtable<>();
        new DecimalFormat();
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder sb;
        // Same loop as in the other list printers: addAndAdvance sets the next index, and the loop
        // ends once that index reaches 10.
        for (int index = 0; index < 10; index = ListBuilderHelper.addAndAdvance(sb, index, lines, index, 1)) {
            sb = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendParts("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        Iterator<String> iterator = lines.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printMultiplicationTableTwo(boolean response, boolean degree, int value, boolean timestamp){
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new SimpleDateFormat();
        // Prints the 3-by-4 product table row by row, with a newline after each row.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                table[row][col] = (row + 1) * (col + 1);
                System.out.print(table[row][col] + " ");
            }
            java.lang.System.out.println();
        }
    }

    public void touchManifestAndDate(int value, float threshold, boolean timestamp, String degree, long timestamp2, boolean count){
        new Manifest();
        new Date();
    }

}
