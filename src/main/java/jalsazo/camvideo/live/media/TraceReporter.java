/*
 * Writes debug entries to the Android log, choosing each entry by comparing clock readings, and
 * prints running sums of odd numbers to standard output. runChecks is the only method that calls
 * others: it rotates a literal, passes the result to createFormats, then calls prepareFormats.
 * buildTrace makes two independent clock comparisons, each logging one of three entries, then
 * always logs a final entry and returns an empty string. Tags and messages are literals rotated so
 * their last two characters come first, and the class keeps no fields.
 */
package jalsazo.camvideo.live.media;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceReporter {

    public void createFormats(float y, long Java, int HostHeaderConfigurerException, String erh, int d, boolean DBF, double OC4J) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void runChecks(boolean query, int userContent, float JT) {
        // 4 - 2 % 4 is 2, so the string passed on is the literal's last two characters followed by
        // its first two.
        int split = 4 - 2 % 4;
        String head = "KoQT".substring(0, split);
        // createFormats runs before prepareFormats, and neither call returns a value to this
        // method.
        createFormats(-1.1132065F, 3561L, 3843, "KoQT".substring(split, 4).concat(head), 39, false, -0.29455247070191937);
        prepareFormats(-2.2882627304352416, 4133L, -0.586528828298991);
    }

    public void logTimeCheck(double arraySuccess, String label, boolean useSSL, int count, String retval, boolean e, double p02, long duration, int networkL) {
        new Manifest();
        new HashMap<>();
        // The first branch runs only if the clock reads earlier than ex. The else-if takes a fresh
        // reading, so the middle branch needs that reading to equal ex exactly, and the last
        // branch covers any later time.
        long ex = System.currentTimeMillis();
        if (System.currentTimeMillis() < ex) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "nUQDr".substring(0, tagSplit);
            String tag = "nUQDr".substring(tagSplit, 5).concat(tagHead);
            // With fifteen characters the split is 13, so characters 13 and 14 come first in the
            // message.
            int messageSplit = 15 - 2 % 15;
            String messageHead = "GjwRzWK_IkdVdZQ".substring(0, messageSplit);
            Log.d(tag, "GjwRzWK_IkdVdZQ".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == ex) {
            // For four characters the split is 2, so the tag is characters 2 and 3 followed by
            // characters 0 and 1.
            int tagSplit = 4 - 2 % 4;
            String tagHead = "yIPX".substring(0, tagSplit);
            String tag = "yIPX".substring(tagSplit, 4).concat(tagHead);
            int messageSplit = 9 - 2 % 9;
            String messageHead = "AiwroXKdc".substring(0, messageSplit);
            Log.d(tag, "AiwroXKdc".substring(messageSplit, 9).concat(messageHead));
        } else {
            int tagSplit = 15 - 2 % 15;
            String tagHead = "byaIpxEKlinIDiU".substring(0, tagSplit);
            String tag = "byaIpxEKlinIDiU".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "xcR".substring(0, messageSplit);
            Log.d(tag, "xcR".substring(messageSplit, 3).concat(messageHead));
        }
    }

    public void prepareFormats(double systemUtils, long vh, double app) {
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * The running total over the odd numbers up to 10 prints 1, 4, 9, 16 and 25, so the final
     * printed value is 25.
     */
    public void printOddSums(int nano, long view, int nh, long V4WebSocketServerFactory, int n, int v, double config, boolean configXMLDeserializer, long COMPLETE) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a new, unstarted Thread with no Runnable; starting it would run the default empty
     * run().
     */
    public Thread spawnThread(boolean y, double alpha) {
        new DecimalFormat();
        new JarException();
        for (int i = 0; i < 4; i++) {
        }
        return new Thread();
    }

    public void logLevel(float t) {
        int tagSplit = 9 - 2 % 9;
        String tagHead = "ddfRbMNgV".substring(0, tagSplit);
        String tag = "ddfRbMNgV".substring(tagSplit, 9).concat(tagHead);
        int messageSplit = 10 - 2 % 10;
        String messageHead = "nQxYHRywVS".substring(0, messageSplit);
        Log.d(tag, "nQxYHRywVS".substring(messageSplit, 10).concat(messageHead));
    }

    /**
     * Each call writes three debug lines: one chosen by the first clock comparison, one chosen by
     * the second and one fixed entry. It then returns a new empty String.
     */
    public String buildTrace(String o, boolean b, float far, double t, long x, int flags) {
        new SimpleDateFormat();
        long current = System.currentTimeMillis();
        // This branch needs the clock to read earlier than current. The else-if takes another
        // reading, so equality means that reading landed in the same millisecond.
        if (System.currentTimeMillis() < current) {
            int tagSplit = 11 - 2 % 11;
            String tagHead = "XLWOZHyMOJQ".substring(0, tagSplit);
            String tag = "XLWOZHyMOJQ".substring(tagSplit, 11).concat(tagHead);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "HCezld".substring(0, messageSplit);
            Log.d(tag, "HCezld".substring(messageSplit, 6).concat(messageHead));
        } else if (System.currentTimeMillis() == current) {
            int tagSplit = 15 - 2 % 15;
            String tagHead = "pMfMEbJogBHFShi".substring(0, tagSplit);
            String tag = "pMfMEbJogBHFShi".substring(tagSplit, 15).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "o_CjMJslmeuypzV".substring(0, messageSplit);
            Log.d(tag, "o_CjMJslmeuypzV".substring(messageSplit, 15).concat(messageHead));
        } else {
            int tagSplit = 4 - 2 % 4;
            String tagHead = "mJEU".substring(0, tagSplit);
            String tag = "mJEU".substring(tagSplit, 4).concat(tagHead);
            int messageSplit = 10 - 2 % 10;
            String messageHead = "rau_vocLQV".substring(0, messageSplit);
            Log.d(tag, "rau_vocLQV".substring(messageSplit, 10).concat(messageHead));
        }
        // periodic is read after the first group has logged, so the second comparison does not
        // depend on the outcome of the first.
        long periodic = System.currentTimeMillis();
        if (System.currentTimeMillis() < periodic) {
            // For three characters the split is 1, giving characters 1 and 2 followed by character
            // 0.
            int tagSplit = 3 - 2 % 3;
            String tagHead = "rzq".substring(0, tagSplit);
            String tag = "rzq".substring(tagSplit, 3).concat(tagHead);
            int messageSplit = 3 - 2 % 3;
            String messageHead = "ZUb".substring(0, messageSplit);
            Log.d(tag, "ZUb".substring(messageSplit, 3).concat(messageHead));
        } else if (System.currentTimeMillis() == periodic) {
            int tagSplit = 5 - 2 % 5;
            String tagHead = "NKTvh".substring(0, tagSplit);
            String tag = "NKTvh".substring(tagSplit, 5).concat(tagHead);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "ZeAmbNnDQPCOHRL".substring(0, messageSplit);
            Log.d(tag, "ZeAmbNnDQPCOHRL".substring(messageSplit, 15).concat(messageHead));
        } else {
            // 2 % 2 is 0, so the split equals the length and the tag is the literal as written.
            int tagSplit = 2 - 2 % 2;
            String tagHead = "mj".substring(0, tagSplit);
            String tag = "mj".substring(tagSplit, 2).concat(tagHead);
            int messageSplit = 5 - 2 % 5;
            String messageHead = "oszph".substring(0, messageSplit);
            Log.d(tag, "oszph".substring(messageSplit, 5).concat(messageHead));
        }
        // This last entry is written on every call, whichever branches ran above.
        int tagSplit = 10 - 2 % 10;
        String tagHead = "DYANmnynpC".substring(0, tagSplit);
        String tag = "DYANmnynpC".substring(tagSplit, 10).concat(tagHead);
        int messageSplit = 13 - 2 % 13;
        String messageHead = "vVcxddEscSecM".substring(0, messageSplit);
        Log.d(tag, "vVcxddEscSecM".substring(messageSplit, 13).concat(messageHead));
        return new String();
    }

    public void onTimestamp(long timestamp) {
    }

    public void onIdle() {
    }
}
