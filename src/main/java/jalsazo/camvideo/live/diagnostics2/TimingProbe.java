package jalsazo.camvideo.live.diagnostics2;

import combining.StringCombiner;

import android.util.Log;

import decoding.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Compares timestamps, prints sums and writes debug log lines.
 */
public class TimingProbe {

    /**
     * Runs printOddSums with fixed arguments and returns a new, unstarted thread.
     */
    public Thread createWorkerThread(double zAngle, boolean xInit, long yOffset, boolean z2, boolean yRecording2, long z3, boolean fEnabled) {
        // These fixed values, not the parameters, are what printOddSums receives.
        long xFrame = 6903L;
        String zPhase = StringCombiner.combine("pVtGVPBpe", StringDecoder.decode("whlKGsGJCNjmg"), "xGA_exggrv");
        double zRate = -2.419177077504294;
        printOddSums(xFrame, zPhase, zRate);
        // The thread has no task and is not started; the caller must supply both.
        return new Thread();
    }

    /**
     * Creates two number formats and two maps without using them.
     */
    public void createCachedFormats(long x1, boolean z3, String zAlpha2, float ySpin) {
        new DecimalFormat();
        new DecimalFormat();
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Creates a simple date format.
     */
    public void createSimpleFormat(String xSession1, float x3, float d5, double z4, long z5, long w1, int n1) {
        new SimpleDateFormat();
    }

    /**
     * Logs one tag and message, returns an empty string.
     */
    public String logAndCreateString(float fMax, long y5, double z5, float w2, boolean yRecording3, int n2) {
        new Hashtable<>();
        try {
            // Building the Exception never throws, so the rethrow is never reached.
            new Exception(StringDecoder.decode("vt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("gLeyOzDNrLuItI"), StringDecoder.decode("qAhzWlzO"));
        // The returned string is always empty.
        return new String();
    }

    /**
     * Creates throwaway exceptions and a date format, then prints running sums of odd numbers.
     */
    public void printOddSums(long yDelta, String yPhase1, double fVol) {
        new JarException();
        new SimpleDateFormat();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        int sum = 0;
        // Odd i only: totals printed are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one branch depending on how two timestamps compare, then one more line.
     */
    public void logTimeComparisons(long x2) {
        new Hashtable<>();
        new Manifest();
        // Two consecutive reads; tAfter2 is below tBefore2 only if the clock is set back in
        // between.
        long tBefore2 = System.currentTimeMillis();
        long tAfter2 = System.currentTimeMillis();
        // Each literal is rotated at its split point before use.
        if (tAfter2 < tBefore2) {
            int tagSplit = 12 - 2 % 12;
            String tagHead = "APlbKataXeqN".substring(0, tagSplit);
            String tag = "APlbKataXeqN".substring(tagSplit, 12).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "bxvJGCocZSxWUh_".substring(0, messageSplit);
            Log.d(tag, "bxvJGCocZSxWUh_".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == tBefore2) {
            int tagSplit = 10 - 2 % 10;
            String tagHead = "IUWeQhUKCA".substring(0, tagSplit);
            String tag = "IUWeQhUKCA".substring(tagSplit, 10).concat(tagHead);
            int messageSplit = 7 - 2 % 7;
            String messageHead = "QOzAIDI".substring(0, messageSplit);
            Log.d(tag, "QOzAIDI".substring(messageSplit, 7).concat(messageHead));
        } else {
            int tagSplit = 14 - 2 % 14;
            String tagHead = "q_ySkdNqknpKRF".substring(0, tagSplit);
            String tag = "q_ySkdNqknpKRF".substring(tagSplit, 14).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "LkK".substring(0, messageSplit);
            Log.d(tag, "LkK".substring(messageSplit, 3).concat(messageHead));
        }
        // This line is logged whichever branch ran above.
        int tagSplit = 6 - 2 % 6;
        String tagHead = "QclQwx".substring(0, tagSplit);
        String tag = "QclQwx".substring(tagSplit, 6).concat(tagHead);
        int messageSplit = 15 - 2 % 15;
        String messageHead = "ZKzbMFLafCvxwkD".substring(0, messageSplit);
        Log.d(tag, "ZKzbMFLafCvxwkD".substring(messageSplit, 15).concat(messageHead));
        // The loop body is empty, so these iterations have no effect.
        for (int i = 0; i < 58; i++) {
        }
    }

    /**
     * Creates a date format and number format.
     */
    public void createFormatPair(int n1, float xAlpha1) {
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * Creates two number formats, then prints running sums of odd numbers.
     */
    public void printOddRunningSum(int n7, long zFrame1, double xApertureF, long w2) {
        new DecimalFormat();
        new DecimalFormat();
        int sum4 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum4 += i;
                System.out.println(sum4);
            }
        }
    }

    /**
     * Creates a date and an exception, runs an empty loop and returns an empty builder.
     */
    public StringBuilder buildDateBuffer(boolean xMuted, double fApexX, long zTime, long zFPS1, int n3, double y3) {
        new Date();
        new JarException();
        // The loop body is empty, so these iterations have no effect.
        for (int i = 0; i < 35; i++) {
        }
        return new StringBuilder();
    }

    /**
     * Does nothing.
     */
    public void emptyHandler(double zAlpha, String z5, float flashSleep, String xSession6, long x7, String sLabel4) {
    }
}
