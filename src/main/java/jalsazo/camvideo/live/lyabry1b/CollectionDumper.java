/*
 * Fills small collections in counted loops through helper calls, prints their contents or a 3 by 4
 * product grid to System.out, and writes debug logs whose tag and message come from
 * StringDecoder.decode. The class has no fields, so calls share no state and can run in any order.
 * redumpList runs dumpListEntries, redumpMapEntries runs dumpMapEntries, and dumpMapEntries ends
 * by calling idleStub.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import maps.MapLoopHelper;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDumper {

    /**
     * Each cell is (row + 1) * (col + 1), giving a table from 1 to 12; for example, row 2 and
     * column 3 hold 12. Each value goes to PrintHelper.printWithSuffix with a space suffix, and
     * println ends each row of four.
     */
    private void printGrid(String label, float scale, int count) {
        JarException jex = new JarException();
        Hashtable<String, int[][]> table = new Hashtable<>();
        int[][] gridOne = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridOne[row][col] = (row + 1) * (col + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), gridOne[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void dumpCountedMap(boolean flag, double value, int count) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException jex = new JarException();
        HashMap hm = new HashMap<>();
        StringBuilder sb;
        // The counter takes whatever MapLoopHelper.putAndAdvance returns, and the loop stops once
        // that value reaches 10. The update part runs after the body, so sb is always the builder
        // filled in that pass, and the key is its text followed by i.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, hm, sb.append(i).toString(), i, 1)) {
            sb = new StringBuilder();
            // 2 % 3 is 2, so 3 - sbCut is 1 and only the first character of the literal is passed
            // as the prefix, with the lengths 1 and 3.
            int sbCut = 2 % 3;
            StringAppender.appendParts("yKe", 3 - sbCut, 3, "yKe".substring(0, 3 - sbCut), sb);
        }
        // HashMap iterates in hash order rather than insertion order, so entries may print in a
        // different order than the keys were put.
        for (Object entry : hm.entrySet()) {
            System.out.println(entry);
        }
        for (int j = 0; j < 47; j++) {
        }
    }

    public void dumpListEntries(long stamp) {
        HashMap<String, Integer> p1 = new HashMap<>();
        HashMap<String, Integer> p2 = new HashMap<>();
        HashMap<String, Integer> p3 = new HashMap<>();
        ArrayList<String> rows = new ArrayList<>();
        ArrayList<String> ll1 = new ArrayList<>();
        ArrayList<String> ll2 = new ArrayList<>();
        ArrayList<String> entries = new ArrayList<>();
        ArrayList<String> queue = new ArrayList<>();
        ArrayList<String> buf = new ArrayList<>();
        ArrayList<String> stash = new ArrayList<>();
        Manifest mA = new Manifest();
        // This log runs before the list is built, and the second log runs after every collected
        // string has printed, so the two entries bracket the output.
        Log.d(StringDecoder.decode("MCyhAM"), StringDecoder.decode("IZLY"));
        ArrayList<String> collected = new ArrayList<>();
        StringBuilder sb;
        // The same counted pattern is used, but LoopHelper.addAndAdvance adds to the ArrayList, so
        // the strings print in the order they were added.
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(sb, i, collected, i, 1)) {
            sb = new StringBuilder();
            // The prefix passed is the first four characters of the six-character literal,
            // together with the lengths 4 and 6.
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        for (String s : collected) {
            System.out.println(s);
        }
        Log.d(StringDecoder.decode("DxXvFJcxEuoMl"), StringDecoder.decode("pUGkyUmt"));
    }

    public void primeCaches(long stamp, float scale, boolean flag, int count, float ratio, int limit) {
        JarException jex = new JarException();
        HashMap<String, String> seed = new HashMap<>();
    }

    public void redumpList(int count) {
        ArrayList<String> buf = new ArrayList<>();
        // A fixed stamp is passed, so every call repeats the same log, build and print sequence.
        dumpListEntries(2346L);
    }

    public void allocateCaches(long stamp) {
        HashMap<String, int[]> h1 = new HashMap<>();
        HashMap<String, int[]> h2 = new HashMap<>();
        HashMap<String, int[]> h3 = new HashMap<>();
        JarException mUni = new JarException();
    }

    public void dumpListAndLog(float scale, int count, long stamp) {
        ArrayList<String> collected = new ArrayList<>();
        StringBuilder sb;
        for (int i = 0; i < 10; i = LoopHelper.addAndAdvance(sb, i, collected, i, 1)) {
            sb = new StringBuilder();
            StringAppender.appendParts("ringSt", 4, 6, "ringSt".substring(0, 4), sb);
        }
        for (String s : collected) {
            System.out.println(s);
        }
        // The clock is read once here, and each test reads it again. For example, if ms is 1000
        // and the second read is also 1000, the first test fails; if the third read is 1001, the
        // else branch logs.
        long msT = System.currentTimeMillis();
        if (System.currentTimeMillis() < msT) {
            Log.d(StringDecoder.decode("JNuK"), StringDecoder.decode("zKE"));
        } else if (System.currentTimeMillis() == msT) {
            Log.d(StringDecoder.decode("oh"), StringDecoder.decode("UwXsfngaPI"));
        } else {
            Log.d(StringDecoder.decode("SjIxqQcA"), StringDecoder.decode("CvIVUJUQ"));
        }
    }

    public void dumpMapEntries() {
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException jex = new JarException();
        Date d = new Date();
        HashMap hm = new HashMap<>();
        StringBuilder sb;
        // Each pass builds a fresh key from the one-character prefix plus the index, as in
        // dumpCountedMap.
        for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, hm, sb.append(i).toString(), i, 1)) {
            sb = new StringBuilder();
            int sbCut = 2 % 3;
            StringAppender.appendParts("yKe", 3 - sbCut, 3, "yKe".substring(0, 3 - sbCut), sb);
        }
        for (Object entry : hm.entrySet()) {
            System.out.println(entry);
        }
        // idleStub has an empty body, so this call returns at once and the method ends after
        // printing.
        idleStub(2.3491521923202625, false, false, 1569, 0.0, 9197L, 6.639158528570414);
    }

    public void allocateFormatters(boolean flag, String label, boolean verbose, float scale, float ratio, int count, long stamp, boolean extra, int limit) {
        ArrayList<String> rows = new ArrayList<>();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Manifest mA = new Manifest();
    }

    public SimpleDateFormat createDateFormat(int count, int limit, double value, int index, String label, long stamp, double offset, float scale) {
        Hashtable<String, String> d1 = new Hashtable<>();
        Hashtable<String, String> d2 = new Hashtable<>();
        ArrayList<String> buf = new ArrayList<>();
        JarException mUni = new JarException();
        try {
            // Created but never thrown.
            String s = "XDtVz";
            int cut = 2 % 5;
            // The indices 3 to 5 and 0 to 3 lie inside the five-character literal, so neither
            // substring can throw. Any Exception from the try block leaves as a RuntimeException
            // wrapping it.
            new Exception(s.substring(5 - cut, 5) + s.substring(0, 5 - cut));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Each call returns a new SimpleDateFormat with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void touchDate(double value, String label, float scale, float ratio, float offset) {
        Date d = new Date();
    }

    public void idleStub(double value, boolean flag, boolean verbose, int count, double offset, long stamp, double ratio) {
    }

    public void redumpMapEntries(int count, double value, String label, float scale, String tag) {
        // This runs the whole map dump again, including its final idleStub call.
        dumpMapEntries();
    }
}
