/*
 * A class with no fields whose methods stand alone. logElapsedTimeBranch and printSumUntilLimit
 * use the same running sum, which stops once it reaches 5, and print it; logElapsedTimeBranch then
 * picks one of three debug logs by comparing clock readings. loopAndLoadProperties calls
 * allocateTables with decoded strings before returning a new Properties. The rest log one fixed
 * tag or build local objects.
 */
package jalsazo.camvideo.live.media;

import android.util.Log;

import text.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;

public class StubReporter {
    public void throwWrappedLogError(boolean z) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        Date date = new Date();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        try {
            // Length 7 gives a cut at 5, and any exception from building the message is wrapped in
            // RuntimeException.
            new Exception("VZCFLIE".substring(7 - 2 % 7, "VZCFLIE".length()) + "VZCFLIE".substring(0, 7 - 2 % 7));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logElapsedTimeBranch() {
        JarException jarException = new JarException();
        new Date();
        int i = 0;
        // Adds 1, 2, 3, giving totals 1, 3, 6. It stops at 6, the first total not below 5, so 6 is
        // printed.
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
        long currentTimeMillis = System.currentTimeMillis();
        // A later clock read can be smaller only if the wall clock is set back, equal if both
        // reads share a millisecond, and larger otherwise; each case logs a different pair.
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Tag length 7 gives a cut at 5, and message length 10 gives a cut at 8.
            Log.d("HaHweiC".substring(7 - 2 % 7, "HaHweiC".length()) + "HaHweiC".substring(0, 7 - 2 % 7), "YhMMkbXKLQ".substring(10 - 2 % 10, "YhMMkbXKLQ".length()) + "YhMMkbXKLQ".substring(0, 10 - 2 % 10));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Tag length 11 gives a cut at 9, and message length 6 gives a cut at 4.
            Log.d("GyqjM_whgSY".substring(11 - 2 % 11, "GyqjM_whgSY".length()) + "GyqjM_whgSY".substring(0, 11 - 2 % 11), "_taWLe".substring(6 - 2 % 6, "_taWLe".length()) + "_taWLe".substring(0, 6 - 2 % 6));
        } else {
            // Tag length 15 gives a cut at 13, and message length 4 swaps the two halves.
            Log.d("Yoa_NbnJeG_HKZu".substring(15 - 2 % 15, "Yoa_NbnJeG_HKZu".length()) + "Yoa_NbnJeG_HKZu".substring(0, 15 - 2 % 15), "fgUJ".substring(4 - 2 % 4, "fgUJ".length()) + "fgUJ".substring(0, 4 - 2 % 4));
        }
    }

    public void allocateDecimalFormat(double d, String str, long j, boolean z) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        ArrayList arrayList = new ArrayList();
    }

    public Properties createProperties() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        new DecimalFormat();
        Date date = new Date();
        java.util.Properties properties = new java.util.Properties();
        return properties;
    }

    public void allocateMapsAndTables(float f, boolean z, double d, double d2, int i, String str) {
        HashMap hashMap = new HashMap();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        Hashtable hashtable = new Hashtable();
    }

    public Properties loopAndLoadProperties(boolean z, int i) {
        JarException jarException = new JarException();
        new JarException();
        HashMap hashMap = new HashMap();
        for (int i2 = 0; i2 < 41; i2++) {
        }
        // The arguments are a fixed number, four strings decoded at run time, and zero;
        // allocateTables reads none of them.
        allocateTables(248, StringDecoder.decode("dR"), StringDecoder.decode("b_pPhwnIHW"), StringDecoder.decode("Hql"), 0.0f, StringDecoder.decode("mRJj"));
        java.util.Properties properties = new java.util.Properties();
        return properties;
    }

    public void logBranchTags(boolean z) {
        // Tag length 15 gives a cut at 13, and message length 6 gives a cut at 4.
        Log.d("ZiTvtHshPsprjSN".substring(15 - 2 % 15, "ZiTvtHshPsprjSN".length()) + "ZiTvtHshPsprjSN".substring(0, 15 - 2 % 15), "b_dLXr".substring(6 - 2 % 6, "b_dLXr".length()) + "b_dLXr".substring(0, 6 - 2 % 6));
    }

    public void allocateDecimal(int i, double d, long j, long j2, long j3, float f, float f2, long j4) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void printSumUntilLimit(float f, String str, double d, double d2) {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        new Hashtable();
        int i = 0;
        // Same early stop as logElapsedTimeBranch: the total reaches 6 on the third step, and that
        // value is printed.
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
    }

    public void allocateTables(long j, String str, String str2, String str3, float f, String str4) {
        new HashMap();
        new Hashtable();
        JarException jarException = new JarException();
    }
}
