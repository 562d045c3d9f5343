/*
 * Writes debug messages to the Android log and numbers to standard out. Log tags and messages use
 * the same rotation as DiagnosticsLogger: for a string of length n the split n - 2 % n equals n -
 * 2, and the part after the split is joined in front of the head. The class holds no fields, so
 * its methods share no state and need no call order. logClockState picks one of three messages by
 * comparing two clock reads, and sumOddNumbers prints running totals of odd numbers.
 */
package jalsazo.camvideo.live.media;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeLogger {
    public void logFormats(float ratio, float scale, boolean enabled) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // The split is 13 for the 15-character tag and 8 for the 10-character message, so each one
        // moves its last two characters to the front.
        int split = 15 - 2 % 15;
        String head = "LErYNqhKtcMiBHX".substring(0, split);
        String tag = "LErYNqhKtcMiBHX".substring(split, 15).concat(head);
        int messageSplit = 10 - 2 % 10;
        String messageHead = "ZAafT_VlnF".substring(0, messageSplit);
        Log.d(tag, "ZAafT_VlnF".substring(messageSplit, 10).concat(messageHead));
    }

    public void logClockState(int count, int limit, String label, float ratio, int offset, String extra, float scale, float weight) {
        new SimpleDateFormat();
        new JarException();
        // The time is captured once, and each branch test reads the clock again. The less-than
        // branch runs only if the wall clock steps backward between reads, and the equality branch
        // runs when both reads fall in the same millisecond; otherwise the final branch logs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Tag and message both have 15 characters, so each splits at 13.
            int split = 15 - 2 % 15;
            String head = "PPxIbm_QvgeJcqz".substring(0, split);
            String tag = "PPxIbm_QvgeJcqz".substring(split, 15).concat(head);
            int messageSplit = 15 - 2 % 15;
            String messageHead = "WSvhrfdWn_Q_Kuy".substring(0, messageSplit);
            Log.d(tag, "WSvhrfdWn_Q_Kuy".substring(messageSplit, 15).concat(messageHead));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // The 8-character tag splits at 6 and the 12-character message at 10.
            int split = 8 - 2 % 8;
            String head = "rsnIbxIA".substring(0, split);
            String tag = "rsnIbxIA".substring(split, 8).concat(head);
            int messageSplit = 12 - 2 % 12;
            String messageHead = "jiLoRNeFhkGL".substring(0, messageSplit);
            Log.d(tag, "jiLoRNeFhkGL".substring(messageSplit, 12).concat(messageHead));
        } else {
            // The 11-character tag splits at 9 and the 6-character message at 4.
            int split = 11 - 2 % 11;
            String head = "TxgzFBXvems".substring(0, split);
            String tag = "TxgzFBXvems".substring(split, 11).concat(head);
            int messageSplit = 6 - 2 % 6;
            String messageHead = "lQGmeP".substring(0, messageSplit);
            Log.d(tag, "lQGmeP".substring(messageSplit, 6).concat(messageHead));
        }
    }

    public void allocateMap() {
        new JarException();
        new HashMap<>();
    }

    public void createException(String label, String extra, boolean enabled, boolean verbose, int count, String name, double weight) {
        new JarException();
    }

    public void allocateMixed(long stamp, int count, String label, float ratio) {
        new Manifest();
        new Hashtable<>();
        new Date();
        new ArrayList<>();
    }

    public void createFormats(int count, String label, double weight, float ratio) {
        new DecimalFormat();
        new DecimalFormat();
    }

    public void sumOddNumbers(double weight, long stamp, String label, boolean enabled, double offset, String extra) {
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new HashMap<>();
        new DecimalFormat();
        int sum = 0;
        // The odd values of n from 1 to 9 are added, and the total is printed after each addition:
        // 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // The exception is built with the rotated message, split 2 of 4, but is not thrown, so the
        // block returns normally. The catch wraps any exception raised inside the block in an
        // unchecked RuntimeException.
        try {
            int split = 4 - 2 % 4;
            String head = "brjH".substring(0, split);
            String message = "brjH".substring(split, 4).concat(head);
            new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateCollections(boolean enabled, float ratio, String label, double weight) {
        new ArrayList<>();
        new SimpleDateFormat();
        new HashMap<>();
        new Hashtable<>();
    }

    private void idle(int count, long stamp, String label, long end, String extra, boolean enabled, String name) {}

    public void noop(long stamp, double weight, String label, long end) {}
}
