/*
 * Prints product grids and running sums to System.out, logs through Log.d with decoded tags and
 * messages, and returns fresh empty objects from its factory-style methods. runExceptionProbe
 * calls checkClockAndLog, checkClockAndInit ends in initCollections, and sumOddAndPrint calls
 * printMatrix first. Several methods wrap any Exception raised in a try block in a
 * RuntimeException. No fields exist, so calls are independent.
 */
package jalsazo.camvideo.live.lyabry1b;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeReporter {

    public void checkClockAndLog(long timestamp, String label, double scale) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        try {
            // Created but never thrown.
            new Exception(StringDecoder.decode("bCpzxtoKIj"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        long ms = System.currentTimeMillis();
        // ms is read once, and each test reads the clock again. For example, with ms at 500, a
        // second read of 500 fails the first test; a third read of 500 then logs the equal branch.
        if (System.currentTimeMillis() < ms) {
            Log.d(StringDecoder.decode("DGBjr"), StringDecoder.decode("QaA"));
        } else if (System.currentTimeMillis() == ms) {
            Log.d(StringDecoder.decode("eJCRkiRV"), StringDecoder.decode("oEynO"));
        } else {
            Log.d(StringDecoder.decode("epZOiiY_gaVZQwY"), StringDecoder.decode("tCTLTLEbRE"));
        }
    }

    public void initCollections(float scale, boolean flag, String label, boolean verbose, String first, String second, boolean extra) {
        Manifest mA = new Manifest();
        HashMap<String, int[]> values = new HashMap<>();
        ArrayList<String> rows = new ArrayList<>();
        Manifest mB = new Manifest();
    }

    public void printMatrices(int count, double value) {
        Date d = new Date();
        JarException jex = new JarException();
        try {
            // The last two characters are moved to the front.
            String s = "OoQQYLnFarKv";
            int cut = 2 % 12;
            // 2 % 12 is 2, so the pieces are indices 10 to 12 and 0 to 10 of the twelve-character
            // literal, both in range.
            new Exception(s.substring(12 - cut, 12) + s.substring(0, 12 - cut));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] gridOne = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridOne[row][col] = (row + 1) * (col + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), gridOne[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The second grid repeats the same values, so six rows print in total, with the first
        // three matching the last three.
        int[][] gridTwo = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridTwo[row][col] = (row + 1) * (col + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), gridTwo[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumOddAndPrint(int count, String label, float scale, boolean flag) {
        // The grid prints before the sums, so the output is three grid rows followed by 1, 4, 9,
        // 16 and 25 on separate lines.
        printMatrix(802, 578, false, 5018L);
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public void probeException() {
        Hashtable<String, int[][]> a = new Hashtable<>();
        Hashtable<String, int[][]> b = new Hashtable<>();
        try {
            String s = "lfNIhqdgrUPjU";
            int cut = 2 % 13;
            // 2 % 13 is 2, so the split is at index 11, and both substrings lie within the
            // thirteen characters.
            new Exception(s.substring(13 - cut, 13) + s.substring(0, 13 - cut));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockAndInit(long stamp, float scale, String label) {
        Hashtable<String, int[][]> a = new Hashtable<>();
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            Log.d(StringDecoder.decode("pXxpSpWrXdji"), StringDecoder.decode("dMYmb"));
        } else if (System.currentTimeMillis() == ms) {
            Log.d(StringDecoder.decode("SpMle_NOoNEdFuS"), StringDecoder.decode("Ciy"));
        } else {
            Log.d(StringDecoder.decode("tcqqP_aQxi"), StringDecoder.decode("YMDHwsbLeVv"));
        }
        // initCollections runs after one of the three logs, and its arguments are decoded before
        // the call.
        initCollections(-0.9131652F, false, StringDecoder.decode("cPCy"), false, StringDecoder.decode("JKbff"), StringDecoder.decode("Pl"), false);
    }

    public void printMatrix(int count, int limit, boolean flag, long seed) {
        Date d = new Date();
        HashMap<String, String> map = new HashMap<>();
        int[][] gridOne = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridOne[row][col] = (row + 1) * (col + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), gridOne[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public String createEmptyString(int count) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException jex = new JarException();
        // new String() gives an empty string, and each call returns a new instance.
        return new String();
    }

    public void runExceptionProbe(double value, String label, String tag, float scale, int count) {
        HashMap<String, String> p1 = new HashMap<>();
        Manifest mA = new Manifest();
        Hashtable<String, int[][]> table = new Hashtable<>();
        // checkClockAndLog runs first, including its own try block and clock log, before this
        // method's try.
        checkClockAndLog(9899L, StringDecoder.decode("BhHtDC"), 0.0);
        try {
            new Exception(StringDecoder.decode("Ckh_"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void initMaps(double value) {
        HashMap<String, HashMap<String, int[][]>> outer = new HashMap<>();
        Manifest mA = new Manifest();
    }

    public Properties createPropertiesWithProbe(float scale) {
        ArrayList<String> rows = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        JarException jex = new JarException();
        try {
            String s = "i_rKSRiBUuIFqd";
            int cut = 2 % 14;
            // 2 % 14 is 2, so the pieces are indices 12 to 14 and 0 to 12 of the fourteen
            // characters.
            new Exception(s.substring(14 - cut, 14) + s.substring(0, 14 - cut));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // An empty Properties is returned only when the try block completes. Otherwise the
        // RuntimeException escapes and nothing is returned.
        return new Properties();
    }

    public void initFormatters(float scale) {
        SimpleDateFormat d1 = new SimpleDateFormat();
        SimpleDateFormat d2 = new SimpleDateFormat();
    }

    public void warmUpMap(boolean flag, double value, boolean first, boolean second, boolean third, double ratio, double offset) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < 8; i++) {
        }
    }
}
