/*
 * Writes fixed debug-log entries and console output, keeping no state between calls, so methods
 * may be called in any order. Several methods build a tag and message by rotating string literals
 * and hand them to android.util.Log.d. Some choose one of three literal pairs by comparing two
 * readings of the clock. Others print short computed sequences: running sums of odd numbers, the
 * odd elements of a fixed array, or ten strings built through StringAppender and
 * ListBuilderHelper. createProperties runs logSummary, which first runs touchManifestAndLists and
 * then prints and logs. The remaining methods construct library objects into locals.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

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

public class DebugLogger {

    /**
     * None of the parameters are read. The steps run in a fixed order: touchManifestAndLists with
     * constant arguments, then the odd-number running sum, then exactly one Log.d entry chosen by
     * the clock comparison.
     */
    private void logSummary(boolean flag, long v, boolean flag1, int i, float f, float f1) {
        touchManifestAndLists(4.632885006788111, 2311L, 0.16318081938935025, 559);
        int sum = 0;
        int len = 10;
        // Odd values of k from 1 to 9 are added and the total is printed after each addition,
        // giving 1, 4, 9, 16, 25, the squares of 1 through 5.
        for (int k = 1; k <= len; ++k) {
            if (k % 2 == 0) {
                continue;
            }
            sum += k;
            System.out.println(sum);
        }

        // each logged string is kept rotated; its last two characters move back to the front
        long startTime = System.currentTimeMillis();
        // startTime is read immediately before this second clock read. The first branch runs only
        // if the clock reads earlier than startTime. The second runs when both reads fall in the
        // same millisecond. Otherwise the third runs.
        if (System.currentTimeMillis() < startTime) {
            // % binds tighter than -, so this is 12 - (2 % 12) = 10. substring(10, 12) is then the
            // last two characters, and the first ten are appended after them.
            int tagSplit = 12 - 2 % 12;
            String tagHead = "kiQSFbqbogoZ".substring(0, tagSplit);
            String tag = "kiQSFbqbogoZ".substring(tagSplit, 12).concat(tagHead);
            int msgSplit = 8 - 2 % 8;
            String msgHead = "RYjuhwhR".substring(0, msgSplit);
            android.util.Log.d(tag, "RYjuhwhR".substring(msgSplit, 8).concat(msgHead));
        } else {
            if (System.currentTimeMillis() == startTime) {
                // For a two-character literal, 2 - 2 % 2 = 2, so the tail substring(2, 2) is empty
                // and the head is the whole string. The tag therefore equals the literal
                // unchanged.
                int tagSplit = 2 - 2 % 2;
                String tagHead = "TG".substring(0, tagSplit);
                String tag = "TG".substring(tagSplit, 2).concat(tagHead);
                int msgSplit = 8 - 2 % 8;
                String msgHead = "IicRhuMd".substring(0, msgSplit);
                android.util.Log.d(tag, "IicRhuMd".substring(msgSplit, 8).concat(msgHead));
            } else {
                int tagSplit = 14 - 2 % 14;
                String tagHead = "BmSBDZzWwMBiod".substring(0, tagSplit);
                String tag = "BmSBDZzWwMBiod".substring(tagSplit, 14).concat(tagHead);
                int msgSplit = 12 - 2 % 12;
                String msgHead = "XXlTCGytAMMH".substring(0, msgSplit);
                android.util.Log.d(tag, "XXlTCGytAMMH".substring(msgSplit, 12).concat(msgHead));
            }
        }
    }

    /**
     * The parameters are not read. Ten strings are collected and then printed in insertion order.
     */
    public void printBuilderList(boolean condition, long l, float f, float f1, double d, long l1, float f2) {
        DecimalFormat decimal = new DecimalFormat();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDate = new SimpleDateFormat();
        Manifest manifest = new Manifest();

        ArrayList<String> list = new ArrayList<String>();

        int i = 0;
        while (i < 10) {
            StringBuilder sb = new StringBuilder();
            // 6 - 2 % 6 = 4. appendRotated receives the literal, split 4, length 6 and the first
            // four characters, and writes into sb.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
            // The loop index is whatever addAndAdvance returns, so the loop ends only once that
            // helper's returned value reaches 10.
            i = ListBuilderHelper.addAndAdvance(sb, i, list, i, 1);
        }

        Iterator<String> iterator = list.iterator();

        while (iterator.hasNext()) {

            String str = iterator.next();
            System.out.println(str);
        }

    }


    /**
     * Runs logSummary with constant arguments, so each call prints the odd sums and writes one log
     * entry. Each call then returns a new, empty Properties.
     */
    public java.util.Properties createProperties(boolean flag, long l, boolean flag1, double d) {
        logSummary(false, 356L, true, 4167, -0.032214046F, 1.6493263F);

        Properties unusedProps = new Properties();

        return unusedProps;
    }

    public void touchFormatters(int i, String s) {
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        SimpleDateFormat simpleDate1 = new SimpleDateFormat();
        SimpleDateFormat simpleDate2 = new SimpleDateFormat();
    }

    /**
     * Always logs exactly one entry, with a tag split at 13 - 2 = 11 and a message split at 15 - 2
     * = 13.
     */
    public void logMessage(String s, long l, String s1, double d, long l1, long l2, int i, long l3, double d1) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();

        int tagSplit = 13 - 2 % 13;
        String tagHead = "cgfhJsUoIroBR".substring(0, tagSplit);
        String tag = "cgfhJsUoIroBR".substring(tagSplit, 13).concat(tagHead);
        int msgSplit = 15 - 2 % 15;
        String msgHead = "XcYzSLguVGNQeLc".substring(0, msgSplit);
        android.util.Log.d(tag, "XcYzSLguVGNQeLc".substring(msgSplit, 15).concat(msgHead));

    }

    public void prepareDateFormats(boolean flag, int i, int j, int k) {
        Date date4 = new Date();
        SimpleDateFormat simpleDate1 = new SimpleDateFormat();
        Date date5 = new Date();
        JarException jarException1 = new JarException();

    }


    /**
     * Follows the same three-way clock comparison as logSummary, each branch logging its own
     * rotated tag and message.
     */
    public void logBranchMessage(boolean condition, boolean flag1, String s, float f, float f1, int i) {

        JarException jarException1 = new JarException();

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            int tagSplit = 9 - 2 % 9;
            String tagHead = "cvSojgZAB".substring(0, tagSplit);
            String tag = "cvSojgZAB".substring(tagSplit, 9).concat(tagHead);
            int msgSplit = 12 - 2 % 12;
            String msgHead = "armRElIbBczB".substring(0, msgSplit);
            android.util.Log.d(tag, "armRElIbBczB".substring(msgSplit, 12).concat(msgHead));
        } else {
            if (System.currentTimeMillis() == startTime) {
                // 10 - 2 % 10 = 8: the last two of ten characters move to the front.
                int tagSplit = 10 - 2 % 10;
                String tagHead = "G_twUxCbja".substring(0, tagSplit);
                String tag = "G_twUxCbja".substring(tagSplit, 10).concat(tagHead);
                int msgSplit = 9 - 2 % 9;
                String msgHead = "PuhoWWrZy".substring(0, msgSplit);
                android.util.Log.d(tag, "PuhoWWrZy".substring(msgSplit, 9).concat(msgHead));
            } else {
                int tagSplit = 13 - 2 % 13;
                String tagHead = "paj_O_vMXfqtH".substring(0, tagSplit);
                String tag = "paj_O_vMXfqtH".substring(tagSplit, 13).concat(tagHead);
                int msgSplit = 8 - 2 % 8;
                String msgHead = "MqTfOuUs".substring(0, msgSplit);
                android.util.Log.d(tag, "MqTfOuUs".substring(msgSplit, 8).concat(msgHead));
            }
        }

    }

    /**
     * The loop has an empty body and makes 53 iterations.
     */
    public void touchManifestAndLists(double d, long l, double d1, int i) {
        Manifest manifest = new Manifest();
        ArrayList<Integer> numbers = new ArrayList<>();
        ArrayList<String> words = new ArrayList<>();

        for (int j = 0; j < 53; j++) {

        }
    }


    /**
     * Logs one rotated entry, then prints only the odd elements, 1, 3 and 5, one per line.
     */
    public void printOddArray(long l, String s, double d, int i, float f, double d1) {
        JarException jarException = new JarException();
        int tagSplit = 14 - 2 % 14;
        String tagHead = "_VnWPEdVDBVzlZ".substring(0, tagSplit);
        String tag = "_VnWPEdVDBVzlZ".substring(tagSplit, 14).concat(tagHead);
        int msgSplit = 6 - 2 % 6;
        String msgHead = "XUwNVC".substring(0, msgSplit);
        android.util.Log.d(tag, "XUwNVC".substring(msgSplit, 6).concat(msgHead));

        int[] nums = {1, 2, 3, 4, 5};

        for (int i2 = 0; i2 < nums.length; i2++) {
            int n = nums[i2];

            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    //noop
    public void noopCheck(boolean flag, boolean flag1, int i, boolean flag2) {
        //nop
    }

}
