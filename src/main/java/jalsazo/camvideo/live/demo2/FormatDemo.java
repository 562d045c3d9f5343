/*
 * Holds small routines that create short-lived collections and formatters and write debug lines
 * through android.util.Log. Tags and messages come either from StringDecoder.decode or from fixed
 * strings rotated at length - (2 % length). logTimeTags first calls logBranchTags, and then, like
 * that method, picks one of three log lines by comparing System.currentTimeMillis() with a reading
 * taken just before. The class has no fields, so calls do not depend on one another.
 */
package jalsazo.camvideo.live.demo2;

import android.util.Log;

import codec.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatDemo {
    // Unused log-only method.
    private void logXyMessage(float min, int max, boolean enabled) {
        Hashtable<String, Boolean> cache = new Hashtable<>();
        JarException jarEx = new JarException();
        Manifest manifest = new Manifest();
        // The seven-character tag gets cut 7 - (2 % 7) = 5, so its last two characters are written
        // before the first five.
        int offset1 = "XyBRdOY".length() - 2 % "XyBRdOY".length();
        String tag1 = "XyBRdOY".substring(0, offset1);
        String remaining1 = "XyBRdOY".substring(offset1, "XyBRdOY".length());
        String logTag1 = remaining1.concat(tag1);

        int offset2 = "xrBkIKQa".length() - 2 % "xrBkIKQa".length(); // 6
        String msg1 = "xrBkIKQa".substring(0, offset2);
        String remaining2 = "xrBkIKQa".substring(offset2, "xrBkIKQa".length());
        String logMsg1 = remaining2.concat(msg1);
        Log.d(logTag1, logMsg1);
    }

    /**
     * Creates a HashMap and an ArrayList.
     * No method calls, just instantiation.
     */
    public void createMapAndList(float unusedKey, boolean unusedFlag, double unusedCount, boolean unusedFlag2, float unusedRatio, boolean unusedFlag3) {
        HashMap<String, Integer> map = new HashMap<>();
        ArrayList<Integer> list = new ArrayList<>();
    }

    /**
     * Builds an exception that is never thrown.
     */
    public void throwWrappedError(double unusedDepth) {
        JarException jarEx = new JarException();
        Hashtable<Float, String> cache = new Hashtable<>();

        try {
            int offset1 = "mcOc".length() - 2 % "mcOc".length(); // 2
            String tag1 = "mcOc".substring(0, offset1);
            String remaining1 = "mcOc".substring(offset1, "mcOc".length());
            String logTag1 = remaining1.concat(tag1); // "Ocmc"

            // Only construction happens here: the message is the rotated four-character string,
            // and the return follows at once.
            Exception ex = new Exception(logTag1);
            return;
        } catch (Exception e) {
            // Rewraps any exception from the try block as a RuntimeException, so the signature
            // needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a Hashtable and an ArrayList.
     * No log or exception activity.
     */
    public void createCollections(long unusedSeed1, long unusedSeed2, double unusedValue, float unusedRatio, String unusedLabel) {
        Hashtable<String, Boolean> cache1 = new Hashtable<>();

        ArrayList<String> list = new ArrayList<>();
    }

    /**
     * Creates a JarException and discards it.
     */
    public void createJarException(String unusedTag, long unusedSeed1, int unusedIndex, double unusedOffset, boolean unusedFlag, double unusedMin, boolean unusedFlag2) {
        JarException jarEx = new JarException();
    }

    /**
     * Creates a HashMap and logs a rotated message under a rotated tag.
     */
    public void logHashMapAndFormat(double offset, int length, boolean strict, int mode, String key, boolean flag, int level, double threshold, int limit) {
        HashMap<String, Integer> map = new HashMap<>();

        // The thirteen-character tag gets cut 11 and the seven-character message cut 5, so each
        // becomes its last two characters followed by the rest.
        int offset1 = "kpqCGzEuIKIPw".length() - 2 % "kpqCGzEuIKIPw".length();
        String tag1 = "kpqCGzEuIKIPw".substring(0, offset1);
        String remaining1 = "kpqCGzEuIKIPw".substring(offset1, "kpqCGzEuIKIPw".length());
        String logTag1 = remaining1.concat(tag1);

        int offset2 = "DRIuxUr".length() - 2 % "DRIuxUr".length();
        String msg1 = "DRIuxUr".substring(0, offset2);
        String remaining2 = "DRIuxUr".substring(offset2, "DRIuxUr".length());
        String logMsg1 = remaining2.concat(msg1);
        Log.d(logTag1, logMsg1);
    }

    /**
     * Calls {@link #logBranchTags}, then logs one of three messages depending on
     * how the current time compares to a value read just before.
     */
    public void logTimeTags(double offset, int limit, float threshold) {
        // Runs before the clock is read, and logBranchTags writes one line on every path, so a
        // normal call of this method produces two debug lines.
        logBranchTags(949, true, StringDecoder.decode("gSo_UGsue"), 337, 0.1717084032122409, false, 1.7990632F);

        long now = System.currentTimeMillis();
        // If the clock stayed in the same millisecond, the equality branch runs; if it advanced,
        // the else branch runs.
        if (System.currentTimeMillis() < now) {
            // Tag and message are decoded on each call, only for the branch that runs.
            Log.d(StringDecoder.decode("BEpBxsI"), StringDecoder.decode("iKsEBt"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("kUXMYy"), StringDecoder.decode("ITRrOnJ_GKs"));
        } else {
            Log.d(StringDecoder.decode("lviYdIbz_ldt"), StringDecoder.decode("LSYryvHcK"));
        }
    }

    /**
     * Logs one of three rotated messages depending on how the current time
     * compares to a value read just before.
     */
    public void logBranchTags(int index, boolean flag, String gasket, int level, double depth, boolean warm, float radius) {
        Hashtable<String, Boolean> cache = new Hashtable<>();
        DecimalFormat formatter = new DecimalFormat();

        long limit = System.currentTimeMillis();
        // The limit read and the comparison are adjacent, so the outcome hinges on whether the
        // millisecond changed between them.
        if (System.currentTimeMillis() < limit) {
            int offset3 = "YbdizX".length() - 2 % "YbdizX".length();
            String tag3 = "YbdizX".substring(0, offset3);
            String remaining3 = "YbdizX".substring(offset3, "YbdizX".length());
            String logTag4 = remaining3.concat(tag3);

            // For the two-character string 2 % 2 is 0, so the cut equals the length, the second
            // part is empty and the concat returns the string unchanged.
            int offset4 = "xk".length() - 2 % "xk".length();
            String msg3 = "xk".substring(0, offset4);
            String remaining4 = "xk".substring(offset4, "xk".length());
            String logMsg3 = remaining4.concat(msg3);
            Log.d(logTag4, logMsg3);
        } else if (System.currentTimeMillis() == limit) {
            int offset5 = "AAQCC_frbu".length() - 2 % "AAQCC_frbu".length();
            String tag5 = "AAQCC_frbu".substring(0, offset5);
            String remaining5 = "AAQCC_frbu".substring(offset5, "AAQCC_frbu".length());
            String logTag6 = remaining5.concat(tag5);

            int offset6 = "MuKQlQ".length() - 2 % "MuKQlQ".length();
            String msg5 = "MuKQlQ".substring(0, offset6);
            String remaining6 = "MuKQlQ".substring(offset6, "MuKQlQ".length());
            String logMsg5 = remaining6.concat(msg5);
            Log.d(logTag6, logMsg5);
        } else {
            // Despite its name, logTag7 holds the first eleven characters, which end up after the
            // last two in logTag8.
            int offset7 = "lMLFotofYnKdt".length() - 2 % "lMLFotofYnKdt".length();
            String logTag7 = "lMLFotofYnKdt".substring(0, offset7);
            String remaining7 = "lMLFotofYnKdt".substring(offset7, "lMLFotofYnKdt".length());
            String logTag8 = remaining7.concat(logTag7);

            int offset8 = "hOdWVo".length() - 2 % "hOdWVo".length();
            String msg7 = "hOdWVo".substring(0, offset8);
            String remaining8 = "hOdWVo".substring(offset8, "hOdWVo".length());
            String logMsg7 = remaining8.concat(msg7);
            Log.d(logTag8, logMsg7);
        }
    }

    public void doNothingA() {
    }

    /**
     * Accepts nine arguments and does nothing with them.
     */
    public void doNothingB(double a, float b, boolean c, boolean d, String e, double f, boolean g, float h, String i) {
    }
}
