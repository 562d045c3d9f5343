/*
 * Groups diagnostic routines that write debug log entries and print sample tables and running sums
 * to standard output. Log text is built at run time, either by rotating literal strings or through
 * StringDecoder.decode. Two routines pick their log entry by comparing successive clock readings
 * against a saved start time. The only link between routines is createStringFromParamsAndLog,
 * which calls doNothingWithParamsAndRecursiveCall with enableSampling false and so triggers its
 * single self-call; the class holds no fields.
 */
package jalsazo.camvideo.live.diagnostics3;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import strings.StringDecoder;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRoutines {

    public void logAndThrowWithRecursion(double text, boolean percentage, int interval, double baseValue) {
        long startTime = System.currentTimeMillis();
        // A reading below startTime happens only if the system clock was set back between reads;
        // the else-if takes a new reading for its equality test.
        if (System.currentTimeMillis() < startTime) {
            // LogWriter.logRotated receives the string, its rotation start n - 2 % n (10 for this
            // twelve-character tag), the length and the leading part; the message is rotated
            // inline, moving its last two characters to the front.
            LogWriter.logRotated("kZ_K_YiNPad_", 12 - 2 % 12, 12, "kZ_K_YiNPad_".substring(0, 12 - 2 % 12), "NNGtR".substring(5 - 2 % 5, 5).concat("NNGtR".substring(0, 5 - 2 % 5)));
        } else if (System.currentTimeMillis() == startTime) {
            LogWriter.logRotated("fJbk_RsQF_ifco", 14 - 2 % 14, 14, "fJbk_RsQF_ifco".substring(0, 14 - 2 % 14), "zCxMst".substring(6 - 2 % 6, 6).concat("zCxMst".substring(0, 6 - 2 % 6)));
        } else {
            LogWriter.logRotated("ZYSdGhhR_VfLJW", 14 - 2 % 14, 14, "ZYSdGhhR_VfLJW".substring(0, 14 - 2 % 14), "reVGZNMXJWBjJn".substring(14 - 2 % 14, 14).concat("reVGZNMXJWBjJn".substring(0, 14 - 2 % 14)));
        }
        int sum = 0;
        // Running total of the odd numbers 1 through 9, printed after each addition as 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Builds a 3 by 4 int array whose cell [r][c] holds (r + 1) * (c + 1), so the last row
        // holds 3, 6, 9, 12; each value is handed to ArrayPrinter.printCell with a space
        // separator.
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int j = 0;
            while (j < 4) {
                table[row][j] = (row + 1) * (j + 1);
                ArrayPrinter.printCell(new StringBuilder(), table[row][j], " ", System.out);
                j++;
            }
            System.out.println();
        }
        try {
            // The exception is only constructed, not thrown, so the method returns normally and
            // the RuntimeException wrap is not reached on this path.
            new Exception("vkInZFKUXOpEEWV".substring(15 - 2 % 15, 15).concat("vkInZFKUXOpEEWV".substring(0, 15 - 2 % 15)));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initializeJarException(double min, float max, String lowerBound, boolean isExclusive, long timeoutMillis, int bufferSize) {
        JarException jarException = new JarException();
    }

    public void doNothingWithParamsAndRecursiveCall(long timeoutMillis, int bufferSize, long maxSize, double threshold, float ratio, float sampleRate, long redundancy, boolean enableSampling) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        JarException jarException = new JarException();
        Log.d(StringDecoder.decode("PmOH"), StringDecoder.decode("AA"));
        // A false flag recurses once with enableSampling true, which cannot recurse again, so the
        // depth is at most two. With false, the log calls run in the order first message, first,
        // second, second.
        if (!enableSampling) {
            doNothingWithParamsAndRecursiveCall(1575L, 9586, 2774L, 3.3500390705779983, -1.4047331F, 4.0038214F, 6274L, true);
        }
        Log.d(StringDecoder.decode("UZUeoRwAVjubj"), StringDecoder.decode("CAnVzBnXkg"));
    }

    public void configureDateFormatAndParseLog(String outputText, long durationInSeconds, double sampleRate, String filePath) {
        DecimalFormat df = new DecimalFormat();
        Date date = new Date();
    }

    public void createEmergencyReportModule(double startTime, double duration, boolean source, float columnId, int y, long orientation, boolean elapsedTimeString) {
        HashMap<String, Object> properties = new HashMap<>();
        HashMap<String, Object> table2 = new HashMap<>();
        JarException jarException = new JarException();
        Hashtable<String, Object> table3 = new Hashtable<>();
        // Tag and message are rotations of literals: with n = 11 the start index is 9, so the last
        // two characters lead.
        Log.d("xPZdZ_VmTkU".substring(11 - 2 % 11, 11).concat("xPZdZ_VmTkU".substring(0, 11 - 2 % 11)), "liOKJM".substring(6 - 2 % 6, 6).concat("liOKJM".substring(0, 6 - 2 % 6)));
    }

    public void formatDatesAndLog(float columnId, String buffer, float sampleRate, float y, float endX, boolean endIndex, int source) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Log.d("YZVJifX".substring(7 - 2 % 7, 7).concat("YZVJifX".substring(0, 7 - 2 % 7)), "kkBiIqSipj".substring(10 - 2 % 10, 10).concat("kkBiIqSipj".substring(0, 10 - 2 % 10)));
        for (int i = 0; i < 58; i++) {
        }
    }

    public void setupDatesAndLog(boolean shouldIncrement, float columnId, float y, long leftPadding, boolean condition, long bufferSize, int buffer, int startIndex, int columnIndex) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        long startTime = System.currentTimeMillis();
        // Unlike logAndThrowWithRecursion, this uses Log.d directly. The three branches follow the
        // same clock test: earlier only after a clock reset, equal within the same millisecond,
        // otherwise later.
        if (System.currentTimeMillis() < startTime) {
            Log.d("dLByMNvahCpGn".substring(13 - 2 % 13, 13).concat("dLByMNvahCpGn".substring(0, 13 - 2 % 13)), "eCpVmOMVk".substring(9 - 2 % 9, 9).concat("eCpVmOMVk".substring(0, 9 - 2 % 9)));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("sqfJMKNH".substring(8 - 2 % 8, 8).concat("sqfJMKNH".substring(0, 8 - 2 % 8)), "WkkTtlYAxG".substring(10 - 2 % 10, 10).concat("WkkTtlYAxG".substring(0, 10 - 2 % 10)));
        } else {
            Log.d("gwSm_Svtjqh".substring(11 - 2 % 11, 11).concat("gwSm_Svtjqh".substring(0, 11 - 2 % 11)), "enyNEzyMSRVA".substring(12 - 2 % 12, 12).concat("enyNEzyMSRVA".substring(0, 12 - 2 % 12)));
        }
    }

    public void formatTimestampAndLog(long unixTimestamp, int interval, double x, String label, boolean condition, int count, boolean enabled, long timestamp) {
        Manifest manifest = new Manifest();
    }

    public void createStringFromParamsAndLog(float centerX, int minZoom, int maxZoom, int radius, float alpha, boolean geofenceEnabled) {
        ArrayList<Object> list = new ArrayList<>();
        Date date = new Date();
        JarException jarException = new JarException();
        // Passes enableSampling false, so the callee logs its opening entry, recurses once with
        // its own fixed arguments, and logs its closing entry after the inner call's two entries.
        doNothingWithParamsAndRecursiveCall(53L, 5232, 8381L, -3.142055701907246, -2.9156206F, -3.128929F, 3276L, false);
    }

    public String extractInputStreamSample(String source, String target, boolean strict, float start, float end) {
        Manifest manifest = new Manifest();
        // Returns a fresh empty String whatever the arguments.
        return new String();
    }
}
