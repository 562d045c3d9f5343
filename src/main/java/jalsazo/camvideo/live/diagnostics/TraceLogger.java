/*
 * Mixes methods that log rotated or decoded text to the Android debug log, print a matrix and a
 * repeated list of strings, and build objects they drop. The one piece of shared state is
 * inPrintListRecursive, which lets printListRecursive call itself exactly once per outer call.
 * logPropertiesAndTag runs printListRecursive and then createProperties, and logPropertiesLoop
 * also goes through createProperties. createProperties ignores its arguments and returns a new
 * empty Properties each time, and the other methods stand alone.
 */
package jalsazo.camvideo.live.diagnostics;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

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

public class TraceLogger {
    /**
     * Logs one fixed tag and message pair built by rotation. The 15-letter tag source uses pivot
     * 13 and the four-letter message source uses pivot 2, each moving its last two letters to the
     * front. Both parameters are ignored.
     */
    public void logFormattedTag(float unusedFloat, double unusedDouble) {
        String tagSource = "WBgLhvdIlXghffX";
        int tagPivot = 15 - 2 % 15;
        String tag = tagSource.substring(tagPivot).concat(tagSource.substring(0, tagPivot));

        String messageSource = "MFLw";
        int messagePivot = 4 - 2 % 4;
        String message = messageSource.substring(messagePivot).concat(messageSource.substring(0, messagePivot));

        Log.d(tag, message);
    }

    /**
     * Calls printListRecursive, then creates properties from rotated strings.
     */
    public void logPropertiesAndTag(double unusedDouble1, double unusedDouble2, float unusedFloat1, float unusedFloat2) {
        HashMap<String, Object> firstMap = new HashMap<>();
        JarException jarException = new JarException();
        HashMap<String, Object> secondMap = new HashMap<>();
        // Prints the ten list strings twice before the properties are built, because
        // printListRecursive recurses once.
        printListRecursive();
        String firstSource = "u_qt_wsL";
        int firstPivot = 8 - 2 % 8;
        String firstText = firstSource.substring(firstPivot).concat(firstSource.substring(0, firstPivot));

        String secondSource = "OxIGatez";
        int secondPivot = 8 - 2 % 8;
        String secondText = secondSource.substring(secondPivot).concat(secondSource.substring(0, secondPivot));

        // The rotated texts go in as text1 and text2, but createProperties reads no argument, so
        // the result is always an empty Properties.
        Properties properties = createProperties(false, 9593, 4679L, false, firstText, 5516, 4.490832623981724, secondText);
    }

    /**
     * Creates and returns a new empty property list.
     */
    public Properties createProperties(boolean flag1, int number1, long longValue, boolean flag2, String text1, int number2, double doubleValue, String text2) {
        DecimalFormat df = new DecimalFormat();
        HashMap<String, Object> map1 = new HashMap<>();
        HashMap<String, Object> map2 = new HashMap<>();
        HashMap<String, Object> map3 = new HashMap<>();
        HashMap<String, Object> map4 = new HashMap<>();
        HashMap<String, Object> map5 = new HashMap<>();
        HashMap<String, Object> map6 = new HashMap<>();
        HashMap<String, Object> map7 = new HashMap<>();
        // Each call returns a fresh Properties with no entries; the formatter and seven maps above
        // are discarded.
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Has an empty body, so calling it has no effect whatever the arguments.
     */
    public void doNothing(boolean flag1, int number1, int number2, boolean flag2, double value1, double value2) {
    }

    /**
     * Creates an empty list, map and JarException, then logs a tag chosen by comparing two clock readings.
     */
    public void logTimeBranchWithTags() {
        ArrayList<String> list = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        JarException jarException = new JarException();
        // startTime is compared with later clock reads. The first branch runs only if the clock
        // moves backwards, the second if both reads share a millisecond, and the third otherwise.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            String tagSource = "hx_oNS";
            int tagPivot = 6 - 2 % 6;
            String tag = tagSource.substring(tagPivot).concat(tagSource.substring(0, tagPivot));

            String messageSource = "fvpgtMuFPhORFw";
            int messagePivot = 14 - 2 % 14;
            String message = messageSource.substring(messagePivot).concat(messageSource.substring(0, messagePivot));

            Log.d(tag, message);

        } else if (System.currentTimeMillis() == startTime) {
            String tagSource = "ixLDpLsJgwxCV";
            int tagPivot = 13 - 2 % 13;
            String tag = tagSource.substring(tagPivot).concat(tagSource.substring(0, tagPivot));

            String messageSource = "vdMIsCAAFUWpcM";
            int messagePivot = 14 - 2 % 14;
            String message = messageSource.substring(messagePivot).concat(messageSource.substring(0, messagePivot));

            Log.d(tag, message);

        } else {
            String tagSource = "xpYrBQX";
            int tagPivot = 7 - 2 % 7;
            String tag = tagSource.substring(tagPivot).concat(tagSource.substring(0, tagPivot));

            String messageSource = "eQFZgX_LOjHuShz";
            int messagePivot = 15 - 2 % 15;
            String message = messageSource.substring(messagePivot).concat(messageSource.substring(0, messagePivot));

            Log.d(tag, message);
        }
    }

    /**
     * Creates properties from rotated strings and runs an empty loop 95 times.
     */
    public void logPropertiesLoop(long longValue1, String text, double doubleValue, float floatValue, long longValue2, boolean flag, long longValue3, int number1, int number2) {
        SimpleDateFormat df = new SimpleDateFormat();
        Hashtable<String, Object> firstTable = new Hashtable<>();
        Hashtable<String, Object> secondTable = new Hashtable<>();

        String firstSource = "hC";
        // With length 2, the pivot is 2 - 0 = 2, so firstText equals its two-letter source
        // unchanged.
        int firstPivot = 2 - 2 % 2;
        String firstText = firstSource.substring(firstPivot).concat(firstSource.substring(0, firstPivot));

        String secondSource = "eITzc";
        int secondPivot = 5 - 2 % 5;
        String secondText = secondSource.substring(secondPivot).concat(secondSource.substring(0, secondPivot));

        Properties properties = createProperties(true, 6575, 3356L, false, firstText, 8412, 4.1025647431917776, secondText);

        // Empty loop of 95 passes with no effect beyond the time spent.
        for (int i = 0; i < 95; i++) {
        }
    }

    /**
     * Creates an exception without throwing it, prints a 3x4 matrix and logs a rotated tag.
     */
    public void printMatrixAndTag(int number1, float floatValue, int number2, int number3) {
        // The exception is built but never thrown; the catch only wraps a runtime failure from
        // inside the try.
        try {
            String exceptionSource = "mhpqgbTNY_jvExa";
            int exceptionPivot = 15 - 2 % 15;
            String exceptionMessage = exceptionSource.substring(exceptionPivot).concat(exceptionSource.substring(0, exceptionPivot));

            Exception exception = new Exception(exceptionMessage);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1); for example, i=1, j=2 gives 2 * 3 = 6, and each row
                // ends with a line break.
                matrix[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        String tagSource = "HYotIQW";
        int tagPivot = 7 - 2 % 7;
        String tag = tagSource.substring(tagPivot).concat(tagSource.substring(0, tagPivot));

        int messagePivot = 3 - 2 % 3;
        LogWriter.logRotated("Bhk", messagePivot, 3, "Bhk".substring(0, messagePivot), tag);
    }

    /**
     * Logs a tag and message built from decoded strings.
     */
    public void logLookupTag(double doubleValue, long longValue, float floatValue, boolean flag1, boolean flag2) {
        String tagPart = StringDecoder.decode("Rm_zHhv_EqSM");
        // combine places the decoded part between two literals to form the tag; the message is
        // decoded on its own.
        String tag = CrashReportUploader.combine("PbV_gjbGpCZ", tagPart, "tZcaYVCgTUkFh");
        String message = StringDecoder.decode("bEFIDvV");
        Log.d(tag, message);
    }

    /**
     * Creates a date format, a Hashtable, a JarException and seven empty HashMaps.
     */
    public void createHashMaps(double doubleValue, String text1, long longValue, int number1, String text2, int number2, float floatValue1, float floatValue2, boolean flag) {
        // All ten objects are local and dropped, and no parameter is read.
        SimpleDateFormat df = new SimpleDateFormat();
        Hashtable<String, Object> table = new Hashtable<>();
        JarException jarException = new JarException();
        HashMap<String, Object> map1 = new HashMap<>();
        HashMap<String, Object> map2 = new HashMap<>();
        HashMap<String, Object> map3 = new HashMap<>();
        HashMap<String, Object> map4 = new HashMap<>();
        HashMap<String, Object> map5 = new HashMap<>();
        HashMap<String, Object> map6 = new HashMap<>();
        HashMap<String, Object> map7 = new HashMap<>();
    }

    /**
     * True only while an outer printListRecursive call is inside its self-call; it stops any
     * deeper recursion.
     */
    private boolean inPrintListRecursive;

    /**
     * Calls itself once before building and printing a list of strings; the nested call skips the
     * self-call.
     */
    public void printListRecursive() {
        ArrayList<String> unusedList = new ArrayList<>();
        Date date = new Date();
        // An outer call sees false, sets the flag and recurses. The inner call sees true, skips
        // this block, prints the list and returns. The finally block then resets the flag and the
        // outer call prints the list again, giving twenty lines per call.
        if (!inPrintListRecursive) {
            inPrintListRecursive = true;
            try {
                printListRecursive();
            } finally {
                // Resetting in finally means a failure in the inner call still leaves the flag
                // false, so the next outer call recurses again.
                inPrintListRecursive = false;
            }
        }
        ArrayList list = new ArrayList<>();
        StringBuilder builder;
        // Ten strings are added, one per pass, each built in a fresh builder, and then printed in
        // list order.
        for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, list, i, 1)) {
            builder = new StringBuilder();
            int pivot = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", pivot, 6, "ringSt".substring(0, pivot), builder);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

}
