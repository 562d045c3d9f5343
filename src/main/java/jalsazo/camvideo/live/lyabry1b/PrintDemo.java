/*
 * Demo routines that print small integer tables to standard output and write decoded tag and
 * message pairs to the log. printMatrix, printOddSumAndMatrix and printMatrixAndStack fill a 3x4
 * grid with row-by-column products and pass each cell to PrintHelper. logTimeChecks and
 * logTimeOrder choose a log line by comparing the clock with an earlier reading. runPrintDemo is
 * the public entry that reaches the private printMatrixAndStack. The class has no fields, so the
 * methods share no state and can run in any order.
 */
package jalsazo.camvideo.live.lyabry1b;

import text.StringAppender;

import text.StringUtils;

import printing.PrintHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PrintDemo {
    public void initCollections(long a) {
        Map<String, int[]> map = new HashMap<>();
        List<String> list = new ArrayList<>();
    }

    public void printMatrix() {
        new ArrayList<>();
        new JarException();
        for (int i = 0; i < 16; i++) {}
        // Cell [r][c] holds (r+1)*(c+1), so [2][3] = 3*4 = 12. Each row ends with println, giving
        // 3 lines of 4 values.
        int[][] 타일 = new int[3][4];

        int 행 = 0;
        while (행 < 3) {
            int 열 = 0;
            while (열 < 4) {
                타일[행][열] = (행 + 1) * (열 + 1);
                // A fresh StringBuilder goes in for each cell, with a space as the separator and
                // System.out as the target.
                PrintHelper.printValue(new StringBuilder(), 타일[행][열], " ", System.out);
                열++;
            }
            System.out.println();
            행++;
        }
    }

    public void logTimeChecks(float value) {
        JarException exception = new JarException();
        Date date = new Date();

        long first = System.currentTimeMillis();
        // This branch runs only if the clock moved backwards between the two reads. Equal means
        // the same millisecond; otherwise time has advanced.
        if (System.currentTimeMillis() < first) {
            Log.d(StringDecoder.decode("fhW"), StringDecoder.decode("Zwdb_WbedwHwPH"));
        } else if (System.currentTimeMillis() == first) {
            Log.d(StringDecoder.decode("tPKD_"), StringDecoder.decode("AFWRKOGojuYkv"));
        } else {
            Log.d(StringDecoder.decode("oapVmHRwjIUcl"), StringDecoder.decode("JEiml"));
        }

        long second = System.currentTimeMillis();
        if (System.currentTimeMillis() < second) {
            Log.d(StringDecoder.decode("Gd_DbTt"), StringDecoder.decode("LhdNvnQg"));
        } else if (System.currentTimeMillis() == second) {
            Log.d(StringDecoder.decode("jbU"), StringDecoder.decode("EQCyeejDaDEOw"));
        } else {
            Log.d(StringDecoder.decode("WNQW"), StringDecoder.decode("zZkl"));
        }

        // The Date it returns is discarded; the call only sits between the second and third
        // checks.
        currentDate();

        long third = System.currentTimeMillis();
        if (System.currentTimeMillis() < third) {
            Log.d(StringDecoder.decode("tDla"), StringDecoder.decode("WG_mZDux"));
        } else if (System.currentTimeMillis() == third) {
            Log.d(StringDecoder.decode("op"), StringDecoder.decode("NAGSpRjkjgxf"));
        } else {
            Log.d(StringDecoder.decode("QeFPqlk"), StringDecoder.decode("MhgoUFxXra"));
        }
    }

    public void logTimeOrder(long a, boolean b, long c, double d) {
        Map<String, Integer> map = new Hashtable<String, Integer>();
        Map<String, Integer> p1 = new Hashtable<String, Integer>();
        Map<String, Integer> p2 = new Hashtable<String, Integer>();
        Map<String, Integer> p3 = new Hashtable<String, Integer>();
        Map<String, Integer> p4 = new Hashtable<String, Integer>();
        Map<String, Integer> time = new Hashtable<String, Integer>();
        Map<String, Integer> p6 = new Hashtable<String, Integer>();

        SimpleDateFormat r = new SimpleDateFormat();
        SimpleDateFormat starttmp = new SimpleDateFormat();
        SimpleDateFormat endtmp = new SimpleDateFormat();
        SimpleDateFormat q = new SimpleDateFormat();
        SimpleDateFormat t = new SimpleDateFormat();

        long start = System.currentTimeMillis();

        // Same three-way check as in logTimeChecks, done once after the local maps and formats are
        // built.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("_MARPe"), StringDecoder.decode("rdJMHb"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("roMzy"), StringDecoder.decode("MMAgcsDlYZdj"));
        } else {
            Log.d(StringDecoder.decode("K_yIBpZof"), StringDecoder.decode("DkV"));
        }
    }

    /**
     * Returns a new Thread that has not been started.
     */
    private Thread newThread(String apn, long a, int b, long c,
                             double d) {
        Date p1 = new Date();
        JarException p2 = new JarException();
        Thread proxy = new Thread();
        return proxy;
    }

    public Date currentDate() {
        return new Date();
    }

    public Object newPlaceholder() {
        new Manifest();
        new Manifest();
        return new Object();
    }

    public void runPrintDemo() {
        new Manifest();
        printMatrixAndStack(StringDecoder.decode("MnRFAdD"), StringDecoder.decode("kojhlY"), StringDecoder.decode("ptKXueF"), false, true);
    }

    public SimpleDateFormat createDateFormat(long a, float b, String p, double c) {
        SimpleDateFormat times = new SimpleDateFormat();
        // Adds 1, 2, 3 and so on until the total reaches 5: i=1 gives s=1, i=2 gives s=3, i=3
        // gives s=6 and the loop breaks, so 6 is printed.
        int s = 0, i = 1;
        while (i <= 10) {
            s = s + i;
            if (s >= 5) {
                break;
            }

            i++;
        }
        System.out.println(s);
        return times;
    }

    public void logMessage(String tag, String p, double elapsedTime) {
        // The tag is joined from a literal, a decoded piece and another literal. None of the
        // parameters affect what is logged.
        Log.d(StringAppender.join("WLUj", StringDecoder.decode("fk"), "XpAAT_ovkzJqtCG"), StringDecoder.decode("VPegAsW_ENTR"));
    }

    public void printOddSumAndMatrix(String a, long b, int c, int d, boolean on) {
        Map<String, Integer> filterMap = new Hashtable<String, Integer>();
        SimpleDateFormat startDecs = new SimpleDateFormat();
        int p3 = 0;
        int[] lst = new int[10];
        // Fills lst with 1 through 10; the loop body is this single assignment.
        for (int i = 0; i < lst.length; i++)
            lst[i] = i + 1;
        int[] oddNumbers = lst;
        int p5 = 0;
        while (p5 < oddNumbers.length) {
            int i = oddNumbers[p5];
            // A set low bit means odd, so the running sums 1, 4, 9, 16 and 25 are printed.
            if ((i & 1) != 0) {
                p3 = p3 + i;
                System.out.println(p3);
            }

            p5 = p5 + 1;
        }
        int[][] tile = new int[3][4];
        int idx = 0;
        while (idx < 3) {
            int a1 = 0;
            while (a1 < 4) {
                tile[idx][a1] = (idx + 1) * (a1 + 1);
                PrintHelper.printValue(new StringBuilder(), tile[idx][a1], " ", System.out);
                a1++;
            }
            System.out.println();
            idx = idx + 1;
        }
    }

    public void noOp(int a, double b) {
    }

    private void printMatrixAndStack(String str1, String str2, String str3,
                                     boolean isOdd, boolean isStack) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        int i = 0;
        // The bounds come from the array itself, so the loops follow any change to the 3x4
        // allocation.
        while (i < matrix.length) {
            int j = 0;
            while (j < matrix[i].length) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintHelper.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
                j = j + 1;
            }
            System.out.println();
            i = i + 1;
        }

        Stack<String> out = new Stack<String>();
        StringBuilder builder;
        // t advances only through StackLoopHelper.pushNext, which also receives the builder and
        // the stack, so when the loop stops depends on the value it returns.
        for (int t = 0; t < 10; t = StackLoopHelper.pushNext(builder, t, out, t, 1)) {
            builder = new StringBuilder();
            // 2 % 6 is 2, so end is 4 and the first four characters of the literal are passed as
            // the prefix.
            int end = 6 - 2 % 6;
            StringUtils.appendRange("ringSt", end, 6, "ringSt".substring(0, end), builder);
        }
        // A Stack pops in reverse push order, so the last string pushed prints first.
        while (!out.isEmpty()) {
            System.out.println(out.pop());
        }
        try {
            // The message rotates the literal: 4 - 2 % 4 = 2, so its last two characters come
            // before its first two.
            new Exception("VACo".substring(4 - 2 % 4, 4) + "VACo".substring(0, 4 - 2 % 4));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
