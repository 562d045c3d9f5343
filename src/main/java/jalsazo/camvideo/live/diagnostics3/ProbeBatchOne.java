/*
 * Diagnostic routines that write fixed debug log entries, print to standard output, or only
 * construct library objects. The printing ones output a 3-by-4 product table, running sums of odd
 * numbers, or the contents of a stack. Other methods pick one of three log entries by comparing
 * clock readings. No state is shared between methods, and the only internal call is
 * allocateManifestAndLog invoking allocateDateObjects, so the methods can be called in any order.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;

import printing.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Declares no fields, so calls cannot influence one another through instance state.
 */
public class ProbeBatchOne {
    /**
     * Tag and message both come from StringDecoder.decode applied to literals, so every call
     * writes the same entry whatever arguments it gets.
     */
    public void logDebugMessage(String marker, int step, int total, long code, long bufferSize, double flags, int diagA, int diagB) {
        Log.d(StringDecoder.decode("QieresRX"), StringDecoder.decode("i_rJgjPAZCUMfNJ"));
    }

    public void allocateFormatters() {
        DecimalFormat fmt1 = new DecimalFormat();
        JarException jarEx1 = new JarException();
        JarException jarEx2 = new JarException();
    }

    /**
     * allocateDateObjects runs before Log.d, so the debug entry is written only after that call
     * returns normally.
     */
    public void allocateManifestAndLog(float speed, String tag, float delta, boolean enabled) {
        Manifest man1 = new Manifest();
        JarException jarEx1 = new JarException();
        Manifest man2 = new Manifest();
        allocateDateObjects(-3.9674957169562153);
        Log.d(StringDecoder.decode("pq_zVqmJQshrj"), StringDecoder.decode("Fn"));
    }

    public void printMatrixAndOddSum(long seed, int bias, long span, String label) {
        DecimalFormat fmt = new DecimalFormat();
        int[][] matrix = new int[3][4];
        int accumulator = 0;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Each cell is (row index + 1) times (column index + 1), so the last cell, at
                // indices 2 and 3, holds 3 * 4 = 12. PrintHelper gets a fresh StringBuilder, the
                // value and a space for System.out, and println ends each row.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; ++i) {
            // Only odd i are added, and the total is printed after each addition, giving 1, 4, 9,
            // 16 and 25 for i = 1, 3, 5, 7 and 9.
            if (i % 2 != 0) {
                accumulator += i;
                System.out.println(accumulator);
            }
        }
    }

    public void logTimeComparison(long reference, int limit, boolean flag, long shift) {
        // The first branch runs only if a later reading is earlier, that is, if the wall clock was
        // set back. Each test calls currentTimeMillis again, so the inner != check uses a third
        // reading. The last branch runs only when that third reading still falls in the same
        // millisecond as timePast.
        long timePast = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePast) {
            Log.d(StringDecoder.decode("mq_ljpnlKpvnm"), StringDecoder.decode("NqDGsBbuwb"));
        } else {
            if (System.currentTimeMillis() != timePast) {
                Log.d(StringDecoder.decode("ZqbTCjgfmAh"), StringDecoder.decode("BUktnUamy_iVell"));
            } else {
                Log.d(StringDecoder.decode("a_JNDWukR_"), StringDecoder.decode("LHRFo"));
            }
        }
    }

    public void allocateDateObjects(double delta) {
        Manifest man = new Manifest();
        Date d1 = new Date();
        DecimalFormat fmt = new DecimalFormat();
    }

    public void failWithException() {
        Log.d(StringDecoder.decode("stEIExnnfB"), StringDecoder.decode("EAPRwdDnGCBw"));

        // Any Exception raised here is rethrown wrapped in an unchecked RuntimeException, which
        // keeps it off the method signature. The debug entry above is written first either way.
        try {
            new Exception(StringDecoder.decode("pcgE"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logEmptyLoop(double tempRef, long limit, double shift, double volts) {
        int cycle = 0;
        // The counter runs exactly 36 times before the entry is logged, whatever the arguments.
        while (cycle < 36) {
            cycle++;
        }
        Log.d(StringDecoder.decode("ELuASlBM"), StringDecoder.decode("YvLtRYBmTKjR"));
    }

    public void drainStackAndLogTime(float m1, boolean choice1, float m2, boolean choice2, String mode, float m3, boolean choice3, int idx, long pause) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<String, String>();
        Stack<String> stack = new Stack<String>();
        StringBuilder builder;
        // The loop's update step is StackLoopHelper.pushAndAdvance, and its return value becomes
        // the next i, so the loop ends only when that value reaches 10 or more. builder is
        // declared without a value, but the body assigns it before each update reads it, which
        // Java's definite-assignment rule requires.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendSlices("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        // Stack pops the last pushed entry first, so entries print in reverse push order and the
        // stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long timePast = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePast) {
            Log.d(StringDecoder.decode("jyaVTMcZMf"), StringDecoder.decode("dgtNsWn_PlnQ"));
        } else {
            if (System.currentTimeMillis() != timePast) {
                Log.d(StringDecoder.decode("neRC"), StringDecoder.decode("gVkqIFiXBGBMMj"));
            } else {
                Log.d(StringDecoder.decode("InCHnGTxp"), StringDecoder.decode("NqXPeUHsZzJNb"));
            }
        }
    }

    public void sumUntilLimit(float extra, int step, float weight, String tag, double threshold) {
        HashMap<String, String> props = new HashMap<String, String>();
        int running = 0;
        // The break fires once running reaches 5. The totals go 1, 3, 6, so the loop stops at i =
        // 3 and prints 6 rather than the full 55.
        for (int i = 1; i <= 10; i++) {
            running += i;
            if (running >= 5) break;
        }
        System.out.println(running);
    }

    public void allocateAndLogTime() {
        HashMap<String, String> m1 = new HashMap<String, String>();

        HashMap<String, String> m2 = new HashMap<String, String>();

        HashMap<String, String> m3 = new HashMap<String, String>();

        HashMap<String, String> m4 = new HashMap<String, String>();

        HashMap<String, String> m5 = new HashMap<String, String>();

        HashMap<String, String> m6 = new HashMap<String, String>();

        HashMap<String, String> m7 = new HashMap<String, String>();

        HashMap<String, String> m8 = new HashMap<String, String>();

        JarException jarEx = new JarException();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Hashtable<String, String> table = new Hashtable<String, String>();
        long timePast = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePast) {
            Log.d(StringDecoder.decode("dWJirVPGeLSaV"), StringDecoder.decode("pckjJeKhAGuwM"));
        } else {
            if (System.currentTimeMillis() != timePast) {
                Log.d(StringDecoder.decode("PtthHNVEP"), StringDecoder.decode("LZfIadSYUnzFja"));
            } else {
                Log.d(StringDecoder.decode("ls_kXhzNg"), StringDecoder.decode("bayQwdX"));
            }
        }
    }

    public void spinLoop(float flowLevel, float weight, String tag, float scale, String mode) {
        JarException jarEx1 = new JarException();
        JarException jarEx2 = new JarException();
        JarException jarEx3 = new JarException();
        JarException jarEx4 = new JarException();
        JarException jarEx5 = new JarException();
        JarException jarEx6 = new JarException();
        JarException jarEx7 = new JarException();
        JarException jarEx8 = new JarException();

        int iter = 0;
        while (iter < 88) {
            iter++;
        }
    }

    public void allocateFormat(float weight, double elapsed, double scaleFactor, long baseline, double averageMass, double rate, double threshold, float targetSpeed, double distance) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
    }
}
