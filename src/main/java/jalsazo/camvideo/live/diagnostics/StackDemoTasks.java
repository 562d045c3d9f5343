/*
 * Prints a stack of helper-built strings, fixed odd values and a 3x4 product grid, and writes
 * Android debug log entries whose tag and text come from StringDecoder. Two methods pick one of
 * three log entries by comparing repeated currentTimeMillis reads, and logCheckedException wraps
 * any failure while building its exception in a RuntimeException. Stack contents are popped, so
 * they print the last pushed entry first. The class holds no fields, so calls share no state and
 * may run in any order.
 */
package jalsazo.camvideo.live.diagnostics;

import strings.StringAppender;

import output.PrintHelper;

import text.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackDemoTasks {

    private void warmUpLoop(boolean s, float s1, boolean flags, String s4, float s15, double s151) {
        Hashtable<String,Integer> env1 = new Hashtable<>();
        Date env2 = new Date();
        for (int j = 0; j < 16; j++) {
        }
    }

    private void initFormatters(double s, float s1) {
        DecimalFormat env1 = new DecimalFormat();
        DecimalFormat env2 = new DecimalFormat();
        DecimalFormat env3 = new DecimalFormat();
        DecimalFormat env4 = new DecimalFormat();
        ArrayList<String> env5 = new ArrayList<>();
    }

    public Object logTimeAndReturnObject(long l, int i) {
        Manifest manifest = new Manifest();
        Map<String, Integer> counterMap = new HashMap<>();
        // Captures the clock once; each of the branch tests below reads it again.
        long start = System.currentTimeMillis();
        // Taken only when the wall clock moved backwards between reads, as after a system time
        // change.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("oLFXcuzEzlsVD"), StringDecoder.decode("GsSfEscK"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("SF_JFHIg_xut"), StringDecoder.decode("JTmml"));
        } else {
            Log.d(StringDecoder.decode("E_Dnk"), StringDecoder.decode("MYJgldJIptyFQ"));
        }
        // Each call returns a new Object, so results are never the same instance.
        return new Object();
    }

    public void printStackItems(double score, boolean flags, float s, String level, int i, float level1) {
        Hashtable<String, Integer> hash1 = new Hashtable<>();
        Map<String, Integer> hash = new HashMap<>();
        Date timestamp2 = new Date();
        Stack<String> stack2 = new Stack<>();
        StringBuilder sb;
        // The counter changes only through the value StackLoopHelper.pushAndAdvance returns, and
        // the loop body must assign sb before that header call reads it.
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndAdvance(sb, i2, stack2, i2, 1)) {
            sb = new StringBuilder();
            // The % operator binds tighter than -, so split is 6 - 2 = 4 and the prefix below is
            // "ring".
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), sb);
        }
        // Popping until empty prints entries in reverse of push order and leaves the stack empty.
        while (!stack2.isEmpty()) {
            System.out.println(stack2.pop());
        }
    }

    public void logCheckedException(long l, boolean floats, long l1, double score, long l2, float floatsb) {
        Manifest manifest = new Manifest();
        Manifest config = new Manifest();

        // Logged before the try block, so this entry appears even when the try block throws.
        Log.d(StringDecoder.decode("uD_RCCVUfDkyb"), StringDecoder.decode("GCu"));
        try {
            Exception exception = new Exception(StringDecoder.decode("QqMdFRbMY"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        for (int i = 0; i < 13; i++) {
        }
    }

    public void createTimestampTable(double duration, float threshold, double s4, String scheme, double retryLimit, String s5, int d2, float d21) {
        Date runTimestamp = new Date();
        Hashtable<String,Integer> cache = new Hashtable<>();
    }

    public void createSimpleFormat(double score, long timestamp) {
        SimpleDateFormat simpleFormatter = new SimpleDateFormat();
        JarException jException = new JarException();
    }

    public void printOddAndLogTime(long l, long l1, int i, double duration, long l2, String s3) {
        int[] vals = new int[]{1, 2, 3, 4, 5};
        // Prints 1, 3 and 5 before the clock comparison below logs one entry.
        for (int v : vals) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
        // Any clock read below that is later than start selects the final branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("KPw"), StringDecoder.decode("aireJscYSk"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("FWeMgrQBgBACWYd"), StringDecoder.decode("JfR"));
        } else {
            Log.d(StringDecoder.decode("MwlXLmjCL_ihQ"), StringDecoder.decode("zkqY_PkixidkxTb"));
        }
        for (int k = 0; k < 18; k++) {
        }
    }

    public void printMatrix(float s, int flags, boolean s11, double s112) {
        JarException env1 = new JarException();
        JarException env2 = new JarException();
        DecimalFormat env3 = new DecimalFormat();
        Map<String, Integer> cache = new HashMap<>();
        int[][] table = new int[3][4];
        for (int u = 0; u < 3; u++) {
            for (int v = 0; v < 4; v++) {
                // Each cell is (u + 1) * (v + 1), so rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                table[u][v] = (u + 1) * (v + 1);
                // A new StringBuilder per cell keeps each value's text separate before PrintHelper
                // writes it with a trailing space.
                PrintHelper.appendAndPrint(new StringBuilder(), table[u][v], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logFormatterSetup(long l, long b, int i, float f) {
        Map<String, Integer> mapA = new HashMap<>();
        SimpleDateFormat formatterA = new SimpleDateFormat();
        SimpleDateFormat formatterB = new SimpleDateFormat();
        SimpleDateFormat formatterC = new SimpleDateFormat();
        SimpleDateFormat formatterD = new SimpleDateFormat();
        SimpleDateFormat formatterE = new SimpleDateFormat();
        SimpleDateFormat formatterF = new SimpleDateFormat();
        SimpleDateFormat formatterG = new SimpleDateFormat();
        DecimalFormat decA = new DecimalFormat();
        Date tsA = new Date();

        // Writes one debug entry whose tag and message are both decoded.
        Log.d(StringDecoder.decode("U_RKpRIgnCmCLn"), StringDecoder.decode("oNiuaGTc"));
    }

    public void initUtilityObjects(double score, long timestamp, int priority, double level, double level1, int d, String s3, double d1, boolean d0) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Date ts = new Date();
        ArrayList<String> tags = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
    }

    public void noOpSetup(float s, int s1) {
    }

    public String createEmptyString(double duration, double limit) {
        // new String() gives a new empty instance of length zero on each call, not the shared ""
        // literal.
        return new String();
    }
}
