/*
 * Emits diagnostic lines to standard output and the Android log. Every log tag and message passes
 * through StringDecoder.decode, and some tags are also joined with literals by
 * StringUtils.combine. checkAndReport forwards to logError with fixed arguments, so calling it
 * produces logError's single debug line. The other methods hold no fields and run independently,
 * printing a capped sum, a 3x4 product grid, or a stack drained in pop order, or logging a message
 * chosen by comparing two clock readings.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringUtils;
import text.StringAppender;

import printing.PrintHelper;

import decoding.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportWriter {
    /**
     * Ignores its own parameters and calls logError with a combined label, fixed numbers and a
     * decoded suffix. logError reads none of these, so the result is its one debug line.
     */
    public void checkAndReport(float factor, boolean scale, double length, String name, int base, float weight, long total) {
        try {
            new Exception(StringDecoder.decode("ZE"));
        } catch (Exception k) {
            throw new RuntimeException(k);
        }
        logError(StringUtils.combine("qNkCCaAKqjDN", StringDecoder.decode("XBVl"), "CfFCuY_SNs"), true, 7629, -0.06745990755895237, StringDecoder.decode("HyT"), true, 5389L);
    }

    /**
     * Prints 6: the running sum 1, 3, 6 first reaches 5 or more on the third step.
     */
    public void printSum(boolean min, boolean ratio) {
        Date myDate = new Date();
        Hashtable<String,String> myHashtable = new Hashtable<>();
        Date myDate1 = new Date();
        DecimalFormat myDecimalFormat = new DecimalFormat();
        int sum = 0;
        for (int i1 = 1; i1 <= 10; i1++) {
            sum += i1;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Logs one of three debug lines, depending on whether a second clock read is earlier than,
     * equal to, or later than the first.
     */
    public void logClockState(int score, String count, String length, int k, double ratio, long height, int a, long total, String flag) {
        Hashtable<String,String> myHashtable = new Hashtable<>();
        ArrayList<String> myArrayList = new ArrayList<>();
        long time = System.currentTimeMillis();
        // Earlier only when the system clock was set back between the two reads; equal when both
        // reads land in the same millisecond.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("Rcnl_dJB"), StringDecoder.decode("dcgsMXL"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("tVPXb"), StringDecoder.decode("cCUxyLY"));
        } else {
            Log.d(StringDecoder.decode("WslpGZi"), StringDecoder.decode("cmLlunqe"));
        }
    }

    /**
     * Pushes helper-built strings and prints them in reverse push order, then logs the
     * clock-comparison line and a final fixed debug line, and returns a new plain Object.
     */
    public Object drainStackAndLogTime(int message, boolean b, String total, int score) {
        ArrayList<String> myArrayList = new ArrayList<>();
        Stack<String> s = new Stack<>();
        // The header has no increment; the loop relies on StackLoopHelper.pushAndNext to return
        // the next index and stops once it reaches 10.
        for (int i1 = 0; i1 < 10; ) {
            StringBuilder builder = new StringBuilder();
            // Passes the literal, the bounds 4 and 6, and its first four characters "ring" to the
            // appender.
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
            i1 = StackLoopHelper.pushAndNext(builder, i1, s, i1, 1);
        }
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("Mbmoti_Akbyp"), StringDecoder.decode("dY_ZxeFEcNP"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("GBhua"), StringDecoder.decode("QVv_AJZCjCiScX"));
        } else {
            Log.d(StringDecoder.decode("pZWT"), StringDecoder.decode("YlQduXKT_Ld_"));
        }
        Log.d(StringDecoder.decode("fwE"), StringDecoder.decode("xEqTb"));
        return new Object();
    }

    public void initHashMaps(double name) {
        ArrayList<String> myArrayList = new ArrayList<>();
        Date myDate = new Date();
        HashMap<String,String> myHashMap = new HashMap<>();
        HashMap<String,String> myHashMap1 = new HashMap<>();
        HashMap<String,String> myHashMap2 = new HashMap<>();
        HashMap<String,String> myHashMap3 = new HashMap<>();
        HashMap<String,String> myHashMap4 = new HashMap<>();
        HashMap<String,String> myHashMap5 = new HashMap<>();
        HashMap<String,String> myHashMap6 = new HashMap<>();
        HashMap<String,String> myHashMap7 = new HashMap<>();
        HashMap<String,String> myHashMap8 = new HashMap<>();
    }

    public void prepareMaps(float flag, boolean ratio, double flag1, float key, String prefix) {
        JarException myJarException = new JarException();
        HashMap<String,String> myHashMap = new HashMap<>();
        HashMap<String,String> myHashMap1 = new HashMap<>();
    }

    public void prepareTable(float name, String length, float key, boolean b, int count, boolean a) {
        JarException myJarException = new JarException();
        Hashtable<String,String> myHashtable = new Hashtable<>();
    }

    public void prepareDecimalFormat(boolean a) {
        ArrayList<String> myArrayList = new ArrayList<>();
        Manifest myManifest = new Manifest();
        DecimalFormat myDecimalFormat = new DecimalFormat();
    }

    /**
     * Despite its name, this logs at debug level through Log.d, and none of its parameters affect
     * the output.
     */
    public void logError(String label, boolean total, int message, double value1, String suffix, boolean x, long length) {
        DecimalFormat myDecimalFormat = new DecimalFormat();
        Date myDate = new Date();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("UfAgPmageS"));
        } catch (Exception k) {
            throw new RuntimeException(k);
        }
        Log.d(StringDecoder.decode("UdV"), StringDecoder.decode("EWK_"));
    }

    /**
     * Prints three rows of four products (i+1)*(j+1), from 1 2 3 4 up to 3 6 9 12. Each value goes
     * to PrintHelper with a space separator, and each row ends with a newline.
     */
    public void printMatrix(double suffix, boolean total, boolean value1, boolean base, String a, float timeout) {
        int m = 3, n = 4;

        int[][] arr = new int[m][n];

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++)
            {
                arr[i][j] = (i + 1) * (j + 1);


                PrintHelper.printValue(new StringBuilder(), arr[i][j], " ", System.out);
            }


            System.out.println();
        }
    }

    /**
     * The tag is StringUtils.combine of two literals around a decoded part; no parameter is read.
     */
    public void logMessage(boolean name, int factor, double length, boolean msg, long owner, String a) {
        Log.d(StringUtils.combine("ZAPiplED", StringDecoder.decode("dKZBe_lMCiwqcc"), "xjJetmShwE"), StringDecoder.decode("WG_QDjxBwUljF"));
    }

    public void prepareList(int weight, int msg, boolean length, double value1, double base, String factor, long total, float a) {
        ArrayList<String> myArrayList = new ArrayList<>();
    }

    public void ignoreInput(double flag, String weight) {

    }
}
