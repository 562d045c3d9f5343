package jalsazo.camvideo.live.demo2;

import values.StringMatcher;

import android.util.Log;

import codec.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

/**
 * Debug helper. Its log texts are either rotated literals or come from StringDecoder.
 */
public class TimeLogger {

    /**
     * Creates a Manifest and four Hashtable instances.
     * No meaningful calls.
     */
    public void createTables(long offset, float extra, long threshold, boolean unused, double multiplier) {
        Manifest ignored = new Manifest();
        Hashtable<String, Boolean> cache1 = new Hashtable<>();
        Hashtable<String, Boolean> cache2 = new Hashtable<>();
        Hashtable<String, Boolean> cache3 = new Hashtable<>();
        Hashtable<String, Boolean> cache4 = new Hashtable<>();
    }

    /**
     * Creates a few throwaway collections and builds an exception
     * that is never thrown.
     */
    public void throwWrappedException(int unused) {
        HashMap<String, Integer> metadataCache = new HashMap<>();
        Date timestamp = new Date();

        ArrayList<Float> ratios = new ArrayList<>();
        ArrayList<Double> multipliers = new ArrayList<>();

        try {
            // For a 2-character string, 2 % 2 is 0, so the offset equals the length. The tail is
            // empty and the text stays as written.
            int offset = "Iv".length() - 2 % "Iv".length();
            String part1 = "Iv".substring(0, offset);
            String part2 = "Iv".substring(offset, "Iv".length());
            String message = part2.concat(part1); // "Iv"
            Exception ex = new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls {@link #logTagPair}, then logs one of three messages depending on
     * how the current time compares to a value read from a lookup.
     */
    public void logTimeComparison(boolean ready, long value, int index, long startedAt, float ratio) {
        logTagPair(
                StringDecoder.decode("dFUtGoChOw"), StringDecoder.decode("AVx"),
                8091,
                StringDecoder.decode("RMrXO"), StringDecoder.decode("ihhUMMRjdc"),
                StringDecoder.decode("PMltzgzyTQ"),
                2.1033400545634153);
        // The anchor comes from StringMatcher. Which branch below runs depends only on the clock
        // compared with it.
        long anchor = StringMatcher.toMillis("aj", StringDecoder.decode("LhLgHFKOEXSPssM"));
        // The clock is read again for each comparison, so the branches may compare against
        // different instants.
        if (System.currentTimeMillis() < anchor) {
            Log.d(StringDecoder.decode("kHetezqzpU"), StringDecoder.decode("y_YzNHnL"));
        } else if (System.currentTimeMillis() == anchor) {
            Log.d(StringDecoder.decode("BiSZc_zIq"), StringDecoder.decode("MYlzzhFWkbLK"));
        } else {
            Log.d(StringDecoder.decode("kCgFEjice"), StringDecoder.decode("OPf"));
        }
    }

    /**
     * Creates a HashMap. No meaningful calls.
     */
    public void createMap(float min, String max, long offset, float boost, int volume) {
        HashMap<String, Integer> map1 = new HashMap<>();
    }

    /**
     * Creates a Date and two SimpleDateFormats, then logs a rotated message
     * under a rotated tag.
     */
    public void logDateInfo(long elapsed, int index, double a, boolean b) {
        Date now = new Date();
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        // For 9 characters the cut falls at 9 - 2 = 7.
        int tag1Offset = "aLzAoCoBk".length() - 2 % "aLzAoCoBk".length(); // 7
        String tag1 = "aLzAoCoBk".substring(0, tag1Offset);
        String tag1Part2 = "aLzAoCoBk".substring(tag1Offset, "aLzAoCoBk".length());
        String fullTag1 = tag1Part2.concat(tag1); // "BkaLzAoCo"

        // For 11 characters the cut falls at 11 - 2 = 9.
        int tag2Offset = "ArGWXoveqTT".length() - 2 % "ArGWXoveqTT".length(); // 9
        String tag2 = "ArGWXoveqTT".substring(0, tag2Offset);
        String tag2Part2 = "ArGWXoveqTT".substring(tag2Offset, "ArGWXoveqTT".length());
        String fullTag2 = tag2Part2.concat(tag2);
        Log.d(fullTag1, fullTag2);
    }

    /**
     * Creates a Manifest and a SimpleDateFormat and runs an empty
     * 89-iteration loop.
     */
    public void idleLoop() {
        Manifest manifest = new Manifest();

        SimpleDateFormat formatter = new SimpleDateFormat();

        for (int i = 0; i < 89; i++) {
        }
    }

    /**
     * Logs a fixed message under a rotated tag; the arguments are not used.
     */
    public void logTagPair(String str1, String str2, int number, String str3, String str4, String str5, double decimal) {
        int offset1 = "XD_qRkY".length() - 2 % "XD_qRkY".length(); // 5
        String part1 = "XD_qRkY".substring(0, offset1);
        String part2 = "XD_qRkY".substring(offset1, "XD_qRkY".length());
        String fullPart1 = part2.concat(part1);

        int offset2 = "dVBBqy".length() - 2 % "dVBBqy".length(); // 4
        String part3 = "dVBBqy".substring(0, offset2);
        String part4 = "dVBBqy".substring(offset2, "dVBBqy".length());
        String fullPart2 = part4.concat(part3); // "qydVBB"
        Log.d(fullPart1, fullPart2);
    }

    /**
     * Calls itself with a rotated message and fixed values, unless the message
     * it received is already that rotated message.
     */
    public void logRecursively(String message, double factor, long counter) {
        DecimalFormat formatter = new DecimalFormat();
        HashMap<String, Integer> metadataCache = new HashMap<>();

        // For 10 characters the cut falls at 10 - 2 = 8.
        int offsetA = "YybONFFfsQ".length() - 2 % "YybONFFfsQ".length(); // 8
        String msgA1 = "YybONFFfsQ".substring(0, offsetA);
        String msgA2 = "YybONFFfsQ".substring(offsetA, "YybONFFfsQ".length());
        String finalMessage = msgA2.concat(msgA1);
        // Passes fixed values, not the values that came in, so each nested call gets the same
        // inputs.
        if (!finalMessage.equals(message)) {
            logRecursively(finalMessage, 0.3910826212460202, 3610L);
        }
    }

    public void doNothingWithFlags(boolean flagA, boolean flagB, double metric, int count) {
    }

    public void emptyHandler(float ratio, int count, boolean enabled) {
    }


}
