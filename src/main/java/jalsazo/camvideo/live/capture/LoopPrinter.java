/*
 * Prints fixed collections to standard output: a stack of ten entries popped in reverse order, a
 * HashMap of ten entries, a 3 by 4 product table and running odd sums. It also writes Android
 * debug log lines chosen by a clock comparison. Each collection loop fills a fresh StringBuilder
 * through StringAppender.appendRotated, then hands it with the index to StackLoopHelper.pushNext
 * or MapLoopHelper.putNext, whose return value becomes the next index. The class has no fields;
 * initFormatters leads into createMap, and the other methods share nothing.
 */
package jalsazo.camvideo.live.capture;

import strings.StringAppender;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import app.callbacks.StackLoopHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopPrinter {
    /**
     * The loop ends only once the index returned by StackLoopHelper.pushNext reaches 10, so a
     * helper that returned the same index would never end it. The pop loop afterwards empties the
     * stack in last-in, first-out order, printing entries in reverse of the order they were
     * pushed.
     */
    public void printRingStack(double v, boolean b, int i, long l, double d) {
        HashMap<String, Object> ringMap = new HashMap<>();
        Stack<String> ringSt = new Stack<>();

        StringBuilder builder;
        // builder is declared outside the loop but assigned in the body, which runs before the
        // update expression, so it is definitely assigned when pushNext receives it. Each pass
        // creates a new builder.
        for (int ri = 0; ri < 10; ri = StackLoopHelper.pushNext(builder, ri, ringSt, ri, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 is 6 - 2 = 4 because % binds tighter than -, so the prefix passed along is
            // the first four characters of the literal.
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }

        while (!ringSt.isEmpty()) System.out.println(ringSt.pop());
    }


    public void initFormatters(String s, boolean b, int i, double d, long loopThreshold, String s1, double v, double v1, String s2) {
        Date now = new Date();
        Manifest manifest = new Manifest();
        HashMap<String, Object> map = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();

        // Calls createMap with fixed values; createMap itself only builds a local HashMap.
        createMap( 4.197982F, 9149L, 7384L);
    }


    public void touchCollections(float v, float v1, long l, float v2, long l1, double d, double v3, long l2, float v4) {
        HashMap<String, Object> map = new HashMap<>();
        Manifest manifest = new Manifest();
    }


    /**
     * Fills and prints a HashMap, then fills, drains and prints a Stack, and returns a new Object.
     */
    public Object dumpMapAndStack(boolean b, double v, boolean b1, int i, double d, String s, long l, double v1) {
        HashMap<String, Object> map = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<>();

        HashMap<String, Integer> m = new HashMap<>();
        // Dump map
        StringBuilder builder;
        // Each key is the builder's content with the index appended by builder.append(mi). It is
        // computed in the update, after the body has filled the builder, and the index advances
        // only through the value putNext returns.
        for (int mi = 0; mi < 10; mi = MapLoopHelper.putNext(mi, m, builder.append(mi).toString(), mi, 1)) {
            builder = new StringBuilder();
            // 3 - 2 % 3 is 3 - 2 = 1, so the prefix is the first character of the three-character
            // literal.
            int cut = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", cut, 3, "yKe".substring(0, cut), builder);
        }
        // HashMap does not keep insertion order, so entries may print in a different order than
        // they were put.
        for (java.util.Map.Entry<String, Integer> entry : m.entrySet())
            System.out.println(entry);

        // Dump stack
        Stack<String> ringSt = new Stack<>();
        StringBuilder ringBuilder;
        // Runs the same stack sequence as printRingStack with its own builder and stack, and the
        // pop loop below prints entries newest first.
        for (int ri = 0; ri < 10; ri = StackLoopHelper.pushNext(ringBuilder, ri, ringSt, ri, 1)) {
            ringBuilder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), ringBuilder);
        }
        while (!ringSt.isEmpty()) System.out.println(ringSt.pop());

        return new Object();
    }

    /**
     * Prints the 3 by 4 product table, where cell (ti, tj) is (ti + 1) * (tj + 1); for example, ti
     * = 1 and tj = 2 gives 6. It then logs one of three decoded messages by comparing a second
     * clock reading to ts1.
     */
    public void printTableAndCompareTime(float v, boolean b, long l, String s) {
        JarException e0 = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        int[][] tab = new int[3][4];
        for (int ti = 0; ti < 3; ti++) {
            for (int tj = 0; tj < 4; tj++) {
                tab[ti][tj] = (ti+1)*(tj+1);
                PrintHelper.printWithSeparator(new StringBuilder(), tab[ti][tj], " ", System.out);
            }
            System.out.println();
        }
        // A second currentTimeMillis below ts1 means the wall clock moved back between the
        // readings; an equal value means both fell in the same millisecond.
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) Log.d(StringDecoder.decode("EzpIL"), StringDecoder.decode("SztkBuwh"));
        else if (System.currentTimeMillis() == ts1) Log.d(StringDecoder.decode("VjsiCz_chXQn"), StringDecoder.decode("Dhjmzp"));
        else Log.d(StringDecoder.decode("zY_zULKQOQZOaHK"), StringDecoder.decode("kh_RgF"));
    }


    public void printOddSumAndStack(String s, float v) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Date now = new Date();

        for (int i = 0; i < 98; i++) { }

        // Keeps a running sum over odd oi from 1 to 10, printed after each addition as 1, 4, 9,
        // 16, 25; the stack sequence follows.
        int oddSum = 0;
        for (int oi = 1; oi <= 10; oi++) {
            if (oi % 2 != 0) {  // Verifica se o número é ímpar
                oddSum += oi;
                System.out.println(oddSum);
            }
        }
        Stack<String> ringSt = new Stack<>();
        StringBuilder builder;
        for (int ri = 0; ri < 10; ri = StackLoopHelper.pushNext(builder, ri, ringSt, ri, 1)) {
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
        }
        while (!ringSt.isEmpty()) System.out.println(ringSt.pop());
    }

    public void warmUpLoops(long l, float v, long l1, int i, boolean b, float v1) {
        Hashtable<String, String> table = new Hashtable<>();
        Hashtable<String, String> tbl = new Hashtable<>();
        Hashtable<String, String> ht = new Hashtable<>();
        Hashtable<String, String> ht1 = new Hashtable<>();
        Hashtable<String, String> hash = new Hashtable<>();
        Hashtable<String, String> hash1 = new Hashtable<>();
        Hashtable<String, String> tb = new Hashtable<>();
        Hashtable<String, String> data = new Hashtable<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();


        for (int i1 = 0; i1 < 53; i1++) { }
    }

    /**
     * Returns a new, empty StringBuilder on each call.
     */
    public StringBuilder newBuilder(float v, int i, boolean b, double d, boolean b1, int i1, String s) {
        List<String> list = new ArrayList<>();
        List<Integer> list1 = new ArrayList<>();

        JarException e = new JarException();
        Date now = new Date();
        return new StringBuilder();
    }

    /**
     * Returns a Date created at the moment of the call, separate from the local now.
     */
    public Date currentDate(long l, double d, double v, String s) {
        Date now = new Date();
        Manifest manifest = new Manifest();
        return new Date();
    }


    public void touchObjects(boolean b, boolean b1, String s, String s1) {
        Manifest manifest = new Manifest();
        Hashtable<String, String> hashtable = new Hashtable<>();
        Date now = new Date();
    }

    private void touchHashMap(String s, double v, boolean b, String s1) {
        HashMap<String, Object> map = new HashMap<>();
    }

    public void placeholder(boolean b, float v, float v1, double d, boolean b1) {
    }

    /**
     * Called by initFormatters; builds a local HashMap and returns nothing.
     */
    public void createMap( float v, long l, long l1) {
        HashMap<String, Object> map = new HashMap<>();
    }
}
