/*
 * Writes debug lines to the Android log and standard output from methods that share no fields.
 * Tags and messages come from StringDecoder.decode, from CrashReportUploader.logDebug, or from
 * literals whose last two characters are moved to the front. Three methods choose one of three
 * Log.d calls by comparing a fresh clock reading with a reference time, which is a millisecond
 * reading in logAndThrow and logTimeBranches and a StringMatcher.toTimestamp result in
 * logTimeStatus. Calls chain from logAndThrow to logTimeStatus, and from printMapEntries through
 * logPropertiesInfo to createProperties.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import timing.StringMatcher;

import app.media.CrashReportUploader;

import maps.MapLoopHelper;

import android.util.Log;

import codec.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatusLogger {


    private void prepareManifest(float ratio, double scaleA, double scaleB) {
        Manifest manifest = new Manifest();
    }


    /**
     * Runs logTimeStatus first, so its log line and printed sums come before this method's own
     * clock-selected Log.d entry.
     */
    private void logAndThrow(float ratio, double scaleA, double scaleB, long timeA, int code, long timeB, double factor, long timeC) {
        Manifest manifest = new Manifest();


        JarException jarException = new JarException();


        logTimeStatus(true, 538L, -1.594673414710945, 2.9413676314220085, false, true, 912, 2144L, StringDecoder.decode("Vc"));

        // Readings in the same millisecond take the middle branch and a later reading takes the
        // else branch; the first branch runs only if the clock moved backwards between reads.
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {

            Log.d(StringDecoder.decode("KFHfPt"), StringDecoder.decode("AdhXAEMojWNjFWE"));
        } else if (System.currentTimeMillis() == x) {

            Log.d(StringDecoder.decode("zAbM_"), StringDecoder.decode("gGsQ"));
        } else {

            Log.d(StringDecoder.decode("phYTKTr"), StringDecoder.decode("quFEcQfqpeKfqw"));

        }
        try {
            new Exception(StringDecoder.decode("WmlCFTT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Fills a HashMap through a helper loop, prints each entry, then calls logPropertiesInfo;
     * entries print in HashMap iteration order, not insertion order.
     */
    public void printMapEntries(boolean verbose, boolean flag) {
        Manifest manifest = new Manifest();


        DecimalFormat decimalFormat = new DecimalFormat();


        HashMap<Object, Object> map = new HashMap<>();


        // each helper call stores the built entry and returns the next index
        StringBuilder value;
        // The key is built after the body runs: i is appended to the builder that already holds
        // the body's text, e.g. that text followed by 0 on the first pass, so the keys differ by
        // their trailing index.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndIncrement(i, map, value.append(i).toString(), i, 1)) {
            value = new StringBuilder();
            // 3 - 2 % 3 is 1, so only the first character of the three-character literal is passed
            // as the prefix.
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), value);
        }


        Iterator<?> iterator = map.entrySet().iterator();


        // Each printed element is a Map.Entry, shown by its toString as key=value.
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }


        logPropertiesInfo(2930, 1.9566558583724944);
    }


    /**
     * Gets a Properties object from createProperties and writes one Log.d entry whose tag and
     * message come only from literals, so the arguments never change the output.
     */
    public void logPropertiesInfo(int count, double ratio) {
        DecimalFormat decimalFormat = new DecimalFormat();


        Manifest manifest = new Manifest();


        Manifest manifest1 = new Manifest();


        Manifest manifest2 = new Manifest();


        Manifest manifest3 = new Manifest();


        Manifest manifest4 = new Manifest();


        Manifest manifest5 = new Manifest();


        Manifest manifest6 = new Manifest();


        Manifest manifest7 = new Manifest();


        Manifest manifest8 = new Manifest();


        Properties properties = createProperties();


        // the literals are rotated right by two characters
        int tagSplit = 3 - 2 % 3;
        String tag = "jQg".substring(tagSplit, 3) + "jQg".substring(0, tagSplit);
        // For length 11, 2 % 11 is 2 and messageSplit is 9, so the characters at indexes 9 and 10
        // lead the message.
        int messageSplit = 11 - 2 % 11;
        Log.d(tag, "OiZLSsazEwe".substring(messageSplit, 11) + "OiZLSsazEwe".substring(0, messageSplit));
    }

    /**
     * The Log.d entry is written before the stack is filled, so it precedes the ten printed
     * entries, which appear newest first.
     */
    public void drainStackAndLogDate(long time, float ratioA, float ratioB, int code) {
        Date date = new Date();


        Date date1 = new Date();


        Date date2 = new Date();


        Date date3 = new Date();


        Date date4 = new Date();


        Date date5 = new Date();


        Log.d(CrashReportUploader.logDebug("XSSJmY", StringDecoder.decode("CldrtllIdfgsFhW"), "JWDooucnYHOrSSq"), StringDecoder.decode("rplfsS"));


        Stack<String> stack = new Stack<>();

        StringBuilder value;
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(value, i, stack, i, 1)) {
            value = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), value);
        }


        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    /**
     * The reference r comes from StringMatcher.toTimestamp, so which of the three log calls runs
     * depends on how r compares with the current clock, not on any parameter.
     */
    public void logTimeStatus(boolean verbose, long timeA, double scaleA, double scaleB, boolean flagA, boolean flagB, int code, long timeB, String label) {
        long r = StringMatcher.toTimestamp("aNYCWhPlRWVZHwV", StringDecoder.decode("xY"));

        if (System.currentTimeMillis() < r) {
            Log.d(StringDecoder.decode("uMmXDvDzXKLLA"), StringDecoder.decode("sx"));
        } else if (System.currentTimeMillis() == r) {
            Log.d(StringDecoder.decode("Q_thJWEcVH"), StringDecoder.decode("NgxUgUuzftH"));
        } else {
            Log.d(StringDecoder.decode("AQT"), StringDecoder.decode("DjJVdidprOhS"));
        }


        // Prints 1, 4, 9, 16, 25, the running sum after each odd i from 1 to 9.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same running odd sums as logTimeStatus, 1, 4, 9, 16 and 25, one per line.
     */
    public void printOddSums(float ratioA, boolean flagA, double scale, float ratioB, float ratioC, boolean flagB) {
        JarException jarException = new JarException();


        Manifest manifest = new Manifest();


        Manifest manifest1 = new Manifest();


        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Picks the tag and message for a single Log.d call by the clock comparison described in
     * logAndThrow, and each branch rotates its own pair of literals.
     */
    public void logTimeBranches(boolean flagA, double scale, String labelA, float ratioA, float ratioB, boolean flagB, float ratioC, String labelB) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


        JarException jarException = new JarException();


        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();


        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            // 13 - 2 % 13 is 11, so substring(11, 13) supplies the first two characters of the
            // tag.
            int l = 13 - 2 % 13;
            String jjj = "npRUcIgOcyfyy".substring(l, 13) + "npRUcIgOcyfyy".substring(0, l);

            int l2 = 7 - 2 % 7;
            String jjj2 = "VEmWBpF".substring(l2, 7) + "VEmWBpF".substring(0, l2);


            Log.d(jjj, jjj2);
        } else if (System.currentTimeMillis() == x) {

            int l = 8 - 2 % 8;
            String jjj = "vBLtDuzY".substring(l, 8) + "vBLtDuzY".substring(0, l);


            int l2 = 6 - 2 % 6;
            String jjj2 = "VcMiGj".substring(l2, 6) + "VcMiGj".substring(0, l2);

            Log.d(jjj, jjj2);
        } else {
            int l = 11 - 2 % 11;
            String jjj = "cjkDUbqtBFS".substring(l, 11) + "cjkDUbqtBFS".substring(0, l);

            int l2 = 5 - 2 % 5;
            String jjj2 = "SzwSn".substring(l2, 5) + "SzwSn".substring(0, l2);

            Log.d(jjj, jjj2);
        }


    }

    /**
     * Always writes the same Log.d entry: the split is 2 for the four-character literal and 5 for
     * the seven-character one, which moves each literal's last two characters to the front.
     */
    public void logSubstrings(int count, float ratio, double scale, int limit, boolean flag, long timeA, long timeB, String label) {
        int l2 = 4 - 2 % 4;
        String jjj2 = "uXIN".substring(l2, 4) + "uXIN".substring(0, l2);

        int l3 = 7 - 2 % 7;
        String jjj3 = "GFeVtSf".substring(l3, 7) + "GFeVtSf".substring(0, l3);
        Log.d(jjj2, jjj3);


    }


    /**
     * Returns a new, empty Properties object on each call.
     */
    public Properties createProperties() {
        Manifest manifest = new Manifest();


        DecimalFormat decimalFormat = new DecimalFormat();


        return new Properties();
    }
}
