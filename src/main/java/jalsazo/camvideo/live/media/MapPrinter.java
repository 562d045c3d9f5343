/*
 * Builds and prints a HashMap of generated keys, writes Android debug logs from decoded or
 * reordered literals, and prints running sums of the odd numbers 1 to 10. printRotatedEntries
 * reorders two literals and passes them to printMapEntries. currentDateValue calls initDateList
 * before returning a fresh Date. logClockState picks one of three decoded log pairs by comparing
 * the current time with a DispatcherProvider timestamp, and createSettings logs a line returned by
 * CrashReportUploader.logDebug.
 */
package jalsazo.camvideo.live.media;

import decoding.StringDecoder;

import loops.LoopHelper;

import app.media.CrashReportUploader;

import strings.StringRotator;

import timing.DispatcherProvider;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapPrinter {

    public void printRotatedEntries(int value, boolean flag) {
        Manifest m = new Manifest();
        // 8 - 2 % 8 = 6 and 5 - 2 % 5 = 3, so both literals have their last two characters moved
        // to the front before they go to printMapEntries.
        int s = 8 - (2 % 8);
        String left = "OiDVqeRY".substring(0, s);
        String right = "OiDVqeRY".substring(s, 8);
        String combined = right + left;
        int splitPoint = 5 - (2 % 5);
        String a1 = "aNVja".substring(0, splitPoint);
        String a2 = "aNVja".substring(splitPoint, 5);
        String reversed = a2 + a1;
        printMapEntries(combined, reversed);
    }

    public void initFormatters(double a, long b, int c, boolean flag, int d, long e, double f, long g, String h) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> categories = new ArrayList<>();
        ArrayList<String> modes = new ArrayList<>();
        ArrayList<String> stages = new ArrayList<>();
        JarException j = new JarException();
        DecimalFormat df = new DecimalFormat();
    }

    /**
     * Runs initDateList first, then returns a Date holding the time it was constructed.
     */
    public Date currentDateValue(int a, String b, boolean flag, boolean f1, float f2, String c) {
        Manifest m = new Manifest();
        initDateList(-5.0706935f);
        Date result = new Date();
        return result;
    }

    /**
     * Logs one decoded pair, then builds an exception with a decoded message inside try; any
     * exception raised there is rethrown wrapped in RuntimeException.
     */
    public void logAndThrow(boolean flag, float f1, boolean f2, boolean f3) {
        ArrayList<String> data = new ArrayList<>();

        String s = "kWvvR";
        String t = "QoIgsL_ixR";
        Log.d(StringDecoder.decode(s), StringDecoder.decode(t));

        try {
            String msg = "gXzzYPQoYgUkEEJ";
            Exception ex = new Exception(StringDecoder.decode(msg));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState() {
        HashMap<String, Integer> map1 = new HashMap<>();
        Hashtable<String, String> table = new Hashtable<>();
        Manifest m = new Manifest();

        long marker = DispatcherProvider.getTimestamp("IfQukRPXYkqP", StringDecoder.decode("MaFLPhvDgkRYVy"));

        // Each test reads the clock anew, so the equality check uses a later reading than the
        // less-than check.
        if (System.currentTimeMillis() < marker) {
            Log.d(StringDecoder.decode("rvfQVBTFjUqkjk"), StringDecoder.decode("Pp"));
        } else if (System.currentTimeMillis() == marker) {
            Log.d(StringDecoder.decode("omFDFyKMlqYgn"), StringDecoder.decode("kNdIMqwL"));
        } else {
            Log.d(StringDecoder.decode("lgpxP"), StringDecoder.decode("DLe_JzIk_pdTJ"));
        }
    }

    /**
     * Fills a raw HashMap through LoopHelper and prints each entry as its Map.Entry string, in
     * HashMap iteration order rather than insertion order.
     */
    public void printMapEntries(String key, String value) {
        HashMap map = new HashMap<>();

        // --- build map; the helper stores the entry and returns the next index ---
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // 3 - 2 % 3 = 1, so left holds the first character; appendRotated gets the literal,
            // split 1, length 3 and that prefix.
            int s = 3 - (2 % 3);
            String left = "yKe".substring(0, s);
            StringRotator.appendRotated("yKe", s, 3, left, sb);

            // The key is the builder's text followed by the current index; for example, index 7
            // appends "7".
            String entryKey = sb.append(i).toString();
            // The counter moves only through putAndAdvance's return value, and the loop ends once
            // it reaches 10.
            i = LoopHelper.putAndAdvance(i, map, entryKey, i, 1);
        }

        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            // A HashMap entry prints as key=value.
            System.out.println(iterator.next());
        }
    }

    /**
     * Logs the string returned by CrashReportUploader.logDebug as the tag, with a decoded message,
     * then returns a new, empty Properties.
     */
    public Properties createSettings(float a1, int b, float flag, boolean f1, float f2, boolean f3) {
        Hashtable<String, String> cfg = new Hashtable<>();
        String t = "BUjwgdDXvswD";
        String logLine = CrashReportUploader.logDebug("ePkIZvg", StringDecoder.decode(t), "JOJJYmde_Woo");
        Log.d(logLine, StringDecoder.decode("Mn"));

        Properties result = new Properties();
        return result;
    }

    public void initDecimalFormats(long a, boolean flag, double b) {
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        HashMap<String, Object> storage = new HashMap<>();
    }

    public void initDateList(float value) {
        // value ignored
        ArrayList<String> tags = new ArrayList<>();
        Date d = new Date();
    }

    public void sumOddNumbers(long a, long b, boolean flag, float c) {
        int sum = 0;
        // Prints 1, 4, 9, 16 and 25, the running sum after each odd i.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
}
