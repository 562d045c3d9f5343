/*
 * Instance methods that write fixed debug output. Tags and messages come from rotating literals or
 * from StringDecoder.decode and go to Log.d or LogWriter.logRotated, while counters, map entries
 * or running sums go to standard output. Calls chain one way: logEntries calls forwardLog,
 * forwardLog calls logTag and logTag calls createDates, while checkAndProps calls buildProps.
 * There are no fields, so each call starts from fresh locals, and no caller's argument ever
 * reaches the output.
 */
package jalsazo.camvideo.live.media;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import LoopHelper.IndexedLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceUtil {
    /**
     * It is private, so within this class it is reached through logTag, which passes it fixed
     * values.
     */
    private void createDates(double ratio, double offset, boolean enabled, int level) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
    }

    /**
     * Logs one fixed pair, each rotated right by two (k1 = 12 - 2 = 10, k2 = 13 - 2 = 11), then
     * calls createDates with constant arguments.
     */
    public void logTag(String message) {
        HashMap<String, Integer> map = new HashMap<>();
        int k1 = 12 - 2 % 12;
        String s1 = "DFCNgxeDWVDV".substring(0, k1);
        String s2 = "DFCNgxeDWVDV".substring(k1, 12).concat(s1);
        int k2 = 13 - 2 % 13;
        String s3 = "kliyWxzgvtKLO".substring(0, k2);
        String s4 = "kliyWxzgvtKLO".substring(k2, 13).concat(s3);
        Log.d(s2, s4);

        createDates(-7.197220568542313, 2.616488248075208, false, 8089);
    }

    /**
     * Returns a new, empty StringBuilder whatever the loop and branches did. Its effects are the
     * stack printout and one LogWriter call.
     */
    public StringBuilder buildLabel(float scale, boolean flagA, boolean flagB) {
        DecimalFormat format = new DecimalFormat();
        Stack<String> ringStack = new Stack<String>();
        StringBuilder stringBuilder;
        for (int ringIndex = 0; ringIndex < 10; ringIndex = StackLoopHelper.pushAndAdvance(stringBuilder, ringIndex, ringStack, ringIndex, 1)) {
            stringBuilder = new StringBuilder();
            int k1 = 6 - 2 % 6;
            String s1 = "ringSt".substring(0, k1);
            StringAppender.appendRotated("ringSt", k1, 6, s1, stringBuilder);
        }
        while (!ringStack.isEmpty()) {
            System.out.println(ringStack.pop());
        }

        // A second clock read picks the LogWriter call: earlier than ms only if the clock went
        // backwards, equal within the same millisecond, later otherwise. In the last arm k1 = 4 -
        // 2 = 2, so s2 is the back half of the literal followed by its front half.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            int k1 = 6 - 2 % 6;
            String s1 = "VBnzbl".substring(0, k1);
            String s2 = "VBnzbl".substring(k1, 6).concat(s1);
            int k2 = 9 - 2 % 9;
            String s3 = "wsZM_xcKm".substring(0, k2);
            LogWriter.logRotated("wsZM_xcKm", k2, 9, s3, s2);
        } else if (System.currentTimeMillis() == ms) {
            int k1 = 8 - 2 % 8;
            String s1 = "o_HUFblY".substring(0, k1);
            String s2 = "o_HUFblY".substring(k1, 8).concat(s1);
            int k2 = 4 - 2 % 4;
            String s3 = "XTUu".substring(0, k2);
            LogWriter.logRotated("XTUu", k2, 4, s3, s2);
        } else {
            int k1 = 4 - 2 % 4;
            String s1 = "uOQQ".substring(0, k1);
            String s2 = "uOQQ".substring(k1, 4).concat(s1);
            int k2 = 13 - 2 % 13;
            String s3 = "ILExSPsvDKBMi".substring(0, k2);
            LogWriter.logRotated("ILExSPsvDKBMi", k2, 13, s3, s2);
        }

        return new StringBuilder();
    }

    public void logEntries(boolean flag, float scale, int count, float ratio, int level) {
        JarException ex = new JarException();
        Manifest manifest = new Manifest();
        HashMap<String, Integer> hash2 = new HashMap<String, Integer>();
        HashMap<String, Integer> hash = new HashMap<String, Integer>();
        StringBuilder stringBuilder;
        // The update stores an entry through IndexedLoopHelper.putAndAdvance and takes the next
        // index from its return value. The key is the builder's text after appendRotated with the
        // index appended, so on pass 3 the key ends with the digit 3. stringBuilder is assigned at
        // the top of each pass, before the update reads it.
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, hash, stringBuilder.append(i).toString(), i, 1)) {
            stringBuilder = new StringBuilder();
            // The fixed split point 1 equals 3 - (2 % 3), the same value throwAfterDump computes
            // for its k1.
            String s1 = "yKe".substring(0, 1);
            StringAppender.appendRotated("yKe", 1, 3, s1, stringBuilder);
        }
        // HashMap guarantees no ordering, so the key=value lines may print in an order unrelated
        // to the index.
        Set<Map.Entry<String, Integer>> entrySet = hash.entrySet();
        for (Map.Entry<String, Integer> data : entrySet) {
            System.out.println(data);
        }

        // The decoded strings fill forwardLog's label, tag and suffix parameters, but what
        // forwardLog logs does not depend on them.
        forwardLog(true, -16, StringDecoder.decode("uDo_hEt"), 9825L, StringDecoder.decode("wrsPAhHy"), -1.6682284F, StringDecoder.decode("tCuFztaZ"));

        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            Log.d(StringDecoder.decode("cRWUlpy"), StringDecoder.decode("WpSdkAeoKh"));
        } else if (System.currentTimeMillis() == ms) {
            Log.d(StringDecoder.decode("oaL"), StringDecoder.decode("xAZHIPJpT"));
        } else {
            Log.d(StringDecoder.decode("_jDHx_rxKdnzNK"), StringDecoder.decode("rMWbipyNqMk_zCi"));
        }
    }

    public void forwardLog(boolean flag, int count, String label, long stamp, String tag, float scale, String suffix) {
        HashMap<String, Integer> map = new HashMap<>();
        // k1 = 8 - 2 = 6, so s2 is the last two characters of the literal followed by its first
        // six, and the result goes to logTag as its message.
        int k1 = 8 - 2 % 8;
        String s1 = "nZqhVbAJ".substring(0, k1);
        String s2 = "nZqhVbAJ".substring(k1, 8).concat(s1);
        logTag(s2);
    }

    public void throwAfterDump(double amount, double rate, long startTime, long endTime, float scale, boolean flag, String label, String tag, int count) {
        JarException ex = new JarException();
        HashMap<String, Integer> hash = new HashMap<String, Integer>();
        StringBuilder stringBuilder;
        for (int i = 0; i < 10; i = IndexedLoopHelper.putAndAdvance(i, hash, stringBuilder.append(i).toString(), i, 1)) {
            stringBuilder = new StringBuilder();
            // k1 = 3 - 2 = 1, so s1 is the first character of the three.
            int k1 = 3 - 2 % 3;
            String s1 = "yKe".substring(0, k1);
            StringAppender.appendRotated("yKe", k1, 3, s1, stringBuilder);
        }
        Set<Map.Entry<String, Integer>> entrySet = hash.entrySet();
        for (Map.Entry<String, Integer> data : entrySet) {
            System.out.println(data);
        }
        // The try ends in return unless building s2 or the Exception throws. Anything thrown is
        // rethrown wrapped in a RuntimeException, so the method declares no checked exceptions.
        try {
            int k1 = 11 - 2 % 11;
            String s1 = "IIRyTwjrPqP".substring(0, k1);
            String s2 = "IIRyTwjrPqP".substring(k1, 11).concat(s1);
            // created but never thrown
            new Exception(s2);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties buildProps() {
        Hashtable<String, Integer> hash = new Hashtable<String, Integer>();
        JarException ex = new JarException();
        // sum runs over the odd i from 1 to 9 and is printed after each addition: 1, 4, 9, 16, 25.
        // The Properties returned at the end is new and empty.
        int sum = 0;
        try {
            int k1 = 12 - 2 % 12;
            String s1 = "RrtLbIQmMQhs".substring(0, k1);
            String s2 = "RrtLbIQmMQhs".substring(k1, 12).concat(s1);
            // created but never thrown
            new Exception(s2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Properties();
    }

    public void sumOdds(String label, long stamp, double a, int count, double b, float scale, double c) {
        // Prints the running odd sums 1, 4, 9, 16 and 25, and none of the seven parameters changes
        // that output.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void checkAndProps(String name, int level) {
        try {
            // k1 = 2 - (2 % 2) = 2, so the tail substring is empty and s2 keeps both characters in
            // their given order.
            int k1 = 2 - 2 % 2;
            String s1 = "Xo".substring(0, k1);
            String s2 = "Xo".substring(k1, 2).concat(s1);
            // created but never thrown
            new Exception(s2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // buildProps prints its five running sums before returning, and the Properties it returns
        // is held only in this local.
        Properties p = buildProps();
    }

    public void noop(boolean flag, float scale, String label, boolean flagB) {}
}
