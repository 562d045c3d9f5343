/*
 * Writes diagnostic output to standard output and the Android log. Several methods fill an
 * ArrayList or Stack through helper calls inside counter loops and print the result; others print
 * a 3x4 multiplication grid or a capped running sum, or pick a log message by comparing two clock
 * readings. The only shared state is the inRecurseAndThrow flag, which only recurseAndThrow reads
 * and writes, so the other methods can be called in any order. No method reads its parameters, and
 * the methods with return values return freshly built empty objects rather than anything derived
 * from their input.
 */
package jalsazo.camvideo.live.diagnostics3;

import text.StringAppender;

import loops.LoopHelper;

import text.StackFactory;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogDump {
    public void printTables(int length) {
        Hashtable<String,String> myHashtable = new Hashtable<>();
        ArrayList<String> myArrayList = new ArrayList<>();
        // The header never advances i; LoopHelper.addAndNext returns the next counter value, so
        // the loop ends only when that return reaches 10 or more.
        for(int i=0;i<10;) {
            StringBuilder builder = new StringBuilder();
            // The fourth argument is the literal's first four characters, "ring". The helper gets
            // the literal, the bounds 4 and 6, and the builder to fill.
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
            i = LoopHelper.addAndNext(builder, i, myArrayList, i, 1);
        }
        // Prints the entries in the order the helper added them.
        for (String s : myArrayList) {
            System.out.println(s);
        }
        // Both the tag and the message of this debug line come from StringDecoder.decode.
        Log.d(StringDecoder.decode("omSBCeO_LFZD"), StringDecoder.decode("xiy"));
        int m = 3, n = 4;

        // Grid of 3 rows by 4 columns. Each cell is the product of its 1-based row and column, so
        // the last row reads 3 6 9 12.
        int[][] arr = new int[m][n];

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++)
            {
                arr[i][j] = (i + 1) * (j + 1);


                // Each cell gets a fresh builder and a space separator; the row's line break comes
                // from the println after the inner loop.
                PrintHelper.printValue(new StringBuilder(), arr[i][j], " ", System.out);
            }


            System.out.println();
        }
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable.
     */
    public Thread createThread(float scale) {
        HashMap<String,String> myHashMap = new HashMap<>();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        for (int i2 = 0; i2 < 83; i2++) {

        }
        return new Thread();
    }

    /**
     * Returns a new empty StringBuilder whatever the arguments are.
     */
    public StringBuilder createBuilder(long length, boolean enabled, long start, float scale, int offset) {
        ArrayList<String> myArrayList = new ArrayList<>();
        JarException myJarException = new JarException();
        return new StringBuilder();
    }

    /**
     * Fills a stack through a helper-driven loop and prints it in pop order, then prints a running
     * sum that stops once it reaches 5.
     */
    public void drainStackAndSum(String label, String value, boolean flag, long offset, long timeout, long weight, float ratio, float scale) {
        ArrayList<String> myArrayList = new ArrayList<>();
        Stack<String> s2 = new Stack<>();
        for (int i2 = 0; i2 < 10; ) {
            StringBuilder builder = new StringBuilder();
            // 6 - 2 % 6 evaluates as 6 - (2 % 6) = 4, because % binds tighter than -, so this call
            // receives the same prefix "ring" as the calls that pass 4 directly.
            StringAppender.append("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            i2 = StackLoopHelper.pushAndNext(builder, i2, s2, i2, 1);
        }
        // Popping prints the entries in reverse push order and leaves the stack empty.
        while (!s2.isEmpty()) {
            System.out.println(s2.pop());
        }
        int sum = 0;
        // Trace: sum goes 1, 3, 6, and the break fires at 6, so 6 is printed and i1 never passes
        // 3.
        for (int i1 = 1; i1 <= 10; i1++) {
            sum += i1;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        for (int i = 0; i < 2; i++) {

        }
    }

    /**
     * Takes its stack from StackFactory.create instead of constructing one. Any entries the
     * factory placed in it are popped and printed along with the pushed ones, and one debug line
     * is logged at the end.
     */
    public void drainStackAndLog(String name, float factor, float scale, float value, String label, boolean flag, long length, boolean enabled, float ratio) {
        Stack<String> s1 = StackFactory.create("htd",StringDecoder.decode("fjoxtZ"));
        for (int i1 = 0; i1 < 10; ) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
            i1 = StackLoopHelper.pushAndNext(builder, i1, s1, i1, 1);
        }
        while (!s1.isEmpty()) {
            System.out.println(s1.pop());
        }
        Log.d(StringDecoder.decode("KxY_qBci"), StringDecoder.decode("LxEHBTtAy"));
    }

    /**
     * Prints the same 3x4 product grid as printTables and returns a new empty String.
     */
    public String printGridAndReturn(float value, int length, String name, int total, float scale, double factor) {
        try {
            new Exception("JhLImYOZ".substring(8 - 2 % 8, 8)+"JhLImYOZ".substring(0, 8 - 2 % 8));
        } catch (Exception k1) {
            throw new RuntimeException(k1);
        }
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
        try {
            new Exception("UxwMW".substring(5 - 2 % 5, 5)+"UxwMW".substring(0, 5 - 2 % 5));
        } catch (Exception k2) {
            throw new RuntimeException(k2);
        }
        return new String();
    }

    /**
     * Returns a new empty Properties object.
     */
    public Properties createProperties(long offset, boolean enabled, double factor, float scale, double ratio, float weight, String prefix, double length, double value) {
        JarException myJarException = new JarException();
        return new Properties();
    }

    /**
     * Does the same list fill and print as the start of printTables, without the log call or the
     * grid.
     */
    public void printList() {
        JarException myJarException = new JarException();
        Hashtable<String,String> myHashtable = new Hashtable<>();
        ArrayList<String> myArrayList = new ArrayList<>();
        for(int i=0;i<10;) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            i = LoopHelper.addAndNext(builder, i, myArrayList, i, 1);
        }
        for (String s : myArrayList) {
            System.out.println(s);
        }
    }

    /**
     * Picks one of three debug messages by reading the clock again after saving the first reading
     * in time.
     */
    public void logTimeComparison(long value, int timeout, boolean flag) {
        Hashtable<String,String> myHashtable = new Hashtable<>();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        HashMap<String,String> myHashMap = new HashMap<>();
        Hashtable<String,String> myHashtable1 = new Hashtable<>();
        long time = System.currentTimeMillis();
        // The second reading is earlier only if the wall clock moved backwards between the reads.
        // It is equal when both reads fall in the same millisecond, and later otherwise.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("jPgxsBxa"), StringDecoder.decode("kPxBHnHafHij"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("ZCFspYzFNLDIS"), StringDecoder.decode("JsVEeFur_cdQ"));
        } else {
            Log.d(StringDecoder.decode("TBd"), StringDecoder.decode("QvWV_JzwgVCv"));
        }
    }

    /**
     * Guard that lets recurseAndThrow recurse exactly one level. It is set and cleared only inside
     * that method.
     */
    private boolean inRecurseAndThrow;

    public void recurseAndThrow() {
        Manifest myManifest = new Manifest();
        ArrayList<String> myArrayList = new ArrayList<>();
        // The outer call sets the flag and recurses once; the inner call sees it set and skips
        // this block, so the depth is two. The finally clears the flag even if the inner call
        // throws, so the next outer call recurses again.
        if (!inRecurseAndThrow) {
            inRecurseAndThrow = true;
            try {
                recurseAndThrow();
            } finally {
                inRecurseAndThrow = false;
            }
        }
        for (int i = 0; i < 17; i++) {

        }
        try {
            new Exception("aZ_gQmrQH".substring(9 - 2 % 9, 9)+"aZ_gQmrQH".substring(0, 9 - 2 % 9));
            return;
        } catch (Exception k) {
            throw new RuntimeException(k);
        }
    }

    public void allocateFormatters(boolean factor) {
        HashMap<String,String> myHashMap = new HashMap<>();
        DecimalFormat myDecimalFormat = new DecimalFormat();
        Hashtable<String,String> myHashtable = new Hashtable<>();
        DecimalFormat myDecimalFormat1 = new DecimalFormat();
    }

    /**
     * Fills and prints a stack the same way as drainStackAndSum, without the sum step.
     */
    public void drainStackAfterCheck(String message, double ratio, String prefix, String value, float ratio1, long timeout) {
        Date myDate = new Date();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        try {
            new Exception("YQRaAW".substring(6 - 2 % 6, 6)+"YQRaAW".substring(0, 6 - 2 % 6));
        } catch (Exception k1) {
            throw new RuntimeException(k1);
        }
        Stack<String> s = new Stack<>();
        for (int i1 = 0; i1 < 10; ) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("ringSt", 6 - 2 % 6, 6, "ringSt".substring(0, 6 - 2 % 6), builder);
            i1 = StackLoopHelper.pushAndNext(builder, i1, s, i1, 1);
        }
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
    }

    public void idle(double flag, int ratio, boolean offset, String label) {

    }
}
