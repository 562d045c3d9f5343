/*
 * Mixes console output of fixed tables and sums with debug logging whose tags and messages come
 * from string rotations, StringDecoder calls and CrashReportUploader.logDebug. There are no
 * fields, so methods share no state. The one call between them is dispatchLog handing computed
 * strings to prepareState. Some methods choose a log line by comparing the current time with a
 * second clock read or with a value read from TimestampStore.
 */
package jalsazo.camvideo.live.diagnostics4;

import logging.LogWriter;

import app.media.CrashReportUploader;

import timing.TimestampStore;

import android.util.Log;

import strings.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {
    private void printMatrices(double d, double d2, long j, float f, String str, boolean z, String str2, double d3) {
        new Date();
        for (int i = 0; i < 89; i++) {
        }
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                System.out.print(iArr[i2][i3] + " ");
            }
            System.out.println();
        }
        int[][] iArr2 = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr2[i4][i5] = (i4 + 1) * (i5 + 1);
                System.out.print(iArr2[i4][i5] + " ");
            }
            System.out.println();
        }
    }

    public void logMessage(long j, long j2, String str, double d, float f, long j3, boolean z, String str2) {
        // The tag comes from CrashReportUploader.logDebug and the message from
        // StringDecoder.decode, and both are computed from literals only.
        Log.d(CrashReportUploader.logDebug("mvct", StringDecoder.decode("EGJmyOEw"), "xeCZEYzttrUzOE"), StringDecoder.decode("xYw"));
    }

    public void dispatchLog(double d, int i, String str, double d2, boolean z) {
        new HashMap();
        new SimpleDateFormat();
        // All arguments, including the logDebug and decode calls, are evaluated before
        // prepareState runs. Those helpers are therefore invoked on every call, though
        // prepareState itself only creates two objects.
        prepareState(CrashReportUploader.logDebug("JBEGeCrXYNX", StringDecoder.decode("ILbwiRb"), "wG_"), 1370L, 5.578853932803997d, StringDecoder.decode("e_YYsS"), false, 7999, StringDecoder.decode("PipEAyGo"));
    }

    /**
     * Prints the product table, then picks one of three LogWriter entries by comparing two clock
     * reads.
     */
    public void buildMatrixAndLog(int i, long j, long j2, int i2, String str) {
        int[][] iArr = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                System.out.print(iArr[i3][i4] + " ");
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            String str2 = "bOfqG";
            // For the 2-character literal the computed index is 2 - 0 = 2, so the prefix is the
            // whole literal. The 5-character message moves its last two characters to the front.
            LogWriter.write("Yb", 2 - (2 % 2), 2, "Yb".substring(0, 2 - (2 % 2)), new StringBuilder().append(str2.substring(5 - (2 % 5), 5)).append(str2.substring(0, 5 - (2 % 5))).toString());
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            String str3 = "q_npv";
            LogWriter.write("DjQfEetqV", 9 - (2 % 9), 9, "DjQfEetqV".substring(0, 9 - (2 % 9)), new StringBuilder().append(str3.substring(5 - (2 % 5), 5)).append(str3.substring(0, 5 - (2 % 5))).toString());
        } else {
            String str4 = "ypp_XUpdmhCFfcA";
            LogWriter.write("QjHoPNuM", 8 - (2 % 8), 8, "QjHoPNuM".substring(0, 8 - (2 % 8)), new StringBuilder().append(str4.substring(15 - (2 % 15), 15)).append(str4.substring(0, 15 - (2 % 15))).toString());
        }
    }

    public void logAndSumOdd(long j, String str, boolean z, int i) {
        new Manifest();
        // The stored timestamp decides the branch: a value in the future, one equal to now, and
        // one in the past each log a different decoded tag and message.
        long timestamp = TimestampStore.read("aBizfjcEpET_IIN", StringDecoder.decode("KIWhLTgiFCwelNG"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("ihcCHRJNcufkADP"), StringDecoder.decode("Owzm_eITjAi"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("klsTeot"), StringDecoder.decode("KqkYmLtxohE"));
        } else {
            Log.d(StringDecoder.decode("KRUIj"), StringDecoder.decode("zWc_"));
        }
        try {
            // The Exception is constructed but not thrown. The catch only wraps a failure from
            // StringDecoder.decode into a RuntimeException, which ends the method before the sum
            // is printed.
            new Exception(StringDecoder.decode("PmR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i2 = 0;
        // The same odd-number running sum as elsewhere, printing 1, 4, 9, 16 and 25.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    public void createTable(int i, int i2, double d) {
        new Hashtable();
    }

    public void logFormatted(String str, long j, double d, long j2, int i) {
        new DecimalFormat();
        new Date();
        new JarException();
        String str2 = "ORiu";
        // Both strings are rotations. The 4-character tag puts its last two characters first, and
        // the 3-character message, with 2 % 3 = 2, puts its last two characters before its first.
        Log.d(new StringBuilder().append(str2.substring(4 - (2 % 4), 4)).append(str2.substring(0, 4 - (2 % 4))).toString(), new StringBuilder().append("oVU".substring(3 - (2 % 3), 3)).append("oVU".substring(0, 3 - (2 % 3))).toString());
    }

    public void initHolders(boolean z, int i, boolean z2) {
        new JarException();
        new JarException();
        new Manifest();
    }

    public void prepareState(String str, long j, double d, String str2, boolean z, int i, String str3) {
        new JarException();
        new SimpleDateFormat();
    }

    public void collectItems(boolean z, int i, float f, String str, boolean z2) {
        new ArrayList();
        new Date();
    }
}
