/*
 * Groups instance methods with no shared state. They print small computed sequences to standard
 * output, write Android debug log entries, or create objects and drop them. Log text comes from
 * literals rotated by a pivot of n - 2 % n, from LogWriter.logRotated, or from StringDecoder
 * output joined by CrashReportUploader.combine. No method calls another in the class, and no
 * parameter is read, so output depends only on literals and the clock.
 */
package jalsazo.camvideo.live.diagnostics;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import LoopHelper.IndexedLoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TagLogger {

    /**
     * Logs a rotated tag and message.
     */
    private void logHiddenTag(boolean flag1, double value1, double value2, double value3, long id, double value4, String unused) {
        Manifest uselessManifest = new Manifest();
        // The 14-letter source gets pivot 12, moving its last two letters to the front; the
        // four-letter message source below gets pivot 2 the same way.
        int pivot = 14 - 2 % 14;
        String b = "gUJfaQZMWeTBhP";
        String r = b.substring(pivot).concat(b.substring(0, pivot));

        int pivot1 = 4 - 2 % 4;
        String a = "yKCk";
        Log.d(r, a.substring(pivot1).concat(a.substring(0, pivot1)));
    }

    /**
     * Prints the running sum of odd numbers from 1 to 10 and logs a rotated tag.
     */
    public void printOddSumAndLog(String unusedParam1, double unusedParam2, int unusedParam3, String unusedParam4, float unusedParam5) {

        DecimalFormat df = new DecimalFormat();
        Manifest manifest = new Manifest();

        // Only odd i are added, so the running sum prints 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int pivot = 7 - 2 % 7;
        String b = "zoqwdlE";
        String r = b.substring(pivot).concat(b.substring(0, pivot));

        int pivot1 = 6 - 2 % 6;
        String messageSource = "hvGomB";
        Log.d(r, messageSource.substring(pivot1).concat(messageSource.substring(0, pivot1)));

    }

    /**
     * Logs a tag chosen by comparing two clock readings, then fills and prints a map.
     */
    public void logTimestampAndMap(int num1, boolean flag, String str1, boolean flag2, String str2, int num2, String str3, long longValue, float dummyFloat) {
        ArrayList<String> list = new ArrayList<>();
        // Each condition reads the clock again. The first branch needs the clock to move
        // backwards, the second needs the same millisecond, and any later reading takes the third.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            int pivot1 = 5 - 2 % 5;
            String b1 = "pstGQ";
            String d1 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

            int pivot2 = 4 - 2 % 4;
            // The pivot, the length and the prefix up to the pivot are computed here and handed to
            // LogWriter together with the rotated d1.
            LogWriter.logRotated("sLYa", pivot2, 4, "sLYa".substring(0, pivot2), d1);

        } else if (System.currentTimeMillis() == currentTime) {
            int pivot1 = 5 - 2 % 5;
            String b1 = "HNATN";
            String d1 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

            int pivot2 = 8 - 2 % 8;
            LogWriter.logRotated("CEUpYUeu", pivot2, 8, "CEUpYUeu".substring(0, pivot2), d1);

        } else {
            int pivot1 = 9 - 2 % 9;
            String b1 = "tYhZLKEAr";
            String d1 = b1.substring(pivot1).concat(b1.substring(0, pivot1));

            int pivot2 = 11 - 2 % 11;
            LogWriter.logRotated("wZTdJUFeHMb", pivot2, 11, "wZTdJUFeHMb".substring(0, pivot2), d1);
        }
        HashMap map = new HashMap<>();
        StringBuilder builder;
        // Each string is the rotated text with the loop index appended in the update step, so
        // indexes 0 to 9 give ten different strings.
        for (int k = 0; k < 10; k = IndexedLoopHelper.putAndAdvance(k, map, builder.append(k).toString(), k, 1)) {
            builder = new StringBuilder();
            int keyPivot = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", keyPivot, 3, "yKe".substring(0, keyPivot), builder);
        }

        // Entry order comes from HashMap and is not tied to insertion order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        int pivot = 5 - 2 % 5;
        String a = "tmUpw";
        String tag = a.substring(pivot).concat(a.substring(0, pivot));
        int messagePivot = 13 - 2 % 13;
        LogWriter.logRotated("bFSzqBHBzVZqg", messagePivot, 13, "bFSzqBHBzVZqg".substring(0, messagePivot), tag);
    }

    /**
     * Creates an exception with a rotated message without throwing it.
     */
    public void createMessageException(String unusedStr1, double unusedDouble1, float unusedFloat1, String unusedStr2, double unusedDouble2, float unusedFloat2) {
        // The exception is never thrown, so only a runtime failure inside the try reaches the
        // catch, which rethrows it wrapped.
        try {
            String b = "MLFpbot";
            int pivot = 7 - 2 % 7;
            String str = b.substring(pivot).concat(b.substring(0, pivot));

            Exception exception = new Exception(str);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a JarException.
     */
    public void createJarException() {
        // The exception is created and dropped; nothing is thrown.
        JarException ex = new JarException();
    }

    /**
     * Creates a placeholder ArrayList and logs a rotated tag.
     */
    public void logStaticTag(int unusedParam1, double unusedParam2, float unusedParam3, double unusedParam4, double unusedParam5, float unusedParam6, float unusedParam7, String unusedParam8, long unusedParam9) {
        new ArrayList<>();
        int tagPivot = 13 - 2 % 13;
        // Uses + rather than concat, giving the same rotation; with length 13, the pivot is 11.
        String aa = "TACJcXanJkRgk".substring(tagPivot) + "TACJcXanJkRgk".substring(0, tagPivot);
        String bb = "tBmuE";
        int messagePivot = 5 - 2 % 5;
        Log.d(aa, bb.substring(messagePivot).concat(bb.substring(0, messagePivot)));
    }

    /**
     * Prints the odd values of a small array and logs a decoded tag and message.
     */
    public void printOddsAndLog(int unusedParam1, double unusedParam2, boolean unusedParam3, long unusedParam4, boolean unusedParam5, boolean unusedParam6, boolean unusedParam8) {

        Hashtable<String, String> table = new Hashtable<>();

        // Only the odd entries 1, 3 and 5 are printed.
        int[] array = {1, 2, 3, 4, 5};
        for (int i = 0; i < array.length; i++) {
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
        }
        String str1 = StringDecoder.decode("yJcNeXtJ");
        // The tag joins a literal prefix, the decoded text and a literal suffix through combine;
        // the message is decoded separately.
        String tag = CrashReportUploader.combine("MfPu", str1, "QW");
        String str2 = StringDecoder.decode("DsLTNo");
        Log.d(tag, str2);
    }

    /**
     * Runs two empty loops.
     */
    public void spinLoops(String unusedParam1, float unusedParam2, double unusedParam3, double unusedParam4, float unusedParam5, long unusedParam6, String unusedParam7, double unusedParam8, float unusedParam9) {

        // Both loops have empty bodies and the formats and map are never read, so the call only
        // costs time and allocations.
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        HashMap<String, String> dummyMap = new HashMap<>();

        // Simple loop without side effects
        for (int i = 0; i < 70; i++) {
        }

        for (int j = 0; j < 37; j++) {
        }
    }

    /**
     * Returns a new Object on each call, so two results are never the same reference; all seven
     * parameters are ignored.
     */
    public Object createPlaceholderObject(long unusedParam1, float unusedParam2, boolean unusedParam3, double unusedParam4, float unusedParam5, boolean unusedParam6, float unusedParam7) {
        return new Object();
    }

    /**
     * Creates an exception with a rotated message without throwing it.
     */
    public void throwWrappedError() {
        // The two maps are never read; only the rotated message feeds the exception, which is not
        // thrown.
        HashMap<String, Object> firstMap = new HashMap<>();
        HashMap<String, Object> secondMap = new HashMap<>();

        try {
            String b = "DissmdYJAqNA";
            int pivot = 12 - 2 % 12;
            String str = b.substring(pivot).concat(b.substring(0, pivot));

            Exception exception = new Exception(str);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
